/*
 * Adapter for a strip of selected-media thumbnails, each loaded center-cropped through GlideUtils
 * from the item's thumbnail file. Tapping a thumbnail passes the row view, its MediaSelectedInfo
 * and the position from binding to the listener set with setOnItemClickListener. cleanData empties
 * the list held by the base adapter.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;

import java.util.List;

public class PreviewPhotoTabAdapter extends SimpleRecycleViewAdapter<MediaSelectedInfo, PreviewPhotoTabAdapter.PreviewPhotoTabViewHolder> {
    public PreviewPhotoTabAdapter(Context context, List<MediaSelectedInfo> listData) {
        super(context, listData);
    }

    @Override
    protected PreviewPhotoTabViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PreviewPhotoTabViewHolder(inflater.inflate(R.layout.recycle_preview_tab_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(PreviewPhotoTabViewHolder previewPhotoTabViewHolder, int position) {
        previewPhotoTabViewHolder.initView(context, listData.get(position), position);
    }

    /**
     * Clears the base adapter's list in place instead of replacing it, then redraws so that no
     * stale rows remain on screen.
     */
    public void cleanData() {
        listData.clear();
        notifyDataSetChanged();
    }

    class PreviewPhotoTabViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv_image;

        public PreviewPhotoTabViewHolder(@NonNull View itemView) {
            super(itemView);
            mIv_image = itemView.findViewById(R.id.iv_image);
        }

        public void initView(Context context, MediaSelectedInfo mediaSelectedInfo, int position) {
            // Uses the thumbnail file rather than the full file, so getThumbnailsFile() must be
            // non-null for every item.
            GlideUtils.loadImageCenterCrop(context, mediaSelectedInfo.getThumbnailsFile().getPath(), mIv_image);
            // The click is set on the image rather than the row, so only taps on the image reach
            // the listener. Each bind attaches a new listener, which replaces the one left on a
            // recycled view.
            mIv_image.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(itemView, mediaSelectedInfo, position);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Optional; when it is null, taps do nothing. It is read when the tap happens, so it can be
     * set after binding.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, MediaSelectedInfo mediaSelectedInfo, int position);
    }
}
