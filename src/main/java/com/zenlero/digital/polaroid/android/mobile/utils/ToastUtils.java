package com.zenlero.digital.polaroid.android.mobile.utils;

import android.widget.Toast;

import com.zenlero.digital.polaroid.android.mobile.CustomApplication;

/**
 * One toast at a time: a new message replaces the shown one once it is cancelled.
 */
public class ToastUtils {
    private static Toast toast;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void showShortToast(int resId) {
        toast = Toast.makeText(CustomApplication.getInstance(), resId, Toast.LENGTH_SHORT);
        toast.show();
    }
}
