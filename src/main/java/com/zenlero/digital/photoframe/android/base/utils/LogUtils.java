/*
 * Info logging, under the fixed PhotoFrame tag unless a tag is passed.
 */
package com.zenlero.digital.photoframe.android.base.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "PhotoFrame";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
