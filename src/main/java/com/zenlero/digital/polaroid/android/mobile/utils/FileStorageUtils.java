package com.zenlero.digital.polaroid.android.mobile.utils;

import java.util.Locale;

/**
 * Formats storage sizes given in bytes: "8GB" for a total, "1.25GB" for used or remaining space.
 */
public class FileStorageUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public enum MemoryType {
        TOTAL, USER_USED
    }

    public static String getUnit(float size, int base, MemoryType type) {
        int unit = 0;
        while (size >= base && unit < UNITS.length - 1) {
            size /= base;
            unit++;
        }
        String format = type == MemoryType.TOTAL ? "%.0f%s" : "%.2f%s";
        return String.format(Locale.US, format, size, UNITS[unit]);
    }

    /**
     * The length of the unit at the end of a formatted size, e.g. 2 for "1.25GB".
     */
    public static int getUnitSize(String sizeText) {
        int index = sizeText.length();
        while (index > 0 && Character.isLetter(sizeText.charAt(index - 1))) {
            index--;
        }
        return sizeText.length() - index;
    }
}
