/*
 * Drives FramesActivity against the backend. Frames load into a list whose LoadSir page (empty,
 * error or none) is read by reflection, and media already in the shared selection appears in a
 * strip. Sending uploads that media with the typed comment, then clears the selection and comment
 * and records a history row. The tests also cover sending with no frame ticked, a failing file
 * server, reloading from the error page, and the media picker's permission flow.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.backend.BackendServer;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.callback.EmptyCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.ErrorCallback;
import com.zenlero.digital.polaroid.android.mobile.dao.AppDatabase;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.http.HttpConstants;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.view.BottomSelectionDialog;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;
import com.zenlero.digital.polaroid.android.mobile.view.ProgressUploadDialog;

import com.kingja.loadsir.core.LoadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Send to frames: frame list states, the selected media strip, comment, upload and its end.
 */
public class FramesTest extends Harness {

    /**
     * Each call builds a new activity and runs it through create, start and resume.
     */
    private FramesActivity start() {
        return Robolectric.buildActivity(FramesActivity.class).setup().get();
    }

    /**
     * Returns the class of the LoadSir page currently shown over the list, or null when the list
     * itself is showing.
     */
    private static Class<?> state(FramesActivity activity) throws ReflectiveOperationException {
        Field field = FramesActivity.class.getDeclaredField("loadService");
        field.setAccessible(true);
        return ((LoadService) field.get(activity)).getCurrentCallback();
    }

    @Test
    public void sendsSelectedMediaWithCommentToTickedFrame() throws Exception {
        agree();
        linkFrame("SN-1", "111111");
        File photo = image("beach.jpg", 1600, 1200);
        // The shared selection is filled before the activity starts, so the new activity finds the
        // photo already there.
        MediaSelectedDataManager.getInstance().addSelectedMedia(photo, photo, MediaSelectedInfo.Type.Photo);

        FramesActivity activity = start();
        RecyclerView frames = activity.findViewById(R.id.recycle_frame);
        // Frames arrive asynchronously, so the test waits for the row.
        waitUntil(() -> rows(frames).size() == 1);
        assertEquals(null, state(activity));
        // The only frame is ticked without a tap.
        assertTrue(rows(frames).get(0).findViewById(R.id.iv_select).isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_send).getVisibility());
        // One selected photo gives the strip two rows.
        assertEquals(2, rows(activity.findViewById(R.id.recycle_send)).size());

