// Stand-in for the maker's camera library (com.zenlero.smallfunction.camera, not available here):
// saves a picture as a JPEG under the app's files folder.
package com.zenlero.smallfunction.camera.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Returns the saved file's path, or an empty string when it could not be written.
     */
    public static String saveBitmap(Context context, String dir, Bitmap bitmap) {
        File folder = new File(context.getFilesDir(), dir);
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
