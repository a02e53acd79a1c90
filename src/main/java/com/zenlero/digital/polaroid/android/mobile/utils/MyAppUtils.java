/*
 * Opens a URL in whichever app handles ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK lets callers pass a
 * non-activity context such as the application.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MyAppUtils {

    /**
     * Opens the link in the phone's browser.
     */
    public static void openWebLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
