/*
 * Binds each PhotoAlbumInfo to a row with its name, photo count and a center-cropped cover that
 * Glide loads from the cover path. Taps go to an optional OnItemClickListener. The listener is
 * read when the tap happens, so it may be set after the list is shown.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.polaroid.android.mobile.R;

import java.util.List;

/**
 * Album rows: cover, name and number of photos; a tap opens the album.
 */
public class PhotoAlbumSelectAdapter extends SimpleRecycleViewAdapter<PhotoAlbumInfo, PhotoAlbumSelectAdapter.PhotoAlbumViewHolder> {
    private OnItemClickListener onItemClickListener;

    public PhotoAlbumSelectAdapter(Context context, List<PhotoAlbumInfo> photoAlbumInfoList) {
        super(context, photoAlbumInfoList);
    }

    @Override
    protected PhotoAlbumViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PhotoAlbumViewHolder(inflater.inflate(R.layout.recycle_photo_album_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(PhotoAlbumViewHolder holder, int position) {
        PhotoAlbumInfo photoAlbumInfo = listData.get(position);
        holder.mTv_album_name.setText(photoAlbumInfo.getBucketName());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // taken as a string resource id.
        holder.mTv_count.setText(String.valueOf(photoAlbumInfo.getCount()));
        // Loading on every bind replaces the previous request for this recycled view, so a fast
        // scroll does not leave a stale cover.
        GlideUtils.loadImageCenterCrop(context, photoAlbumInfo.getCoverData(), holder.mIv_cover);
        // A new listener per bind replaces the one on the recycled view, so the tap reports the
        // album and position of this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, photoAlbumInfo, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's views once per created holder, so binds only set values.
     */
    class PhotoAlbumViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv_cover;
        TextView mTv_album_name;
        TextView mTv_count;

        PhotoAlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            mIv_cover = itemView.findViewById(R.id.iv_cover);
            mTv_album_name = itemView.findViewById(R.id.tv_album_name);
            mTv_count = itemView.findViewById(R.id.tv_count);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PhotoAlbumInfo photoAlbumInfo, int position);
    }
}
