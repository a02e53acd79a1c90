/*
 * Drives the frame-linking screen end to end against the harness server. Two frames are registered
 * on the server. One is bound by typing its code and the other by a scan result fed back to the
 * activity. The first row's edit menu then renames it, opens its data plan and unbinds it. Each
 * step waits on the list rows because the screen changes only after server replies. The final
 * checks compare the server's bindings with the device list cached in preferences.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.view.BottomSelectionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Link frames: register, list, bind by code and by scanned SN, rename, data plan, unbind.
 */
public class LinkFramesTest extends Harness {

    @Test
    public void linksRenamesAndUnlinksFrames() {
        agree();
        // The third argument is 8L << 30, which is 8 × 2^30 bytes (8 GiB) of storage, and the
        // fourth says none of it is used yet.
        server.addFrame("SN-A", "222222", 8L << 30, 0);
        server.addFrame("SN-B", "333333", 8L << 30, 0);
        LinkFramesActivity activity = Robolectric.buildActivity(LinkFramesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_device);
        // Binding needs a registered user, so the test first waits for the registered flag in
        // preferences; at that point the server holds an empty push id for this user.
        waitUntil(() -> PreferenceUtil.getInstance().isUserRegister());
        assertEquals("", server.getJpushId(userId()));

        ((EditText) activity.findViewById(R.id.et_frame_code)).setText("222222");
        click(activity.findViewById(R.id.btn_bind_code));
        waitUntil(() -> rows(list).size() == 1);
        assertEquals(activity.getString(R.string.bind_successfully), lastToast());
        assertEquals("SN-A", text(rows(list).get(0), R.id.tv_device_name));

        click(activity.findViewById(R.id.btn_scan));
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner is answered with RESULT_OK and the serial under "scanQrResult", the same
        // extra ScanQRCodeActivity returns in SmallScreensTest.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanQrResult", "SN-B"));
        waitUntil(() -> rows(list).size() == 2);

        // Menu options are picked by position: 0 renames, 1 opens the data plan and 2 unbinds, as
        // the three calls in this test show.
        chooseEdit(list, 0, 0);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = find(rename.getWindow().getDecorView(), EditText.class);
        name.setText("Kitchen");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(rows(list).get(0), R.id.tv_device_name).equals("Kitchen"));

        chooseEdit(list, 0, 1);
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrafficExchangeActivity.class.getName(), plan.getComponent().getClassName());
        // The data plan screen gets the chosen frame as a parcelable under "selectedDeviceInfo",
        // the same key SmallScreensTest uses to start it.
        assertEquals("SN-A", plan.<DeviceInfo>getParcelableExtra("selectedDeviceInfo").getSn());

        chooseEdit(list, 0, 2);
        waitUntil(() -> rows(list).size() == 1);
        assertFalse(server.getBoundFrames(userId()).contains("SN-A"));
        assertEquals(activity.getString(R.string.unbind_successfully), lastToast());
        // Unbinding must also drop the frame from the device list cached in preferences, which
        // leaves only SN-B.
        List<DeviceInfo> cached = PreferenceUtil.getInstance().getDeviceInfoList();
        assertEquals(1, cached.size());
        assertTrue(cached.get(0).getSn().equals("SN-B"));
    }

    /**
     * Opens the edit menu of row and taps the option at index choice; checking that the dialog is
     * showing first makes a missing menu fail here rather than at the click.
     */
    private void chooseEdit(RecyclerView list, int row, int choice) {
        click(rows(list).get(row).findViewById(R.id.iv_edit));
        BottomSelectionDialog dialog = (BottomSelectionDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialogRow(dialog, choice));
    }
}
