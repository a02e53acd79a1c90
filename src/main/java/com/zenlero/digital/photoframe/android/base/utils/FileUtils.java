/*
 * Checks existence and treats a null file as absent.
 */
package com.zenlero.digital.photoframe.android.base.utils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExist(File file) {
        return file != null && file.exists();
    }
}
