/*
 * Both public methods run one routine with different limits: photos go to a longest side of 1920
 * px at quality 85, thumbnails to 320 px at quality 70. The routine first decodes only the bounds.
 * It then picks a power-of-two sample size so the decoded bitmap is not much larger than needed,
 * and finally scales the result down exactly.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenlero.digital.polaroid.android.mobile.CustomApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes scaled JPEG copies of images in the cache folder before they are sent. A file that can't
 * be read as an image is sent as it is.
 */
public class CompressorUtils {
    private static final int PHOTO_MAX_SIDE = 1920;
    private static final int THUMBNAIL_MAX_SIDE = 320;

    public static File compressionPhoto(File file) {
        return compress(file, PHOTO_MAX_SIDE, 85, "photo_");
    }

    public static File compressionThumbnailFile(File file) {
        return compress(file, THUMBNAIL_MAX_SIDE, 70, "thumbnail_");
    }

    private static File compress(File file, int maxSide, int quality, String prefix) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles while halving again would still reach maxSide: a 4000x3000 photo gets 2 and
        // decodes at 2000x1500, then scales by 0.96 to 1920x1440.
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        // Capped at 1, so smaller images keep their size and are only re-encoded.
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        // Two sources with the same getFileName result map to the same output, so the later one
        // overwrites this copy.
        File out = new File(CustomApplication.getInstance().getCacheDir(), prefix + FileUtils.getFileName(file.getPath()) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        }
        return out;
    }
}
