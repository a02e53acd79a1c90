/*
 * Tests four small screens, one per test: the QR scanner, the send history list, a frame's data
 * plan with code redemption and shop link, and the about page. The scanner test reaches the
 * private barcode callback by reflection to deliver a decoded result. The history test fills the
 * repository before the activity loads it. The data plan test seeds the harness server with a
 * frame's storage and a redemption code, then waits for the screen's replies.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.UploadFileInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.sendhistory.SendHistoryRepository;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;
import com.zenlero.digital.polaroid.android.mobile.view.TimeOffDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Scan, send history, data plan and about.
 */
public class SmallScreensTest extends Harness {

    @Test
    public void scanTogglesTorchAndReturnsTheText() throws Exception {
        // Camera permission is granted first, so the scanner starts without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        ImageView flash = activity.findViewById(R.id.iv_flash);
        // Each tap switches the torch, which shows as the icon's selected state.
        click(flash);
        assertTrue(flash.isSelected());
        click(flash);
        assertTrue(!flash.isSelected());

        // The callback is a private field, so reflection delivers the scan result directly. The
        // activity then returns the text under "scanQrResult" with RESULT_OK and finishes.
        Field field = ScanQRCodeActivity.class.getDeclaredField("barcodeCallback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(activity)).barcodeResult(new BarcodeResult(new Result("SN-7", null, null, BarcodeFormat.QR_CODE), null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SN-7", shadowOf(activity).getResultIntent().getStringExtra("scanQrResult"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyListsSendsNewestFirstWithExpandableFrames() {
        SendHistoryRepository repository = new SendHistoryRepository(app);
        // The device field holds names joined by the separator literal, with a trailing separator.
        // The first entry has one frame and one file; the second has two frames and files of types
        // 1, 2 and 3.
        repository.insert(history(1000L, "old", "A" + "historySeparator", 1));
        repository.insert(history(2000L, "new", "Kitchen" + "historySeparator" + "SN-2" + "historySeparator", 1, 2, 3));
        SendHistoryActivity activity = Robolectric.buildActivity(SendHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_history);
        waitUntil(() -> rows(list).size() == 2);
        // The entry created at 2000 is listed above the one created at 1000.
        assertEquals("new", text(rows(list).get(0), R.id.tv_comment));
        TextView frames = rows(list).get(0).findViewById(R.id.tv_device_name);
        assertEquals("Kitchen", frames.getText().toString());
        // Tapping the collapsed name expands it to every frame, one per line, and a second tap
        // collapses it back to the first frame.
        click(frames);
        assertEquals("Kitchen\nSN-2", frames.getText().toString());
        click(frames);
        assertEquals("Kitchen", frames.getText().toString());
        // The entry with a single frame gets a disabled name view.
        assertTrue(!rows(list).get(1).findViewById(R.id.tv_device_name).isEnabled());
        RecyclerView files = rows(list).get(0).findViewById(R.id.recycle_send_file);
        assertEquals(3, rows(files).size());
        // The third file shows the title taken from its info string, the part before the first
        // separator.
        assertEquals("Song", text(rows(files).get(2), R.id.tv_music_name));
    }

    /**
     * Builds a history entry with one file per type code. Every file shares the same thumbnail
     * path and the same info string: title Song, artist Artist, 1000 ms.
     */
    private static SendHistoryInfo history(long time, String comment, String frames, int... types) {
        SendHistoryInfo info = new SendHistoryInfo();
        info.setCreateTime(time);
        info.setDirections(comment);
        info.setDeviceSn(frames);
        UploadFileInfo[] files = new UploadFileInfo[types.length];
        for (int i = 0; i < types.length; i++) {
            files[i] = new UploadFileInfo();
            files[i].setType(types[i]);
            files[i].setThumbnailsPath("/none.jpg");
            files[i].setInfoStr("SongmusicSeparatorArtistmusicSeparator1000");
        }
        info.setUploadFileInfoList(Arrays.asList(files));
        return info;
    }

    @Test
    public void dataPlanShowsStorageAndRedeemsCodes() {
        agree();
        PreferenceUtil.getInstance().setUserInfo(ThirdSDKUtils.getUserInfo()); // stored when the user registered
        // The frame has 8 × 2^30 bytes in total with 2 × 2^30 used, shown as 8GB, 2.00GB used and
        // 6.00GB left. The code adds 2^30, which raises the total to 9GB.
        server.addFrame("SN-1", "111111", 8L << 30, 2L << 30);
        server.addRedemptionCode("GIFT", 1L << 30);
        DeviceInfo device = new DeviceInfo();
        device.setSn("SN-1");
        Intent intent = new Intent(app, TrafficExchangeActivity.class).putExtra("selectedDeviceInfo", device);
        TrafficExchangeActivity activity = Robolectric.buildActivity(TrafficExchangeActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tv_total_traffic);
        waitUntil(() -> total.getText().length() > 0);
        assertEquals("8GB in total", total.getText().toString());
        assertEquals("2.00GB used", ((TextView) activity.findViewById(R.id.tv_used_traffic)).getText().toString());
        assertEquals("6.00GB left", ((TextView) activity.findViewById(R.id.tv_residual_flow)).getText().toString());

        EditText code = activity.findViewById(R.id.et_code_exchange);
        // The padded input still redeems, so spaces around the code do not stop it matching.
        code.setText(" GIFT ");
        click(activity.findViewById(R.id.bt_exchange));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TimeOffDialog);
        assertEquals(activity.getString(R.string.redeem_successfully), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_title));
        waitUntil(() -> total.getText().toString().equals("9GB in total"));

        // The first dialog is dismissed so the wait below can tell a new failure dialog from it;
        // the field still holds the same, already used code.
        ShadowDialog.getLatestDialog().dismiss();
        click(activity.findViewById(R.id.bt_exchange)); // a code works once
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog() instanceof TimeOffDialog);
        assertEquals(activity.getString(R.string.redeem_failed), text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_title));

        // The buy button starts an ACTION_VIEW intent for the shop page.
        click(activity.findViewById(R.id.mb_buy));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/", browser.getDataString());
    }

    @Test
    public void aboutShowsVersionAndCloses() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.3.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        // The back icon closes the screen.
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
