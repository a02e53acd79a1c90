/*
 * Editing screen for one picked video, passed in the extras under "video". init reads up to
 * MAX_FRAMES frames into frames before any view is set up. initView hands that list to
 * FrameAdapter and selects index 0. Each tap calls selectFrame, which keeps selectedFrame, the
 * second label, the preview position and the large image in step. Save writes the selected bitmap
 * to a file and records the video and that file in MediaSelectedDataManager.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.photoframe.android.base.helpers.Constants;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.databinding.ActivityVideoEditBinding;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.smallfunction.camera.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen video with a strip of its frames, one a second. The tapped frame becomes the
 * thumbnail: Save adds the video with it to the selection and opens FramesActivity.
 */
public class VideoEditActivity extends BaseAppCompatActivity {
    /**
     * Caps the strip at ten frames, so only the first ten seconds can give a thumbnail.
     */
    private static final int MAX_FRAMES = 10;

    private ActivityVideoEditBinding binding;
    private VideoInfo videoInfo;
    /**
     * Index i holds the frame at second i; the adapter shows this same list.
     */
    private final List<Bitmap> frames = new ArrayList<>();
    /**
     * Index into frames, which is also the thumbnail's second.
     */
    private int selectedFrame;

    @Override
    protected void getBundleExtras(Bundle extras) {
        videoInfo = extras.getParcelable("video");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_edit;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout is set by the base class from getContentViewLayoutID, so the binding is made
        // from the content view's first child.
        binding = ActivityVideoEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoInfo.getData());
            // Stops at the video's end or at MAX_FRAMES: a 3500 ms video gives seconds 0 to 3,
            // which is four frames, and a 25 s video gives ten.
            for (int second = 0; second * 1000L < videoInfo.getDuration() && second < MAX_FRAMES; second++) {
                // The time is in microseconds; OPTION_CLOSEST_SYNC returns the sync frame nearest
                // that second, which is not always the exact frame.
                Bitmap frame = retriever.getFrameAtTime(second * 1000_000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    // Stopping at the first missing frame keeps each index equal to its second.
                    break;
                }
                frames.add(frame);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView() {
        binding.videoPreview.setVideoPath(videoInfo.getData());
        binding.recycleFrame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycleFrame.setAdapter(new FrameAdapter());
        // Second 0 is selected even when there are no frames; the large image is then left empty
        // and Save refuses.
        selectFrame(0);
    }

    private void selectFrame(int index) {
        selectedFrame = index;
        binding.tvSecond.setText(getString(R.string.thumbnail_second, index));
        // seekTo takes milliseconds, so index 3 moves the preview to 3000 ms.
        binding.videoPreview.seekTo(index * 1000);
        if (index < frames.size()) {
            binding.ivPosition.setImageBitmap(frames.get(index));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> {
            // No frame at the selected index means the strip is empty.
            if (selectedFrame >= frames.size()) {
                showToast(getString(R.string.no_video_frame));
                return;
            }
            String thumbnail = FileUtil.saveBitmap(this, Constants.SAVE_FILE_NAME + File.separator + Constants.PHOTO_FOLDER_NAME, frames.get(selectedFrame));
            // The thumbnail passed is the saved file of the chosen frame, not the bitmap.
            MediaSelectedDataManager.getInstance().addSelectedMedia(new File(videoInfo.getData()), new File(thumbnail), MediaSelectedInfo.Type.Video);
            readyGo(FramesActivity.class);
            // The caller sees RESULT_OK once this screen finishes.
            setResult(RESULT_OK);
            finish();
        });
    }

    private class FrameAdapter extends SimpleRecycleViewAdapter<Bitmap, RecyclerView.ViewHolder> {
        FrameAdapter() {
            super(VideoEditActivity.this, frames);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.recycle_video_frame_item, parent, false)) {
            };
        }

        @Override
        protected void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(listData.get(position));
            // The listener is set again at each bind, so a recycled row selects the frame it now
            // shows.
            holder.itemView.setOnClickListener(v -> selectFrame(position));
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
