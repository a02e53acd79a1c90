/*
 * Drives SendDeviceAdapter through a real RecyclerView. Loading a list ticks its first device and
 * taps toggle rows. A reload with the same serials keeps earlier ticks and ticks the first row
 * again.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which frames an upload goes to: the first is ticked, ticks follow taps and survive a reload by
 * serial number.
 */
public class SendDeviceAdapterTest extends Harness {

    private static DeviceInfo device(String sn) {
        DeviceInfo info = new DeviceInfo();
        info.setSn(sn);
        return info;
    }

    @Test
    public void ticksFollowTapsAndSerialNumbers() {
        SendDeviceAdapter adapter = new SendDeviceAdapter(app, new ArrayList<>());
        assertEquals(0, adapter.getSelectedDeviceList().size());
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(app));
        list.setAdapter(adapter);
        new FrameLayout(app).addView(list);

        // Loading SN-1 and SN-2 ticks SN-1; tapping row 1 adds SN-2 and tapping row 0 removes
        // SN-1, leaving only SN-2.
        adapter.setListData(Arrays.asList(device("SN-1"), device("SN-2")));
        assertEquals(Arrays.asList("SN-1"), sns(adapter));
        click(rows(list).get(1));
        click(rows(list).get(0));
        assertEquals(Arrays.asList("SN-2"), sns(adapter));

        // These are fresh DeviceInfo objects with the same serials: SN-2 stays ticked by serial,
        // and SN-1 is ticked again as the first row and appended after it.
        adapter.setListData(Arrays.asList(device("SN-1"), device("SN-2")));
        assertEquals(Arrays.asList("SN-2", "SN-1"), sns(adapter));
        assertEquals(true, rows(list).get(1).findViewById(com.zenlero.digital.polaroid.android.mobile.R.id.iv_select).isSelected());
    }

    /**
     * Returns the serials in the selection's own order, so the assertions check order as well as
     * membership.
     */
    private static List<String> sns(SendDeviceAdapter adapter) {
        List<String> sns = new ArrayList<>();
        for (DeviceInfo info : adapter.getSelectedDeviceList()) {
            sns.add(info.getSn());
        }
        return sns;
    }
}
