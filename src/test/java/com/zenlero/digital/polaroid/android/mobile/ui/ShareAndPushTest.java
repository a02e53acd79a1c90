/*
 * Covers images arriving from other apps through send intents, and push messages arriving as JPush
 * broadcasts. The sharing test registers a content provider under another app's authority and
 * builds MediaReceiveActivity from ACTION_SEND and ACTION_SEND_MULTIPLE intents. It then counts
 * the uploads the harness server records for the linked frame, including a refusal above nine
 * files. The push test starts the SDK and waits for a registration id. It then checks that a
 * message about a frame the server no longer binds empties the list on the open send screen.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;

/**
 * Images shared in from other apps, and push messages.
 */
public class ShareAndPushTest extends Harness {

    /**
     * Shares one file as a FileProvider does: a content uri that answers only the display name and
     * size, and opens the file.
     */
    public static class SharingProvider extends MediaStoreRows {
        /**
         * The test sets this before registering the provider; it is static because Robolectric
         * creates the provider instance itself from the class.
         */
        static File file;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{file.getName(), file.length()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    public void sharedImagesAreSentToTheTickedFrame() throws Exception {
        agree();
        linkFrame("SN-1", "111111");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File photo = image("shared.jpg", 640, 480);
        SharingProvider.file = photo;
        // The authority matches the host of the content uri below, so resolving that uri reaches
        // this provider.
        Robolectric.setupContentProvider(SharingProvider.class, "other.app.files");
        Uri shared = Uri.parse("content://other.app.files/pictures/shared.jpg");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, shared);
        MediaReceiveActivity activity = Robolectric.buildActivity(MediaReceiveActivity.class, share).setup().get();
        // The frame list shows the one linked frame. The text typed next must arrive on the server
        // as the upload's comment.
        waitUntil(() -> rows(activity.findViewById(R.id.recycle_frame)).size() == 1);
        ((TextView) activity.findViewById(R.id.et_send_text)).setText("From the phone");
        click(activity.findViewById(R.id.tv_send));
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.sent_successfully), lastToast());
        assertEquals("From the phone", server.getFrame("SN-1").uploads.get(0).comment);

        // one image shared with the multiple-item action is sent too
        ArrayList<Uri> one = new ArrayList<>();
        one.add(Uri.fromFile(photo));
        // A multiple-item share carrying one file uri is accepted too, which makes a second
        // upload.
        Intent single = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, one);
        MediaReceiveActivity sent = Robolectric.buildActivity(MediaReceiveActivity.class, single).setup().get();
        waitUntil(() -> rows(sent.findViewById(R.id.recycle_frame)).size() == 1);
        click(sent.findViewById(R.id.tv_send));
        waitUntil(sent::isFinishing);
        assertEquals(2, server.getFrame("SN-1").uploads.size());

        ArrayList<Uri> many = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            many.add(Uri.fromFile(photo));
        }
        // Ten items are more than the nine-file limit. Tapping send shows a NormalDialog titled
        // with that limit, and the server's upload count stays at two.
        Intent tooMany = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, many);
        MediaReceiveActivity refused = Robolectric.buildActivity(MediaReceiveActivity.class, tooMany).setup().get();
        click(refused.findViewById(R.id.tv_send));
        NormalDialog dialog = (NormalDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.maximum_number_files_9), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, server.getFrame("SN-1").uploads.size());
    }

    @Test
    public void pushRegistersAndAFrameUnlinkingItselfReloadsTheSendScreen() {
        agree();
        ThirdSDKUtils.initSDK(app);
        // The registration id arrives later, so the test waits until the stored user info holds a
        // non-empty id and then checks it against the SDK's own id.
        waitUntil(() -> !ThirdSDKUtils.getUserInfo().getJpushId().isEmpty());
        assertEquals(JPushInterface.getRegistrationID(app), ThirdSDKUtils.getUserInfo().getJpushId());

        linkFrame("SN-1", "111111");
        FramesActivity frames = Robolectric.buildActivity(FramesActivity.class).setup().get();
        RecyclerView list = frames.findViewById(R.id.recycle_frame);
        waitUntil(() -> rows(list).size() == 1);

        // The binding is removed on the server only, so the list can empty only if the app reloads
        // frames from the server after the broadcast.
        server.getBoundFrames(userId()).remove("SN-1"); // the frame unlinks itself
        // The broadcast is addressed to this app's package and carries a message code plus an
        // extra with the frame's serial as JSON.
        Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "7").putExtra(JPushInterface.EXTRA_EXTRA, "{\"sn\":\"SN-1\"}");
        app.sendBroadcast(message);
        waitUntil(() -> rows(list).isEmpty());
        assertTrue(ThirdSDKUtils.getUserInfo().getJpushId().length() > 0);
    }
}
