/*
 * Resolves in three steps. A file Uri gives its path directly. A content Uri whose row has a
 * non-null _data column gives that path. Any other Uri is streamed into the cache folder, and the
 * copy's path is returned.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path behind a file or content Uri. A content Uri without a _data path (a FileProvider's)
 * is copied into the cache folder under its display name; null when it can't be read.
 */
public class UriPathUtil {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        // A null cursor or an empty result leaves name null, and the Uri is still copied.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null) {
                    return cursor.getString(data);
                }
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0) {
                    name = cursor.getString(displayName);
                }
            }
        }
        // getName drops any folders in the display name; a copy with the same name replaces the
        // earlier one.
        File copy = new File(context.getCacheDir(), name != null ? new File(name).getName() : "shared_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return copy.getPath();
        } catch (IOException e) {
            // A read or write failure yields null, so callers must handle it.
            return null;
        }
    }
}
