// Stand-in for the maker's camera library (com.zenlero.smallfunction.camera, a camera device not
// available here): a photo taken, or a video recorded with its first frame.
package com.zenlero.smallfunction.camera.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
