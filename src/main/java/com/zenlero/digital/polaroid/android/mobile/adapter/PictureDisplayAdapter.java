/*
 * Banner adapter that shows each selected media item's file as a full-size, center-cropped image.
 * Each page is a bare ImageView built in code rather than inflated from a layout. Binding passes
 * the file path to GlideUtils.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PictureDisplayAdapter extends BannerAdapter<MediaSelectedInfo, PictureDisplayAdapter.BannerViewHolder> {

    /**
     * Context passed to GlideUtils for image loads, held for the lifetime of the adapter.
     */
    private Context context;

    public PictureDisplayAdapter(List<MediaSelectedInfo> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MediaSelectedInfo data, int position, int size) {
        // Loads the full file rather than a thumbnail, so getFile() must be non-null for every
        // item.
        GlideUtils.loadImage(context, data.getFile().getPath(), holder.imageView);

    }

    /**
     * Keeps the page's ImageView directly, because the item view is that ImageView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
