/*
 * Walks each media picker through the one selection list held by MediaSelectedDataManager. It
 * covers album and photo grid to preview and square crop, the nine-photo limit, the video length
 * check and frame thumbnail, audio permission handling and listing, and camera photo and video
 * capture. Media-store rows are seeded through MediaStoreRows before an activity starts, so its
 * loader finds them. Each later screen is built from the intent the previous one started, so the
 * tests follow the app's own hand-off between screens. Every picker writes into the same manager,
 * so entries pile up in order within a test and are read back by index.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;
import com.zenlero.smallfunction.camera.JCameraView;

import uk.co.senab.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Photos, videos, audio and camera: what each picker adds to the selection and where it
 * goes next.
 */
public class PickersTest extends Harness {

    /**
     * All pickers add to this one list, so an index here follows the order in which items were
     * picked within the current test.
     */
    private static List<MediaSelectedInfo> selection() {
        return MediaSelectedDataManager.getInstance().getSelectedInfoList();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next launch;
     * call this once for each launch you expect.
     */
    private static String nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The done button in the title bar shows the selected count, for example "Done (1)" after one
     * pick, and must be visible.
     */
    private static void assertDoneShows(Activity activity, String text) {
        TextView done = activity.findViewById(R.id.tv_right);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals(text, done.getText().toString());
    }

    @Test
    public void photosFromAlbumToGridPreviewAndCrop() throws Exception {
        File beach = image("beach.jpg", 1600, 1200);
        File cat = image("cat.jpg", 300, 300);
        // Each row is given as column name and value pairs for the images table. Two bucket ids
        // make two albums, and the first album, Camera, holds only beach.jpg.
        MediaStoreRows.add("images", "bucket_id", "1", "bucket_display_name", "Camera", "_data", beach.getPath(), "_id", "11", "_display_name", "beach.jpg");
        MediaStoreRows.add("images", "bucket_id", "2", "bucket_display_name", "Pets", "_data", cat.getPath(), "_id", "12", "_display_name", "cat.jpg");

        PhotoAlbumActivity albums = Robolectric.buildActivity(PhotoAlbumActivity.class).setup().get();
        RecyclerView albumList = albums.findViewById(R.id.recycle_album_select);
        waitUntil(() -> rows(albumList).size() == 2);
        assertEquals("Camera", text(rows(albumList).get(0), R.id.tv_album_name));
        click(rows(albumList).get(0));
        Intent open = shadowOf(albums).getNextStartedActivity();

        // The grid is built from the album's intent, so it lists that album's one photo. Preview
        // stays disabled until a photo is ticked.
        PhotoSelectActivity grid = Robolectric.buildActivity(PhotoSelectActivity.class, open).setup().get();
        RecyclerView photos = grid.findViewById(R.id.recycle_photo_select);
        waitUntil(() -> rows(photos).size() == 1);
        assertFalse(grid.findViewById(R.id.btn_preview).isEnabled());
        click(rows(photos).get(0));
        assertEquals(beach.getPath(), selection().get(0).getFile().getPath());
        assertTrue(rows(photos).get(0).findViewById(R.id.iv_select).isSelected());
        assertDoneShows(grid, "Done (1)");
        click(grid.findViewById(R.id.btn_preview));
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());

        PreviewActivity pager = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(1, rows(pager.findViewById(R.id.recycle_tab)).size());
        assertDoneShows(pager, "Done (1)");
        click(pager.findViewById(R.id.iv_crop));
        Intent crop = shadowOf(pager).getNextStartedActivity();
        PreviewCropActivity cropper = Robolectric.buildActivity(PreviewCropActivity.class, crop).setup().get();
        PhotoView square = cropper.findViewById(R.id.pv_photo);
        // The image loads after setup, so the test waits for a drawable before checking that the
        // crop view is a square set directly under the title bar.
        waitUntil(() -> square.getDrawable() != null);
        assertTrue(square.getWidth() > 0);
        assertEquals(square.getWidth(), square.getHeight());
        assertEquals(cropper.findViewById(R.id.ctb_title).getBottom(), square.getTop());
        click(cropper.findViewById(R.id.btn_ok));
        assertTrue(cropper.isFinishing());
        assertNotEquals(0, selection().get(0).getScale());
        // The scale is saved as an int in thousandths of the view's zoom, so a zoom of 1.25 is
        // stored as 1250. A non-zero value shows the crop was saved.
        assertEquals((int) (square.getScale() * 1000), selection().get(0).getScale()); // the scale shown is the one saved

        // a tenth photo is refused
        for (int i = 0; i < 8; i++) {
            // Beach is already selected, so these eight adds fill the selection to nine.
            MediaSelectedDataManager.getInstance().addSelectedMedia(cat, cat, MediaSelectedInfo.Type.Photo);
        }
        // Unticking beach lowers the count to eight, and the next add brings it back to nine, so
        // ticking beach again must be refused.
        click(rows(photos).get(0)); // unticking is always allowed
        MediaSelectedDataManager.getInstance().addSelectedMedia(cat, cat, MediaSelectedInfo.Type.Photo);
        click(rows(photos).get(0));
        // After the refusal the count stays at nine, beach's row stays unticked, and a toast is
        // shown.
        assertEquals(9, selection().size());
        assertFalse(rows(photos).get(0).findViewById(R.id.iv_select).isSelected());
        assertEquals(app.getString(R.string.no_network), lastToast());
    }

