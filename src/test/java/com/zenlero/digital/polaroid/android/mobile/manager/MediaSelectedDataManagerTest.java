/*
 * Uses a fresh MediaSelectedDataManager for each test, without the app harness. Adding the same
 * photo or song path twice keeps one entry, and removal matches new objects by path.
 * getSelectedPhoto returns only photos, and saveScale stores scale and focus as whole thousandths.
 */
package com.zenlero.digital.polaroid.android.mobile.manager;

import static org.junit.Assert.assertEquals;

import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.utils.SeparatorUtils;

import org.junit.Test;

import java.io.File;

/**
 * The shared selection: no path twice from the pickers, removal by path, photos only for the
 * preview, and the crop kept in thousandths.
 */
public class MediaSelectedDataManagerTest {
    private final MediaSelectedDataManager manager = new MediaSelectedDataManager();

    private static PhotoInfo photo(String path) {
        PhotoInfo info = new PhotoInfo();
        info.setData(path);
        info.setThumbnailsData(path);
        return info;
    }

    @Test
    public void addsOncePerPathAndRemovesByPath() {
        manager.addSelectedPhotoInfo(photo("/a.jpg"));
        manager.addSelectedPhotoInfo(photo("/a.jpg"));
        AudioInfo song = new AudioInfo();
        song.setData("/song.mp3");
        song.setTitle("Song");
        song.setArtist("Artist");
        song.setDuration(1000);
        manager.addSelectedAudioInfo(song);
        manager.addSelectedAudioInfo(song);
        manager.addSelectedMedia(new File("/v.mp4"), new File("/v.jpg"), MediaSelectedInfo.Type.Video);
        // One photo, one song and one video remain after the repeated adds.
        assertEquals(3, manager.getSelectedInfoList().size());
        // The song's metadata is kept as one string; splitting it gives the title first.
        assertEquals("Song", SeparatorUtils.splitMusicMetadata(manager.getSelectedInfoList().get(1).getAudioInfoStr())[0]);
        assertEquals(1, manager.getSelectedPhoto().size());

        manager.removeSelected(song);
        // A new PhotoInfo with the same path removes the photo, so entries are matched by path,
        // not by object identity.
        manager.removeSelected(photo("/a.jpg"));
        assertEquals(1, manager.getSelectedInfoList().size());
        manager.removeSelected(new MediaSelectedInfo(new File("/v.mp4"), null, MediaSelectedInfo.Type.Video));
        assertEquals(0, manager.getSelectedInfoList().size());
    }

    @Test
    public void keepsTheCropInThousandths() {
        manager.addSelectedPhotoInfo(photo("/a.jpg"));
        // 1.2345 becomes 1234, not 1235, so values are truncated; -0.0009 gives -0.9, which
        // truncates to 0; 0.5 gives 500.
        manager.saveScale(new MediaSelectedInfo(new File("/a.jpg"), null, MediaSelectedInfo.Type.Photo), 1.2345f, 0.5f, -0.0009f);
        MediaSelectedInfo info = manager.getSelectedInfoList().get(0);
        assertEquals(1234, info.getScale());
        assertEquals(500, info.getFocalX());
        assertEquals(0, info.getFocalY());
    }
}
