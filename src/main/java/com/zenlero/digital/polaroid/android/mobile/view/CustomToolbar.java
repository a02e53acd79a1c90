/*
 * Compound view that inflates its layout into itself and reads three attributes from its XML:
 * title, right text, and whether the right text shows. The back views finish the hosting activity.
 * The right text's content, visibility and click listener can be changed from code after
 * inflation.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.databinding.LayoutCustomToolbarBinding;

/**
 * Title bar: back arrow and text that close the screen, a title, and a right text action that is
 * hidden unless shown by the layout or by setShowRightText.
 */
public class CustomToolbar extends FrameLayout {
    private final LayoutCustomToolbarBinding binding;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutCustomToolbarBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar);
        binding.tvTitle.setText(array.getString(R.styleable.CustomToolbar_toolbarTitle));
        binding.tvRight.setText(array.getString(R.styleable.CustomToolbar_rightText));
        // Without the attribute, the right text is hidden.
        setShowRightText(array.getBoolean(R.styleable.CustomToolbar_showRightText, false));
        // The TypedArray is recycled only after all three values are read.
        array.recycle();
        OnClickListener back = v -> {
            // With a context that is not an Activity, such as a wrapped one, tapping back does
            // nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        };
        binding.ivBack.setOnClickListener(back);
        binding.tvBack.setOnClickListener(back);
    }

    public void setRightText(String text) {
        binding.tvRight.setText(text);
    }

    public void setShowRightText(boolean show) {
        binding.tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        binding.tvRight.setOnClickListener(listener);
    }
}
