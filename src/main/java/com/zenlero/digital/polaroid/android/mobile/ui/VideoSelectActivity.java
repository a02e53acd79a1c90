/*
 * Loads local videos through the presenter and shows them in a three-column grid so one can be
 * picked for editing. init creates the list and gives the presenter a media source set to videos,
 * and initData starts the load. The presenter answers with onVideoStarted, onVideoResult or
 * onVideoError, and each toggles the progress bar, grid and error text. Tapping a video longer
 * than 1000 starts VideoEditActivity for a result, while a shorter one opens a dialog. onDestroy
 * clears the presenter.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlero.digital.media.android.tmediapicke.loader.LoaderMediaType;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaDataBuilder;
import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.VideoSelectAdapter;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.VideoSelectContract;
import com.zenlero.digital.polaroid.android.mobile.presenter.VideoSelectPresenter;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectActivity extends BaseMVPActivity<VideoSelectPresenter> implements VideoSelectContract.View {

    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.recycle_video_select)
    RecyclerView mRecycle_video_select;
    //进度条
    @BindView(R.id.pb_progress)
    ProgressBar mPb_progress;
    @BindView(R.id.tv_error)
    TextView mTv_error;
    //适配器
    private VideoSelectAdapter videoSelectAdapter;

    //获取的视频
    private List<VideoInfo> videoInfoList;

    //错误弹框
    private NormalDialog normalDialog;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_select;
    }

    @Override
    protected void initView() {
        //初始化适配器
        videoSelectAdapter=new VideoSelectAdapter(mContext,videoInfoList);
        //设置列数
        mRecycle_video_select.setLayoutManager(new GridLayoutManager(this,3));
        mRecycle_video_select.setAdapter(videoSelectAdapter);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        videoInfoList=new ArrayList<>();
        //获取媒体数据
        mPresenter.setTMediaData(new TMediaDataBuilder(mContext).setDefLoaderMediaType(LoaderMediaType.VIDEO).build());
    }

    @Override
    protected void initData() {
        //加载数据
        mPresenter.loadMediaData();
    }

    @Override
    protected void initListener() {
        videoSelectAdapter.setOnItemClickListener(new VideoSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, VideoInfo videoInfo, int position) {
                // The dialog is created on the first tap and reused after that, so its title is
                // set only once.
                if (normalDialog==null){
                    normalDialog=new NormalDialog(mContext);
                    normalDialog.setTitle("Video duration cannot be less than one second");
                }
                //不超过1秒的是无效的
                if (videoInfo.getDuration()>1000){
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("video",videoInfo);
                    // REQUEST_CODE identifies this result when the edit screen returns.
                    readyGoForResult(VideoEditActivity.class,CommonConstants.REQUEST_CODE,bundle);
                    LogUtils.i("选中的图片"+GsonUtil.gsonString(videoInfo));
                }else {
                    normalDialog.show();
                }

            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected VideoSelectPresenter createPresenter() {
        return new VideoSelectPresenter();
    }

    @Override
    public void onVideoStarted() {
        // Each callback checks isFinishing so that views are not changed while the activity is
        // closing.
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.VISIBLE);
            mRecycle_video_select.setVisibility(View.INVISIBLE);
            mTv_error.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onVideoResult(List<VideoInfo> videoInfoList) {
        // The field is replaced even while the activity is finishing; only the view updates are
        // skipped.
        this.videoInfoList = videoInfoList;
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.INVISIBLE);
            mRecycle_video_select.setVisibility(View.VISIBLE);
            videoSelectAdapter.setListData(videoInfoList);
        }

    }

    @Override
    public void onVideoError(Throwable throwable) {
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.INVISIBLE);
            // On error the grid stays hidden, so the error text is the only content shown.
            mTv_error.setVisibility(View.VISIBLE);
            mRecycle_video_select.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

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
        // clear runs after super.onDestroy, once the base class has finished its own teardown.
        mPresenter.clear();
    }
}
