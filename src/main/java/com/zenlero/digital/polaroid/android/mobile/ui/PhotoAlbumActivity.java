/*
 * Lists photo albums loaded by the presenter and opens PhotoSelectActivity for the album tapped,
 * expecting a result. init configures the presenter with media data built in PHOTO_ALBUM mode, and
 * initData asks it to load. The presenter answers through onPhotoAlbumStarted, onPhotoAlbumResult
 * or onPhotoAlbumError, which switch between progress bar, list and error text. The presenter is
 * cleared when the activity is destroyed.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlero.digital.media.android.tmediapicke.loader.LoaderMediaType;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaDataBuilder;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.widget.RecycleViewDivider;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.PhotoAlbumSelectAdapter;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.PhotoAlbumContract;
import com.zenlero.digital.polaroid.android.mobile.presenter.PhotoAlbumPresenter;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * description：选择媒体的相册
 **/

public class PhotoAlbumActivity extends BaseMVPActivity<PhotoAlbumPresenter> implements PhotoAlbumContract.View {
    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.pb_progress)
    ProgressBar mPb_progress;
    @BindView(R.id.tv_error)
    TextView mTv_error;
    @BindView(R.id.recycle_album_select)
    RecyclerView mRecycle_album_select;

    /**
     * Starts empty for the adapter and is replaced by each loaded result.
     */
    private List<PhotoAlbumInfo> photoAlbumInfoList;
    private PhotoAlbumSelectAdapter adapter;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The presenter gets its media source here, before initData asks it to load.
        mPresenter.setTMediaData(new TMediaDataBuilder(mContext)
                .setDefLoaderMediaType(LoaderMediaType.PHOTO_ALBUM)
                .build());
    }

    @Override
    protected void initView() {
        // Created empty so the adapter has a list before any album result arrives.
        photoAlbumInfoList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycle_album_select.setLayoutManager(layoutManager);
        mRecycle_album_select.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(mContext, R.color.colorDivider), false));
        adapter = new PhotoAlbumSelectAdapter(this, photoAlbumInfoList);
        mRecycle_album_select.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mPresenter.loadMediaData();
    }

    @Override
    protected void initListener() {
        // Needs the adapter built in initView. The chosen PhotoAlbumInfo goes to
        // PhotoSelectActivity as an intent extra, so it must be Parcelable or Serializable for
        // putExtra to accept it.
        adapter.setOnItemClickListener(new PhotoAlbumSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, PhotoAlbumInfo photoAlbumInfo, int position) {
                Intent intent = new Intent(PhotoAlbumActivity.this, PhotoSelectActivity.class);
                intent.putExtra(CommonConstants.INTENT_EXTRA_PHOTO_ALBUM, photoAlbumInfo);
                // PhotoSelectActivity's result comes back under REQUEST_PHOTO_CODE.
                startActivityForResult(intent, CommonConstants.REQUEST_PHOTO_CODE);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo_album;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, matching the empty onEventComing below.
        return false;
    }



    @Override
    protected PhotoAlbumPresenter createPresenter() {
        return new PhotoAlbumPresenter();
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
    protected void onEventComing(EventCenter eventCenter) {

    }

    /**
     * Loading state: progress shown, list and error hidden. INVISIBLE keeps their space in the
     * layout, so nothing shifts when they reappear.
     */
    @Override
    public void onPhotoAlbumStarted() {
        // Each callback checks isFinishing so a late answer does not touch the views of a closing
        // screen.
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.VISIBLE);
            mRecycle_album_select.setVisibility(View.INVISIBLE);
            mTv_error.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPhotoAlbumResult(List<PhotoAlbumInfo> photoAlbumInfoList) {
        // The field is replaced even while finishing; only the view updates are skipped.
        this.photoAlbumInfoList = photoAlbumInfoList;
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.INVISIBLE);
            mRecycle_album_select.setVisibility(View.VISIBLE);
            adapter.setListData(this.photoAlbumInfoList);
        }
    }

    /**
     * The list is still invisible from onPhotoAlbumStarted, so only the error text shows; the
     * exception itself is not used.
     */
    @Override
    public void onPhotoAlbumError(Throwable e) {
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.INVISIBLE);
            mTv_error.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter after the base class's own teardown in super.onDestroy.
        mPresenter.clear();
    }

}
