/*
 * Binds each AudioInfo to a row showing its title, artist, m:ss length and a tick. The adapter
 * never changes the selection itself. A tap works out the wanted state, checks the limit, hands
 * the change to OnItemSelectClickListener and rebinds the row, so the tick shows whatever the
 * listener left in MediaSelectedDataManager. Deselecting is always passed on; only selecting is
 * capped.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;

import java.util.List;
import java.util.Locale;

/**
 * Audio list with a tick per row. The ticks show the shared MediaSelectedDataManager selection;
 * a tap that would pass selectLimit reports it to the max listener instead.
 */
public class AudioSelectAdapter extends SimpleRecycleViewAdapter<AudioInfo, AudioSelectAdapter.AudioSelectViewHolder> {
    /**
     * The cap is compared with the size of the whole shared selection list.
     */
    private final int selectLimit;
    private OnItemSelectClickListener onItemSelectClickListener;
    private OnMaxSelectedListener onMaxSelectedListener;

    public AudioSelectAdapter(Context context, List<AudioInfo> audioInfoList, int selectLimit) {
        super(context, audioInfoList);
        this.selectLimit = selectLimit;
    }

    @Override
    protected AudioSelectViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new AudioSelectViewHolder(inflater.inflate(R.layout.recycle_audio_select_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(AudioSelectViewHolder holder, int position) {
        holder.initView(listData.get(position), position);
    }

    public void setOnItemSelectClickListener(OnItemSelectClickListener onItemSelectClickListener) {
        this.onItemSelectClickListener = onItemSelectClickListener;
    }

    public void setOnMaxSelectedListener(OnMaxSelectedListener onMaxSelectedListener) {
        this.onMaxSelectedListener = onMaxSelectedListener;
    }

    private static boolean isSelected(AudioInfo audioInfo) {
        for (MediaSelectedInfo info : MediaSelectedDataManager.getInstance().getSelectedInfoList()) {
            // A row counts as selected when some selected file's path equals the audio's data
            // string. Each call scans the whole list, and it runs on every bind and every tap.
            if (info.getFile().getPath().equals(audioInfo.getData())) {
                return true;
            }
        }
        return false;
    }

    class AudioSelectViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_title;
        TextView mTv_artist;
        TextView mTv_duration;
        ImageView mIv_select;

        AudioSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_title = itemView.findViewById(R.id.tv_title);
            mTv_artist = itemView.findViewById(R.id.tv_artist);
            mTv_duration = itemView.findViewById(R.id.tv_duration);
            mIv_select = itemView.findViewById(R.id.iv_select);
        }

        void initView(AudioInfo audioInfo, int position) {
            mTv_title.setText(audioInfo.getTitle());
            mTv_artist.setText(audioInfo.getArtist());
            // The duration is divided by 1000, then split into minutes and zero-padded seconds:
            // 185000 gives 185, shown as 3:05. Minutes do not roll into hours, so 3725 shows as
            // 62:05.
            long seconds = audioInfo.getDuration() / 1000;
            // Locale.US keeps the digits ASCII whatever the device language.
            mTv_duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            mIv_select.setSelected(isSelected(audioInfo));
            // Set again on each bind, replacing the listener of the recycled view, so audioInfo
            // and position are those of the latest bind.
            itemView.setOnClickListener(v -> {
                boolean select = !isSelected(audioInfo);
                // Example with selectLimit 3 and three items selected: tapping an unticked row
                // reports 3 to the max listener and leaves the row as it is. Tapping a ticked row
                // still goes through.
                if (select && MediaSelectedDataManager.getInstance().getSelectedInfoList().size() >= selectLimit) {
                    if (onMaxSelectedListener != null) {
                        onMaxSelectedListener.onMaxSelected(selectLimit);
                    }
                    return;
                }
                if (onItemSelectClickListener != null) {
                    // select is the state the tap asks for; the tick only changes if the listener
                    // updates MediaSelectedDataManager before the rebind below.
                    onItemSelectClickListener.onSelectClick(itemView, audioInfo, select, position, selectLimit);
                }
                // Rebinds this row so its tick is read again from the manager.
                notifyItemChanged(position);
            });
        }
    }

    public interface OnItemSelectClickListener {
        /**
         * selected carries the state the tap asks for, not the current one.
         */
        void onSelectClick(View view, AudioInfo audioInfo, boolean selected, int position, int selectLimit);
    }

    public interface OnMaxSelectedListener {
        /**
         * Receives the limit that was hit.
         */
        void onMaxSelected(int selectLimit);
    }
}