        ((EditText) activity.findViewById(R.id.et_send_text)).setText("Hello");
        // tv_right starts the send, and the progress dialog opens at once.
        click(activity.findViewById(R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressUploadDialog);
        BackendServer.Frame frame = server.getFrame("SN-1");
        // Success is detected from the toast; the server record is checked after it.
        waitUntil(() -> activity.getString(R.string.sent_successfully).equals(lastToast()));
        assertEquals(1, frame.uploads.size());
        BackendServer.Upload upload = frame.uploads.get(0);
        assertEquals("Hello", upload.comment);
        assertEquals("1", upload.type);
        assertNotNull(upload.previewFileName);
        // 1L << 30 is 1,073,741,824 bytes.
        assertTrue(frame.usedSpace > 1L << 30);

        // After a successful send the dialog is gone, the selection and comment are cleared, and
        // the normal bar is back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(MediaSelectedDataManager.getInstance().getSelectedInfoList().isEmpty());
        assertEquals("", ((TextView) activity.findViewById(R.id.et_send_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_normal).getVisibility());

        LiveData<List<SendHistoryInfo>> history = AppDatabase.getInstance(app).sendHistoryDao().queryAll();
        List<List<SendHistoryInfo>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner; Room delivers rows later, so the wait passes
        // over any empty emission.
        history.observeForever(seen::add);
        waitUntil(() -> !seen.isEmpty() && !seen.get(seen.size() - 1).isEmpty());
        SendHistoryInfo row = seen.get(seen.size() - 1).get(0);
        assertEquals("Hello", row.getDirections());
        // The stored serial carries a trailing separator.
        assertEquals("SN-1historySeparator", row.getDeviceSn());
        assertEquals(1, row.getUploadFileInfoList().get(0).getType());
    }

    @Test
    public void noTickedFrameFailureAndListStates() throws Exception {
        agree();
        // No frame is linked, so the list settles on the empty page.
        FramesActivity empty = start();
        waitUntil(() -> {
            try {
                return state(empty) == EmptyCallback.class;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });

        // An unreachable base URL turns the frame request into the error page and the network
        // toast.
        HttpConstants.BASE_URL = "http://127.0.0.1:1";
        FramesActivity broken = start();
        waitUntil(() -> activityState(broken) == ErrorCallback.class);
        assertEquals(broken.getString(R.string.please_check_the_network), lastToast());
        HttpConstants.BASE_URL = server.getBaseUrl();
        linkFrame("SN-1", "111111");
        // a tap on the error page loads the frames again
        RecyclerView brokenFrames = broken.findViewById(R.id.recycle_frame);
        // The error page sits at index 1 in the list's parent, beside the list.
        click(((ViewGroup) brokenFrames.getParent()).getChildAt(1));
        // The reload must both fill the list and remove the LoadSir page.
        waitUntil(() -> rows(brokenFrames).size() == 1 && activityState(broken) == null);

        // The controller is kept so the activity can be paused and resumed.
        ActivityController<FramesActivity> controller = Robolectric.buildActivity(FramesActivity.class).setup();
        FramesActivity activity = controller.get();
        RecyclerView frames = activity.findViewById(R.id.recycle_frame);
        waitUntil(() -> rows(frames).size() == 1);

        File photo = image("a.jpg", 200, 200);
        MediaSelectedDataManager.getInstance().addSelectedMedia(photo, photo, MediaSelectedInfo.Type.Photo);
        // The photo is added after start; pausing and resuming lets the activity pick it up.
        controller.pause().resume();
        // Tapping the only frame unticks it, so the next send asks the user to pick a frame.
        click(rows(frames).get(0));
        click(activity.findViewById(R.id.tv_right));
        NormalDialog dialog = (NormalDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.please_select_photo_frame), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        click(rows(frames).get(0));
        // Only the file server address is broken, so the upload alone fails: a sent_failed toast
        // appears and nothing is recorded on the frame.
        HttpConstants.BASE_URL_FILE = "http://127.0.0.1:1";
        click(activity.findViewById(R.id.tv_right));
        waitUntil(() -> activity.getString(R.string.sent_failed).equals(lastToast()));
        assertTrue(server.getFrame("SN-1").uploads.isEmpty());
    }

    /**
     * Turns the reflection exception into an unchecked one so the lookup fits inside a waitUntil
     * condition.
     */
    private static Class<?> activityState(FramesActivity activity) {
        try {
            return state(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pickerOffersEverySourceAndStopsAtNineFiles() throws IOException {
        agree();
        FramesActivity activity = start();
        click(activity.findViewById(R.id.iv_add_photos));
        BottomSelectionDialog picker = (BottomSelectionDialog) ShadowDialog.getLatestDialog();
        // Row 3 of the picker is the audio source.
        assertEquals(activity.getString(R.string.add_audios_from), text(dialogRow(picker, 3), R.id.tv_text));
        // Tapping row 1 asks for the media permissions.
        click(dialogRow(picker, 1));
        // refused once, the media permissions are asked again from the rationale
        String[] media = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        for (String permission : media) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        // -1 is PackageManager.PERMISSION_DENIED, given for each of three permissions; with the
        // rationale flags set, the activity explains the need in a snackbar. The array length
        // assumes exactly three permissions were requested.
        activity.onRequestPermissionsResult(1000, media, new int[]{-1, -1, -1});
        // Runs what was posted to the main looper, so the snackbar is showing before its text is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.text_permission_photo_video_info), ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // the photo picker opens once the media permission is granted
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_MEDIA_LOCATION, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO);
        click(activity.findViewById(R.id.iv_add_photos));
        click(dialogRow((BottomSelectionDialog) ShadowDialog.getLatestDialog(), 3));
        // With the permissions granted, row 3 starts AudioSelectActivity.
        assertEquals(AudioSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        File photo = image("b.jpg", 100, 100);
        // Nine copies of one photo fill the selection before a new activity reads it.
        for (int i = 0; i < 9; i++) {
            MediaSelectedDataManager.getInstance().addSelectedMedia(photo, photo, MediaSelectedInfo.Type.Photo);
        }
        ActivityController<FramesActivity> controller = Robolectric.buildActivity(FramesActivity.class).setup();
        List<View> strip = rows(controller.get().findViewById(R.id.recycle_send));
        // Clearing the recorded dialogs lets the later null check prove that the tap opened none.
        ShadowDialog.reset();
        // With nine files, tapping the strip's last image opens no dialog and only shows the
        // no_network toast.
        click(strip.get(strip.size() - 1).findViewById(R.id.iv_image));
        assertEquals(controller.get().getString(R.string.no_network), lastToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