    @Test
    public void videosShorterThanASecondAreRefusedAndAFrameBecomesTheThumbnail() {
        // Durations are in milliseconds, so 900 is under one second and 3500 is over it. The test
        // expects short.mp4 in the first row.
        MediaStoreRows.add("video", "_id", "1", "date_added", 1L, "_data", "/sdcard/short.mp4", "_display_name", "short.mp4", "duration", 900L);
        MediaStoreRows.add("video", "_id", "2", "date_added", 2L, "_data", "/sdcard/trip.mp4", "_display_name", "trip.mp4", "duration", 3500L);
        VideoSelectActivity videos = Robolectric.buildActivity(VideoSelectActivity.class).setup().get();
        RecyclerView grid = videos.findViewById(R.id.recycle_video_select);
        waitUntil(() -> rows(grid).size() == 2);
        click(rows(grid).get(0));
        // Tapping the short video shows a NormalDialog and starts no screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NormalDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(videos).getNextStartedActivity());
        click(rows(grid).get(1));
        Intent edit = shadowOf(videos).getNextStartedActivity();
        assertEquals("/sdcard/trip.mp4", edit.<VideoInfo>getParcelableExtra("video").getData());

        Bitmap first = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        second.eraseColor(0xFF00FF00);
        // Frame times are in microseconds, so 1_000_000 is one second. The editor lists both
        // frames, and picking the second labels the thumbnail "at 1 s".
        ShadowMediaMetadataRetriever.addFrame("/sdcard/trip.mp4", 0L, first);
        ShadowMediaMetadataRetriever.addFrame("/sdcard/trip.mp4", 1_000_000L, second);
        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        RecyclerView frames = editor.findViewById(R.id.recycle_frame);
        assertEquals(2, rows(frames).size());
        click(rows(frames).get(1));
        assertEquals("Thumbnail at 1 s", ((TextView) editor.findViewById(R.id.tv_second)).getText().toString());
        // Saving adds the video with a thumbnail file on disk, starts FramesActivity and closes
        // the editor.
        click(editor.findViewById(R.id.tv_save));
        MediaSelectedInfo video = selection().get(0);
        assertEquals(MediaSelectedInfo.Type.Video, video.getType());
        assertEquals("/sdcard/trip.mp4", video.getFile().getPath());
        assertTrue(video.getThumbnailsFile().exists());
        assertEquals(FramesActivity.class.getName(), nextActivity(editor));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void audioIsAddedWithTitleArtistAndDurationOnceAllowed() throws InterruptedException {
        MediaStoreRows.add("audio", "_id", "1", "date_added", 1L, "_data", "/sdcard/song.mp3", "_display_name", "song.mp3", "duration", 185000L, "title", "Song", "artist", "Artist");
        AudioSelectActivity refused = Robolectric.buildActivity(AudioSelectActivity.class).setup().get();
        // On start, the picker asks for READ_MEDIA_AUDIO because it has not been granted.
        String[] asked = shadowOf(refused).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, asked[0]);
        // A grant result of -1 is PackageManager.PERMISSION_DENIED. With no rationale flag set,
        // the screen hides its progress bar and shows a snackbar whose action opens this app's
        // details page in settings.
        refused.onRequestPermissionsResult(1000, asked, new int[]{-1});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, refused.findViewById(R.id.pb_progress).getVisibility());
        TextView snackText = refused.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.permission_force), snackText.getText().toString());
        click(refused.findViewById(com.google.android.material.R.id.snackbar_action));
        Intent settings = shadowOf(refused).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // refused once, the audio permission is asked again from the rationale
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO, true);
        // With the rationale flag set, the same denial shows the info message instead, and its
        // action asks for the audio permission again rather than opening settings.
        AudioSelectActivity retry = Robolectric.buildActivity(AudioSelectActivity.class).setup().get();
        retry.onRequestPermissionsResult(1000, asked, new int[]{-1});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.permission_info), ((TextView) retry.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        click(retry.findViewById(com.google.android.material.R.id.snackbar_action));
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO), Arrays.asList(shadowOf(retry).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // The controller is kept so that the activity can be paused, stopped and destroyed at the
        // end.
        ActivityController<AudioSelectActivity> controller = Robolectric.buildActivity(AudioSelectActivity.class).setup();
        AudioSelectActivity audio = controller.get();
        RecyclerView list = audio.findViewById(R.id.recycle_audio_select);
        waitUntil(() -> rows(list).size() == 1);
        assertEquals("Song", text(rows(list).get(0), R.id.tv_title));
        click(rows(list).get(0));
        // The audio info joins title, artist and duration in milliseconds with the separator
        // literal: here Song, Artist and 185000.
        assertEquals("SongmusicSeparatorArtistmusicSeparator185000", selection().get(0).getAudioInfoStr());
        assertDoneShows(audio, "Done (1)");
        click(audio.findViewById(R.id.tv_right));
        assertEquals(FramesActivity.class.getName(), nextActivity(audio));
        // leaving the screen releases the loader and starts no new load
        int queries = MediaStoreRows.queries.get();
        // queries counts media-store queries. The sleep gives any late load time to run, so an
        // unchanged count after destroy shows that no new query was made.
        controller.pause().stop().destroy();
        Thread.sleep(300);
        assertEquals(queries, MediaStoreRows.queries.get());
    }

    @Test
    public void cameraAddsPhotoOrVideoWithItsFirstFrame() {
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        CameraActivity photo = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ((JCameraView) photo.findViewById(R.id.jcameraview)).capture(shot);
        assertEquals(MediaSelectedInfo.Type.Photo, selection().get(0).getType());
        assertTrue(selection().get(0).getFile().exists());
        assertEquals(PreviewActivity.class.getName(), nextActivity(photo));
        assertTrue(photo.isFinishing());

        CameraActivity video = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ((JCameraView) video.findViewById(R.id.jcameraview)).record("clip.mp4", shot);
        MediaSelectedInfo recorded = selection().get(1);
        assertEquals(MediaSelectedInfo.Type.Video, recorded.getType());
        assertTrue(recorded.getFile().getPath().endsWith("QiuYuCamera/video/clip.mp4"));
        assertTrue(recorded.getThumbnailsFile().exists());
        assertEquals(FramesActivity.class.getName(), nextActivity(video));
    }
}
