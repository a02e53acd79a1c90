/*
 * Checks that unitToGB applies a factor of 1024 per step, so 2048MB gives 2 and 1048576KB gives 1.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConvertUtilsTest {

    @Test
    public void readsTheTwoLetterUnitIntoGigabytes() {
        assertEquals(2f, ConvertUtils.unitToGB("2048MB"), 0f);
        assertEquals(1f, ConvertUtils.unitToGB("1048576KB"), 0f);
        assertEquals(3f, ConvertUtils.unitToGB("3GB"), 0f);
    }
}
