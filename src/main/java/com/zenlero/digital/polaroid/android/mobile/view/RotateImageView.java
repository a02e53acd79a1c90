/*
 * start spins the image about its centre, one full turn per second at constant speed, repeating
 * without end; cancel clears the animation and leaves the image at rest.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that spins from start until cancel.
 */
public class RotateImageView extends AppCompatImageView {

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Calling start again replaces the running animation with a new one from 0 degrees.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void cancel() {
        clearAnimation();
    }
}
