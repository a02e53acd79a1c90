/*
 * Renders a list of past sends: each row shows the directions text, the send time, the device
 * names and a nested five-column grid of the files that were sent. The outer holder builds a fresh
 * SendFileAdapter on every bind from the record's upload file list. That adapter's holders style
 * each tile by numeric type as a thumbnail, a video or an audio name. Device names arrive as one
 * separator-joined string. When it holds more than one name, the row shows only the first and
 * toggles the full newline-joined list on tap, swapping the trailing open/close icon through
 * setDrawable.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.UploadFileInfo;
import com.zenlero.digital.polaroid.android.mobile.utils.CalendarUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.SeparatorUtils;

import java.util.List;
import java.util.regex.Pattern;

public class SendHistoryAdapter extends SimpleRecycleViewAdapter<SendHistoryInfo, SendHistoryAdapter.SendHistoryViewHolder> {

    public SendHistoryAdapter(Context context, List<SendHistoryInfo> list) {
        super(context, list);
    }

    @Override
    protected SendHistoryViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SendHistoryViewHolder(inflater.inflate(R.layout.recycle_send_history_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(SendHistoryViewHolder sendHistoryViewHolder, int position) {
        // Reads the record from the base adapter's listData at the bound position and passes the
        // base context so the holder can load images and drawables.
        sendHistoryViewHolder.initView(context, listData.get(position), position);
    }

    public class SendHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_comment;
        RecyclerView mRecycle_send_file;
        TextView mTv_device_name;
        TextView mTv_send_time;

        public SendHistoryViewHolder(View itemView) {
            super(itemView);
            mTv_comment = itemView.findViewById(R.id.tv_comment);
            mRecycle_send_file = itemView.findViewById(R.id.recycle_send_file);
            mTv_device_name = itemView.findViewById(R.id.tv_device_name);
            mTv_send_time = itemView.findViewById(R.id.tv_send_time);
        }

        /**
         * Sets every view in the row from one record; because holders are reused, both name
         * branches set the enabled state and the end drawable explicitly rather than relying on
         * layout defaults.
         */
        public void initView(final Context context, SendHistoryInfo sendHistoryInfo, int position) {
            mTv_comment.setText(sendHistoryInfo.getDirections());

            String deviceSn = sendHistoryInfo.getDeviceSn();
            // String.split treats the separator as a regular expression and drops trailing empty
            // entries, so "A<sep>B<sep>" yields two names; deviceSn must be non-null here or the
            // split throws.
            final String[] split = deviceSn.split(SeparatorUtils.HISTORY_SEPARATOR);
            mTv_device_name.setText(split[0]);
            // A single name gets no toggle: the view is disabled and its compound drawables
            // removed so no icon suggests it can expand.
            if (split.length == 1) {
                mTv_device_name.setEnabled(false);
                mTv_device_name.setCompoundDrawables(null, null, null, null);
            } else {
                mTv_device_name.setEnabled(true);
                setDrawable(mTv_device_name, context.getDrawable(R.mipmap.icon_open));
                // The listener captures this bind's split array, so a tap expands the names of the
                // record bound at that time.
                mTv_device_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断镜框名字是否展开
                        final Pattern newline = Pattern.compile(
                                "\n");
                        final CharSequence shownNames = mTv_device_name.getText().toString();
                        // Expanded state is read back from the text itself, since only the joined
                        // list contains a newline. With names "A", "B", "C" the collapsed text is
                        // "A", a tap yields "A\nB\nC", and the next tap restores "A".
                        if (newline.matcher(shownNames).find()){
                            mTv_device_name.setText(split[0]);
                            setDrawable(mTv_device_name, context.getDrawable(R.mipmap.icon_open));
                        } else {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Joins names with newlines but adds none after the last one, so the
                            // text never ends in a blank line.
                            for (int i = 0; i < split.length; i++) {
                                if (i == split.length - 1) {
                                    stringBuffer.append(split[i]);
                                } else {
                                    stringBuffer.append(split[i] + "\n");
                                }
                            }
                            setDrawable(mTv_device_name, context.getDrawable(R.mipmap.icon_close));
                            mTv_device_name.setText(stringBuffer.toString());
                        }
                    }
                });
            }

            // The send time comes from the record's createTime, formatted by CalendarUtils.
            mTv_send_time.setText(CalendarUtils.getDateTimeStrDash(sendHistoryInfo.getCreateTime()));

            // A new adapter and layout manager are attached on every bind, so a recycled row's
            // grid always shows this record's files, five per grid row.
            SendFileAdapter sendFileAdapter = new SendFileAdapter(context, sendHistoryInfo.getUploadFileInfoList());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            mRecycle_send_file.setLayoutManager(gridLayoutManager);
            mRecycle_send_file.setAdapter(sendFileAdapter);
        }

    }

    /**
     * Used for both the open and close icons; it replaces all compound drawables on the view with
     * one right-side icon sized to the drawable's minimum width and height.
     */
    private void setDrawable(TextView view, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // set bounds to make it visible
        view.setCompoundDrawables(null, null, drawable, null); // left, top, right, bottom
    }

    /**
     * Grid adapter for one send record's files; like the outer adapter it relies on the base
     * class's inflater, context and listData fields.
     */
    public class SendFileAdapter extends SimpleRecycleViewAdapter<UploadFileInfo, SendFileViewHolder> {

        public SendFileAdapter(Context context, List<UploadFileInfo> list) {
            super(context, list);
        }

        @Override
        protected SendFileViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new SendFileViewHolder(inflater.inflate(R.layout.recycle_send_history_file_item, parent, false));
        }

        @Override
        protected void onBindItemViewHolder(SendFileViewHolder sendFileViewHolder, int position) {
            sendFileViewHolder.initView(context, listData.get(position), position);
        }
    }

    public class SendFileViewHolder extends RecyclerView.ViewHolder {

        ImageView mIv_image;
        TextView mTv_mask;
        ImageView mIv_video_icon;
        ImageView mIv_music_icon;
        TextView mTv_music_name;

        public SendFileViewHolder(View itemView) {
            super(itemView);
            mIv_image = itemView.findViewById(R.id.iv_image);
            mTv_mask = itemView.findViewById(R.id.tv_mask);
            mIv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            mIv_music_icon = itemView.findViewById(R.id.iv_music_icon);
            mTv_music_name = itemView.findViewById(R.id.tv_music_name);
        }

        /**
         * Each known type sets all four overlay views explicitly because a recycled holder may
         * still carry another type's state; a type other than 1, 2 or 3 matches no case and leaves
         * the holder as it was last bound.
         */
        public void initView(Context context, UploadFileInfo uploadFileInfo, int position) {
            int type = uploadFileInfo.getType();
            // 1: photo, 2: video, 3: audio
            switch (type) {
                case 1:
                    itemView.setBackground(null);
                    mIv_video_icon.setVisibility(View.INVISIBLE);
                    mTv_mask.setVisibility(View.INVISIBLE);
                    mIv_music_icon.setVisibility(View.INVISIBLE);
                    mTv_music_name.setVisibility(View.INVISIBLE);
                    GlideUtils.loadImage(context, uploadFileInfo.getThumbnailsPath(), mIv_image);
                    break;
                // Video loads the same thumbnail path as a photo and adds the mask and video icon
                // on top of it.
                case 2:
                    itemView.setBackground(null);
                    mTv_mask.setVisibility(View.VISIBLE);
                    mIv_video_icon.setVisibility(View.VISIBLE);
                    mIv_music_icon.setVisibility(View.INVISIBLE);
                    mTv_music_name.setVisibility(View.INVISIBLE);
                    GlideUtils.loadImage(context, uploadFileInfo.getThumbnailsPath(), mIv_image);
                    break;
                // Audio loads no thumbnail; the tile is filled with the music background colour
                // and shows the first field of the split metadata string as the track name.
                case 3:
                    itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMusicBack));
                    mTv_music_name.setText(SeparatorUtils.splitMusicMetadata(uploadFileInfo.getInfoStr())[0]);
                    mIv_video_icon.setVisibility(View.INVISIBLE);
                    mTv_mask.setVisibility(View.INVISIBLE);
                    mIv_music_icon.setVisibility(View.VISIBLE);
                    mTv_music_name.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
