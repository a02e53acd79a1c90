/*
 * Base class for the Robolectric tests. startBackend gives each test its own backend server,
 * points the app at it and empties the MediaStoreRows table; stopBackend shuts the server down.
 * The static helpers drive screens by draining the main looper around taps, layouts and waits,
 * since app callbacks land on that looper. linkFrame brings a test to a linked state through the
 * app's own HttpManager. image writes decodable JPEG files for tests to use.
 */
package com.zenlero.digital.polaroid.android.mobile;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.polaroid.backend.BackendServer;
import com.zenlero.digital.polaroid.android.mobile.bean.BindPair;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.http.HttpConstants;
import com.zenlero.digital.polaroid.android.mobile.http.manager.BaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.HttpManager;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the app tests: the backend stand-in on 127.0.0.1 with HttpConstants pointed at
 * it, a MediaStore served from rows the test adds, and waiting for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    /**
     * A new server for each test, made in startBackend.
     */
    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws IOException {
        app = RuntimeEnvironment.getApplication();
        server = new BackendServer().start(0);
        // All three base URLs go to the same server, so file and redemption requests reach it too.
        HttpConstants.BASE_URL = server.getBaseUrl();
        HttpConstants.BASE_URL_FILE = server.getBaseUrl();
        HttpConstants.BASE_URL_REDEMPTION_CODE = server.getBaseUrl();
        // rows is static, so clearing it keeps one test's media from leaking into the next.
        MediaStoreRows.rows.clear();
        // Registered under the authority "media", which MediaStore Uris use, so the app's queries
        // reach MediaStoreRows.
        Robolectric.setupContentProvider(MediaStoreRows.class, "media");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Runs the main thread's queue until the condition holds, while the app's IO threads work.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 10 seconds by failing the test.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The main looper runs posted work only when idled, so callbacks delivered to the main
            // thread run here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // A short sleep lets background threads make progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Taps a view. ButterKnife drops a tap that follows another before the main thread has run,
     * so the queue runs before and after.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The rows a list shows, after laying it out on a phone-sized screen.
     */
    public static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // Without an exact measure and layout, the RecyclerView adds no child views; only rows
        // that fit in 1920 px are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The first view of the type below root, depth first.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            // Checks root itself before its children, so a matching root is returned.
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view of the type exists under root.
        return null;
    }

    /**
     * Row index of a dialog whose content is one list of rows, such as BottomSelectionDialog.
     */
    public static View dialogRow(Dialog dialog, int index) {
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The content frame's first child is the view passed to setContentView, and its children
        // are the rows.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String userId() {
        return ThirdSDKUtils.getUserInfo().getId();
    }

    protected void agree() {
        PreferenceUtil.getInstance().setAgreeUserAgreement(true);
    }

    /**
     * Registers this phone's user and links a new frame to it through the app's HttpManager.
     */
    protected void linkFrame(String sn, String code) {
        // 8L << 30 is 8589934592 and 1L << 30 is 1073741824.
        server.addFrame(sn, code, 8L << 30, 1L << 30);
        AtomicReference<Object> done = new AtomicReference<>();
        // Success and error both set done; a failed registration shows up only in the assertion at
        // the end.
        HttpManager.getInstance().registerUser(userId(), "", "model", "model", callback(done));
        waitUntil(() -> done.get() != null);
        // Reset so the next wait is not satisfied by the registration's result.
        done.set(null);
        HttpManager.getInstance().bindDeviceSn(userId(), sn, new BaseHttpManager.HttpCallBack<Result<BindPair>>() {
            @Override
            public void onSuccess(Result<BindPair> result) {
                done.set(result);
            }

            @Override
            public void onError(Throwable t) {
                done.set(t);
            }
        });
        waitUntil(() -> done.get() != null);
        // Checks the server's state, not the reply, so an error callback still fails here.
        assertTrue(server.getBoundFrames(userId()).contains(sn));
    }

    /**
     * One callback for any result type: success and failure both store their value, which
     * waitUntil then sees.
     */
    private static <T> BaseHttpManager.HttpCallBack<T> callback(AtomicReference<Object> done) {
        return new BaseHttpManager.HttpCallBack<T>() {
            @Override
            public void onSuccess(T t) {
                done.set(t);
            }

            @Override
            public void onError(Throwable t) {
                done.set(t);
            }
        };
    }

    /**
     * A real JPEG file of the given size in the app's files folder.
     */
    protected File image(String name, int width, int height) throws IOException {
        File file = new File(app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid fill gives a decodable JPEG of exactly width by height.
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * MediaStore as the pickers read it: rows added by the test for images, video or audio.
     */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Static so the provider instance made by Robolectric and the tests share the same rows.
         */
        static final List<Map<String, Object>> rows = new ArrayList<>();
        /**
         * Counts every query call, so a test can check how often the pickers read MediaStore.
         */
        public static final AtomicInteger queries = new AtomicInteger();

        /**
         * @param kind          "images", "video" or "audio", as in the MediaStore uri
         * @param columnsValues column names each followed by its value
         */
        public static void add(String kind, Object... columnsValues) {
            Map<String, Object> row = new HashMap<>();
            row.put("kind", kind);
            for (int i = 0; i < columnsValues.length; i += 2) {
                // Names and values are read in pairs; an odd count throws on the last name.
                row.put((String) columnsValues[i], columnsValues[i + 1]);
            }
            rows.add(row);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            queries.incrementAndGet();
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                // Only selectionArgs[0] is matched, against bucket_display_name; the selection
                // string and sortOrder are ignored.
                boolean inAlbum = selectionArgs == null || selectionArgs[0].equals(row.get("bucket_display_name"));
                // A row matches when its kind is a segment of the Uri path, as with images in the
                // MediaStore images Uri.
                if (uri.getPathSegments().contains(row.get("kind")) && inAlbum) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        // Columns the row lacks come back as null.
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        /**
         * getType and the write methods do nothing; tests add rows only through add.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
