/*
 * Converts capacity strings such as "512MB" into a float in GB or MB. The last two characters are
 * read as the unit, the rest is parsed as the number, and units step by a factor of 1024.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

public class ConvertUtils {
    /**
     * Index order matters: 0 is KB, 1 is MB and 2 is GB, as the branches below index into it.
     */
    private static String[] units = {"KB", "MB", "GB"};

    /**
     * 转换： 容量单位为GB
     *
     * @param convert
     * @return float -> unit：GB
     */
    public static float unitToGB(String convert) {
        float ret;
        // The input needs at least two characters or substring throws, and a non-numeric prefix
        // makes parseFloat throw NumberFormatException.
        String substring = convert.substring(convert.length() - 2, convert.length());
        if (units[0].equals(substring)) {//esp:KB
            // Example: "2048KB" gives 2048 / 1024 / 1024 = 0.001953125 GB.
            ret = Float.parseFloat(convert.substring(0, convert.length() - 2)) / 1024 / 1024;
        } else if (units[1].equals(substring)) {//esp:MB
            ret = Float.parseFloat(convert.substring(0, convert.length() - 2)) / 1024;
        } else {//esp:GB
            ret = Float.parseFloat(convert.substring(0, convert.length() - 2));
        }
        return ret;

    }

    /**
     * 转换： 容量单位为MB
     *
     * @param convert
     * @return float -> unit：MB
     */
    public static float unitToMB(String convert) {
        float ret;
        String substring = convert.substring(convert.length() - 2, convert.length());
        if (units[0].equals(substring)) {//esp:KB
            ret = Float.parseFloat(convert.substring(0, convert.length() - 2)) / 1024;
        } else if (units[2].equals(substring)) {//esp:GB
            // Example: "1.5GB" gives 1.5 × 1024 = 1536 MB.
            ret = Float.parseFloat(convert.substring(0, convert.length() - 2)) * 1024;
        } else {//esp:MB
            ret = Float.parseFloat(convert.substring(0, convert.length() - 2));
        }
        return ret;
    }
}
