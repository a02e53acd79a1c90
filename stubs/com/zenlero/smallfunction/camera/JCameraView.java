// Stand-in for the maker's camera library (com.zenlero.smallfunction.camera): the camera is a
// device and is not driven here. The view keeps its settings and listeners; the device side hands
// in what it shot through capture and record, which reach the app's listener as the camera would.
package com.zenlero.smallfunction.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenlero.smallfunction.camera.listener.ClickListener;
import com.zenlero.smallfunction.camera.listener.ErrorListener;
import com.zenlero.smallfunction.camera.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private String saveVideoPath;
    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private boolean previewing;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    /**
     * Which of photo and video the shutter offers; the stand-in offers both.
     */
    public void setFeatures(int features) {
    }

    /**
     * Video bit rate; the stand-in records nothing itself.
     */
    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightClickListener(ClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    /**
     * Device side: a photo was taken. Reported only while the preview runs, else an error.
     */
    public void capture(Bitmap bitmap) {
        if (previewing && jCameraListener != null) {
            jCameraListener.captureSuccess(bitmap);
        } else if (errorListener != null) {
            errorListener.onError();
        }
    }

    /**
     * Device side: a video named fileName was recorded into the save path, with its first frame.
     */
    public void record(String fileName, Bitmap firstFrame) {
        if (previewing && jCameraListener != null) {
            jCameraListener.recordSuccess(saveVideoPath + "/" + fileName, firstFrame);
        } else if (errorListener != null) {
            errorListener.onError();
        }
    }

    /**
     * Device side: the left (back) or right side button was tapped.
     */
    public void clickSideButton(boolean left) {
        ClickListener listener = left ? leftClickListener : rightClickListener;
        if (listener != null) {
            listener.onClick();
        }
    }
}
