/*
 * Binds each VideoInfo to a grid cell with a center-cropped frame and an m:ss length. Taps go to
 * an optional OnItemClickListener, which is read when the tap happens.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.polaroid.android.mobile.R;

import java.util.List;
import java.util.Locale;

/**
 * Video grid: a frame of each video and its length; a tap reports the video.
 */
public class VideoSelectAdapter extends SimpleRecycleViewAdapter<VideoInfo, VideoSelectAdapter.VideoSelectViewHolder> {
    private OnItemClickListener onItemClickListener;

    public VideoSelectAdapter(Context context, List<VideoInfo> videoInfoList) {
        super(context, videoInfoList);
    }

    @Override
    protected VideoSelectViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new VideoSelectViewHolder(inflater.inflate(R.layout.recycle_video_select_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(VideoSelectViewHolder holder, int position) {
        VideoInfo videoInfo = listData.get(position);
        // The duration is divided by 1000, then split into minutes and zero-padded seconds with
        // ASCII digits: 65000 gives 65, shown as 1:05. Minutes do not wrap into hours.
        long seconds = videoInfo.getDuration() / 1000;
        holder.mTv_duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // Glide is given the video's path and decodes a still from the file for the preview.
        GlideUtils.loadImageCenterCrop(context, videoInfo.getData(), holder.mIv_image);
        // Replaced on each bind, so a recycled cell reports the video and position it was bound to
        // last.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.itemView, videoInfo, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Finds the two views once per holder; binds then only set them.
     */
    class VideoSelectViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv_image;
        TextView mTv_duration;

        VideoSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            mIv_image = itemView.findViewById(R.id.iv_image);
            mTv_duration = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the one passed at bind time.
         */
        void onItemClick(View view, VideoInfo videoInfo, int position);
    }
}
