/*
 * Backs the grid of media picked for sending, which ends with an add tile after the real items.
 * setListData copies the caller's list and appends an empty MediaSelectedInfo, and the holder
 * draws the last position as that add tile, wiring its image tap to the add listener. Every other
 * position shows a photo or video thumbnail or an audio name tile. Each such tile has a delete
 * icon that reports the item and its bound position to the delete listener. Both listeners are
 * optional and set after construction; a tap with no listener set does nothing.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.utils.SeparatorUtils;

import java.util.ArrayList;
import java.util.List;

public class SendMediaAdapter extends SimpleRecycleViewAdapter<MediaSelectedInfo, SendMediaAdapter.SendMediaViewHolder> {

    private OnAddMediaListener onAddMediaListener;
    private OnDeleteListener onDeleteListener;

    public SendMediaAdapter(Context context, List<MediaSelectedInfo> list) {
        super(context, list);
    }

    @Override
    protected SendMediaViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SendMediaViewHolder(inflater.inflate(R.layout.recycle_send_file_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(SendMediaViewHolder sendMediaViewHolder, int position) {
        sendMediaViewHolder.initView(context, listData.get(position), position);
    }

    /**
     * Empties the list including the appended add tile, so the grid shows nothing until
     * setListData runs again.
     */
    public void cleanData() {
        listData.clear();
        notifyDataSetChanged();
    }

    public void setOnAddMediaListener(OnAddMediaListener onAddMediaListener) {
        this.onAddMediaListener = onAddMediaListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    public void setListData(List<MediaSelectedInfo> listData) {
        // Copying keeps the placeholder out of the caller's list; with two picked items the
        // adapter holds three entries and position 2 becomes the add tile.
        this.listData = new ArrayList<>(listData);
        this.listData.add(new MediaSelectedInfo());
        notifyDataSetChanged();
    }

    public interface OnAddMediaListener {
        void onAddMediaClick();
    }

    public interface OnDeleteListener {
        void onDeleteClick(MediaSelectedInfo mediaSelectedInfo, int position);
    }

    class SendMediaViewHolder extends RecyclerView.ViewHolder {

        ImageView mIv_image;
        ImageView mIv_delete;
        ImageView mIv_video_icon;
        ImageView mIv_music_icon;
        TextView mTv_music_name;

        public SendMediaViewHolder(View itemView) {
            super(itemView);
            mIv_image = itemView.findViewById(R.id.iv_image);
            mIv_delete = itemView.findViewById(R.id.iv_delete);
            mIv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            mIv_music_icon = itemView.findViewById(R.id.iv_music_icon);
            mTv_music_name = itemView.findViewById(R.id.tv_music_name);
        }

        /**
         * Relies on setListData having appended the placeholder: whatever sits at the last index
         * is drawn as the add tile, regardless of its contents.
         */
        public void initView(Context context, final MediaSelectedInfo mediaSelectedInfo, final int position) {
            if (position == listData.size() - 1) { // 最后一张是添加按钮
                // Every overlay is hidden and the background cleared because this holder may last
                // have shown a media item.
                itemView.setBackground(null);
                mIv_delete.setVisibility(View.INVISIBLE);
                mIv_video_icon.setVisibility(View.INVISIBLE);
                mIv_music_icon.setVisibility(View.INVISIBLE);
                mTv_music_name.setVisibility(View.INVISIBLE);
                mIv_image.setImageResource(R.mipmap.ic_album_add);
                mIv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddMediaListener != null){
                            onAddMediaListener.onAddMediaClick();
                        }
                    }
                });
            } else {
                // a recycled holder may still carry the add button's listener
                mIv_image.setOnClickListener(null);
                mIv_delete.setVisibility(View.VISIBLE);
                // Each case sets the background and overlay visibility explicitly for the same
                // reason, since a holder can move between media types as the list changes.
                switch (mediaSelectedInfo.getType()){
                    case Photo:
                        itemView.setBackground(null);
                        GlideUtils.loadImageCenterCrop(context, mediaSelectedInfo.getThumbnailsFile().getPath(), mIv_image);
                        mIv_video_icon.setVisibility(View.INVISIBLE);
                        mIv_music_icon.setVisibility(View.INVISIBLE);
                        mTv_music_name.setVisibility(View.INVISIBLE);
                        break;
                    case Video:
                        itemView.setBackground(null);
                        GlideUtils.loadImageCenterCrop(context, mediaSelectedInfo.getThumbnailsFile().getPath(), mIv_image);
                        mIv_video_icon.setVisibility(View.VISIBLE);
                        mIv_music_icon.setVisibility(View.INVISIBLE);
                        mTv_music_name.setVisibility(View.INVISIBLE);
                        break;
                    case Audio:
                        // Clears any thumbnail a recycled photo or video holder left behind, since
                        // audio entries load no image.
                        mIv_image.setImageResource(0);
                        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMusicBack));
                        mTv_music_name.setText(SeparatorUtils.splitMusicMetadata(mediaSelectedInfo.getAudioInfoStr())[0]);
                        mIv_video_icon.setVisibility(View.INVISIBLE);
                        mIv_music_icon.setVisibility(View.VISIBLE);
                        mTv_music_name.setVisibility(View.VISIBLE);
                        break;
                }

                // position is captured at bind time, so the callback receives the index this
                // holder was bound at, counted in the list that includes the add tile.
                mIv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteListener != null){
                            onDeleteListener.onDeleteClick(mediaSelectedInfo, position);
                        }
                    }
                });
            }
        }
    }
}
