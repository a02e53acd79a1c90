/*
 * Checks how PreferenceUtil edits its cached frame list. Renaming a serial that is not cached
 * writes nothing. Renaming changes only the first entry with that serial, while deleting drops one
 * entry and keeps that renamed first one.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenlero.digital.polaroid.android.mobile.Harness;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The frame list cached on the phone and the names given there.
 */
public class PreferenceUtilTest extends Harness {

    /**
     * Builds a list entry with only the serial and name set; every other DeviceInfo field keeps
     * its default.
     */
    private static DeviceInfo device(String sn, String name) {
        DeviceInfo info = new DeviceInfo();
        info.setSn(sn);
        info.setName(name);
        return info;
    }

    @Test
    public void renamesAndDeletesCachedFrames() {
        PreferenceUtil preferences = PreferenceUtil.getInstance();
        assertTrue(preferences.getDeviceInfoList().isEmpty());
        preferences.renameDevice("SN-1", "Hall"); // nothing cached: nothing written
        assertTrue(preferences.getDeviceInfoList().isEmpty());

        // Two entries share SN-1, so the test can see which of them rename and delete act on.
        preferences.setDeviceInfoList(Arrays.asList(device("SN-1", null), device("SN-2", null), device("SN-1", "old")));
        preferences.renameDevice("SN-1", "Hall");
        List<DeviceInfo> list = preferences.getDeviceInfoList();
        assertEquals("Hall", list.get(0).getName());
        assertEquals("old", list.get(2).getName());

        // One of the two SN-1 entries goes, and the renamed one stays at the front.
        preferences.deleteDevice("SN-1");
        list = preferences.getDeviceInfoList();
        assertEquals(2, list.size());
        assertEquals("Hall", list.get(0).getName());
        // A serial that is not in the list leaves the list unchanged.
        preferences.deleteDevice("SN-9");
        assertEquals(2, preferences.getDeviceInfoList().size());
    }
}
