/*
 * Shows the device's audio files in a vertical list and lets the user tick entries. The choices
 * are kept in the shared MediaSelectedDataManager singleton, not in this screen. init gives the
 * presenter an audio-only media config and builds the adapter, initView attaches it, and
 * initListener wires the toggles and asks for audio permission. Once permission is granted the
 * presenter loads the data, and the three contract callbacks at the end switch the screen between
 * progress, error text and list. The toolbar's right text shows the selected count and opens
 * FramesActivity.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlero.digital.photoframe.android.base.widget.RecycleViewDivider;
import com.zenlero.digital.media.android.tmediapicke.loader.LoaderMediaType;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaDataBuilder;
import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.AudioSelectAdapter;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.AudioSelectContract;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.presenter.AudioSelectPresenter;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择音乐界面
 */
public class AudioSelectActivity extends BaseMVPActivity<AudioSelectPresenter> implements AudioSelectContract.View {

    @BindView(R.id.pb_progress)
    ProgressBar mPb_progress;
    @BindView(R.id.tv_error)
    TextView mTv_error;
    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.recycle_audio_select)
    RecyclerView mRecycle_audio_select;

    private List<AudioInfo> audioInfoList;
    private AudioSelectAdapter audioSelectAdapter;
    /**
     * Passed to the adapter once in init, so later changes to this field do not reach the adapter.
     */
    private int selectLimit = CommonConstants.DEFAULT_LIMIT;
    private NormalDialog normalDialog;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }


    @Override
    protected AudioSelectPresenter createPresenter() {
        return new AudioSelectPresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_audio_select;
    }

    @Override
    protected void initView() {

        mRecycle_audio_select = findViewById(R.id.recycle_audio_select);
        normalDialog = new NormalDialog(AudioSelectActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecycle_audio_select.setLayoutManager(linearLayoutManager);
        mRecycle_audio_select.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.colorLine), false));
        // The adapter is the one built in init, so init must have run before this point or the
        // list gets no adapter.
        mRecycle_audio_select.setAdapter(audioSelectAdapter);

        refreshUI();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        //配置数据
        mPresenter.setTMediaData(
                new TMediaDataBuilder(this).setDefLoaderMediaType(LoaderMediaType.AUDIO).build()
        );
        // The adapter starts with this empty list; onAudioResult later replaces it through
        // setListData.
        audioInfoList = new ArrayList<>();
        audioSelectAdapter = new AudioSelectAdapter(this, audioInfoList, selectLimit);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // Each toggle adds or removes the same AudioInfo in the shared manager and then refreshes
        // the toolbar count. The lambda's selectLimit parameter shadows the field.
        audioSelectAdapter.setOnItemSelectClickListener(((view, info, selected, position, selectLimit) -> {

            if (selected) {
                //添加音乐选中对象
                MediaSelectedDataManager.getInstance().addSelectedAudioInfo(info);
            } else {
                MediaSelectedDataManager.getInstance().removeSelected(info);
            }

            refreshUI();
        }));

        audioSelectAdapter.setOnMaxSelectedListener(limit -> {

        });

        mCtb_title.setOnRightTextClickListener(view -> {

            readyGo(FramesActivity.class);
        });

        // Asked after the listeners are set; a grant reaches permissionGranted, which starts the
        // load.
        checkAudioPermission();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void permissionGranted() {
        mPresenter.loadMediaData();
    }

    @Override
    protected void hideViews() {
        // Hides the progress bar and the list but leaves the error text as it was.
        mPb_progress.setVisibility(View.INVISIBLE);
        mRecycle_audio_select.setVisibility(View.INVISIBLE);
    }

    private void refreshUI() {
        // The count is the size of the manager's selected-info list, turned into a string; with
        // three entries, complete_number is formatted with "3".
        mCtb_title.setRightText(getString(R.string.complete_number, "" + MediaSelectedDataManager.getInstance().getSelectedInfoList().size()));
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.clear();
    }

    @Override
    public void onAudioStarted() {

        LogUtils.i("开始加载音乐数据");
        // Logs first, then skips all view updates when the activity is finishing, because a result
        // can arrive after the user has left.
        if (isFinishing()) return;

        mPb_progress.setVisibility(View.VISIBLE);
        mTv_error.setVisibility(View.INVISIBLE);
        mRecycle_audio_select.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAudioResult(List<AudioInfo> audioInfoList) {
        // The field is replaced even when the activity is finishing; only the view updates are
        // skipped.
        this.audioInfoList = audioInfoList;
        if (isFinishing()) return;

        // Replaces the adapter's data with the loaded list; the empty list from init is no longer
        // used.
        audioSelectAdapter.setListData(this.audioInfoList);

        mPb_progress.setVisibility(View.INVISIBLE);
        mTv_error.setVisibility(View.INVISIBLE);
        mRecycle_audio_select.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAudioError(Throwable error) {

        LogUtils.i("加载音乐数据异常" + error.getMessage());
        if (isFinishing()) return;

        // On failure only the error text stays visible.
        mPb_progress.setVisibility(View.INVISIBLE);
        mTv_error.setVisibility(View.VISIBLE);
        mRecycle_audio_select.setVisibility(View.INVISIBLE);
    }
}
