/*
 * Splits music metadata on a marker string. When there are exactly three parts and the third
 * contains a dot, that part is cut to its base file name.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

public class SeparatorUtils {
    public static String HISTORY_SEPARATOR = "historySeparator";
    public static String MUSIC_SEPARATOR = "musicSeparator";

    public static String[] splitMusicMetadata(String metadata) {
        String[] metadatas = metadata.split(MUSIC_SEPARATOR);
        if (metadatas.length == 3 && metadatas[2].contains(".")) {//文件名的情况
            metadatas[2] = FileUtils.getFileName(metadatas[2]);
        }
        return metadatas;
    }
}
