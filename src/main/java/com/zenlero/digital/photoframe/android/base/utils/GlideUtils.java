/*
 * Thin wrappers over Glide that load an image path into a view, with each request tied to the
 * given context's lifecycle.
 */
package com.zenlero.digital.photoframe.android.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadImageCenterCrop(Context context, String path, ImageView imageView) {
        // Scales the image to fill the whole view and crops the overflow.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
