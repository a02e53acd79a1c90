/*
 * Exercises NotificationDao on the app database: two batch inserts in which a repeated id replaces
 * the earlier row, queries ordered by creation time, marking one notice read by id and then all,
 * and deleting everything. Every database call goes through off, which runs it on one background
 * thread and blocks the test until it returns.
 */
package com.zenlero.digital.polaroid.android.mobile.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.NotificationInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.notification.NotificationDao;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The notices store, reached through the app's database (off the main thread, as Room asks).
 */
public class NotificationDaoTest extends Harness {
    /**
     * A single thread keeps the calls in submission order; Room rejects queries on the main thread
     * by default.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /**
     * An exception thrown inside the call comes back wrapped in an ExecutionException from get.
     */
    private <T> T off(Callable<T> call) throws Exception {
        return io.submit(call).get();
    }

    private static NotificationInfo notice(int id, long time, String title) {
        NotificationInfo info = new NotificationInfo();
        info.setNoticeId(id);
        info.setCreateTime(new Date(time));
        info.setNoticeTitle(title);
        return info;
    }

    /**
     * Each title is followed by + when read and - when unread; for example "B-c-a-" means three
     * unread notices.
     */
    private static String titles(List<NotificationInfo> list) {
        StringBuilder builder = new StringBuilder();
        for (NotificationInfo info : list) {
            builder.append(info.getNoticeTitle()).append(info.isRead() ? "+" : "-");
        }
        return builder.toString();
    }

    @Test
    public void storesReadsMarksAndDeletesNotices() throws Exception {
        NotificationDao dao = AppDatabase.getInstance(app).notificationDao();
        off(() -> {
            dao.insert(Arrays.asList(notice(1, 1000, "a"), notice(2, 3000, "b")));
            // Id 2 again, now titled B, replaces "b" rather than adding a fourth row.
            dao.insertCompletable(Arrays.asList(notice(3, 2000, "c"), notice(2, 3000, "B"))).blockingAwait();
            return null;
        });
        // Newest first: B at 3000, c at 2000, a at 1000.
        assertEquals("B-c-a-", off(() -> titles(dao.queryAllSingle().blockingGet())));
        assertEquals(new Date(2000), off(() -> dao.queryById(3)).getCreateTime());

        // submit takes a Runnable here because blockingAwait returns nothing.
        io.submit(() -> dao.updateIsReadById(3, true).blockingAwait()).get();
        assertEquals("c+", off(() -> titles(dao.queryByIsRead(true).blockingFirst())));
        // This query lists a before B, the reverse of queryAllSingle's order.
        assertEquals("a-B-", off(() -> titles(dao.queryByIsRead(false).blockingFirst())));
        io.submit(() -> dao.updateIsReadAll(true).blockingAwait()).get();
        assertEquals("B+c+a+", off(() -> titles(dao.queryAllObservable().blockingFirst())));

        off(() -> {
            dao.deleteAll();
            return null;
        });
        assertTrue(off(() -> dao.queryAllSingle().blockingGet()).isEmpty());
        assertNull(off(() -> dao.queryById(1)));
    }
}
