/*
 * Uploads a zero-filled audio file through FileBaseHttpManager and records every callback as a
 * string: progress as "sent/total", success as the result code, and failure as "error". One test
 * sends one body to two linked frames and checks that progress climbs strictly up to the file
 * size. The other cancels one upload right after starting it and another once it passes a million
 * bytes. It then checks that no frame stored anything and that no end callback came.
 */
package com.zenlero.digital.polaroid.android.mobile.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.http.manager.BaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.FileBaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Upload progress is reported as the body is written, and a cancelled upload reaches neither
 * the frame nor the callback.
 */
public class UploadTest extends Harness {

    /**
     * The file name carries the size, so each size gets its own file; the size is cast to int for
     * the array, so it must stay below 2^31.
     */
    private File audio(long size) throws IOException {
        File file = new File(app.getFilesDir(), "song" + size + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[(int) size]);
        }
        return file;
    }

    private List<String> upload(FileBaseHttpManager manager, File file, long cancelAfter, String... sns) {
        List<DeviceInfo> frames = new ArrayList<>();
        for (String sn : sns) {
            DeviceInfo frame = new DeviceInfo();
            frame.setSn(sn);
            frames.add(frame);
        }
        // Callbacks arrive on another thread while the test thread reads the list, hence a
        // copy-on-write list.
        List<String> events = new CopyOnWriteArrayList<>();
        MediaSelectedInfo media = new MediaSelectedInfo(file, MediaSelectedInfo.Type.Audio, "SongmusicSeparatorArtistmusicSeparator1000");
        manager.uploadFiles(ThirdSDKUtils.getUserInfo(), frames, Collections.singletonList(media), "hi",
                new BaseHttpManager.FileCallBack<Result<Object>>() {
                    @Override
                    public void onProgress(long progress, long total) {
                        events.add(progress + "/" + total);
                        // Long.MAX_VALUE never trips this check, so such uploads run to the end.
                        if (progress > cancelAfter) {
                            manager.cancelUpload();
                        }
                    }

                    @Override
                    public void onSuccess(Result<Object> result) {
                        events.add("code " + result.getCode());
                    }

                    @Override
                    public void onError(Throwable t) {
                        events.add("error");
                    }
                });
        // Returned at once; the list fills while the upload runs.
        return events;
    }

    @Test
    public void reportsProgressUpToTheWholeFile() throws IOException {
        linkFrame("SN-1", "111111");
        linkFrame("SN-2", "222222");
        File file = audio(300_000);
        // one body goes to both frames
        List<String> events = upload(new FileBaseHttpManager(), file, Long.MAX_VALUE, "SN-1", "SN-2");
        waitUntil(() -> events.contains("code 200"));
        long last = 0;
        // Every event except the last ("code 200") is progress: each must rise above the one
        // before and report the 300000-byte total.
        for (String event : events.subList(0, events.size() - 1)) {
            long progress = Long.parseLong(event.split("/")[0]);
            assertTrue(progress > last);
            assertEquals("300000", event.split("/")[1]);
            last = progress;
        }
        assertTrue(last >= 300_000);
        // The music metadata string reaches the server unchanged as previewFile2, and SN-2 got its
        // own record of the same upload.
        assertEquals("SongmusicSeparatorArtistmusicSeparator1000", server.getFrame("SN-1").uploads.get(0).previewFile2);
        assertEquals(1, server.getFrame("SN-2").uploads.size());
    }

    @Test
    public void cancelledUploadStopsMidway() throws Exception {
        linkFrame("SN-1", "111111");
        // cancelled while the files are still being prepared
        FileBaseHttpManager early = new FileBaseHttpManager();
        // Cancelled right after uploadFiles returns; this list must never receive an end callback.
        List<String> none = upload(early, audio(1000), Long.MAX_VALUE, "SN-1");
        early.cancelUpload();
        // A 20,000,000-byte file, cancelled once progress passes 1,000,000, long before the end.
        List<String> events = upload(new FileBaseHttpManager(), audio(20_000_000), 1_000_000, "SN-1");
        // More than two progress events means the cancel threshold has been crossed; the sleep
        // leaves time for any late callback or server write to arrive before the checks.
        waitUntil(() -> events.size() > 2);
        Thread.sleep(500);
        waitUntil(() -> true);
        assertTrue(server.getFrame("SN-1").uploads.isEmpty());
        assertTrue(!events.contains("code 200") && !events.contains("error"));
        assertTrue(!none.contains("code 200") && !none.contains("error"));
    }
}
