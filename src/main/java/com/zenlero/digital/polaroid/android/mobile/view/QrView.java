/*
 * Replaces the drawing of the library's ViewfinderView while reusing its framingRect, paint,
 * maskColor, laserVisibility and ANIMATION_DELAY. The corner colour and laser colours are set from
 * code, and without laser colours no line is drawn. Each draw schedules the next one for the frame
 * area, which is what moves the line.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The scanner's viewfinder: a dimmed mask around the frame, coloured corners and a moving laser
 * line drawn in the given colours.
 */
public class QrView extends ViewfinderView {
    private int colorScanQr;
    private int[] laserLineColors;
    /**
     * Distance of the laser from the frame's top, kept between draws.
     */
    private int laserOffset;

    public QrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorScanQr(int colorScanQr) {
        this.colorScanQr = colorScanQr;
    }

    public void setLaserLineColors(int[] laserLineColors) {
        this.laserLineColors = laserLineColors;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Refreshes framingRect from the camera preview; while it is null, nothing is drawn and no
        // redraw is scheduled.
        refreshSizes();
        Rect frame = framingRect;
        if (frame == null) {
            return;
        }
        paint.setShader(null);
        paint.setColor(maskColor);
        // Four rectangles cover everything outside the frame: above, left, right and below.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);

        // Each corner arm is a tenth of the frame width and 8 px thick, so a 600 px frame gets 60
        // px arms.
        int corner = frame.width() / 10;
        int thickness = 8;
        paint.setColor(colorScanQr);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thickness, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thickness, paint);
        canvas.drawRect(frame.right - thickness, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thickness, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thickness, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thickness, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (laserLineColors != null && laserVisibility) {
            // Advances 6 px per draw and wraps at the frame height: with 600 px the offset runs 0,
            // 6, ... 594, then 0. Math.max keeps a zero-height frame from causing a modulo by
            // zero.
            laserOffset = (laserOffset + 6) % Math.max(1, frame.height());
            int y = frame.top + laserOffset;
            paint.setShader(new LinearGradient(frame.left, y, frame.right, y, laserLineColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(frame.left, y, frame.right, y + 4, paint);
            // Cleared so the next draw's mask and corners use a plain colour.
            paint.setShader(null);
        }
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
