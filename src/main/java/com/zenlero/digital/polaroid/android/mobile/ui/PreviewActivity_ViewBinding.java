/*
 * Binds PreviewActivity's banner, toolbar, tab list and crop icon from the layout into its fields,
 * and sends clicks on the crop icon to its onClick. The one-argument constructor takes the views
 * from the window's decor view. unbind nulls the fields and the listener, and it can run only
 * once.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.youth.banner.Banner;

public class PreviewActivity_ViewBinding implements Unbinder {
    private PreviewActivity target;

    private View ivCropView;

    public PreviewActivity_ViewBinding(PreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
        target.mRecycle_tab = Utils.findRequiredViewAsType(source, R.id.recycle_tab, "field 'mRecycle_tab'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_crop, "field 'mIv_crop' and method 'onClick'");
        target.mIv_crop = Utils.castView(view, R.id.iv_crop, "field 'mIv_crop'", ImageView.class);
        ivCropView = view;
        // Taps that come close together are dropped, so one tap opens one crop screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreviewActivity target = this.target;
        // Guards against a second unbind, by which time target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mCtb_title = null;
        target.mRecycle_tab = null;
        target.mIv_crop = null;

        ivCropView.setOnClickListener(null);
        ivCropView = null;
    }
}
