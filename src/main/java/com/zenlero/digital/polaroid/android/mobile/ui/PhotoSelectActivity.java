/*
 * Shows the photos of one album in a three-column grid and lets the user pick them. The picks are
 * kept in the shared MediaSelectedDataManager singleton, not in the activity. The album arrives in
 * the launch extras: init gives the presenter a photo-only media source, and initData asks it to
 * load that album's bucket. The presenter reports back through onPhotoStarted, onPhotoResult or
 * onPhotoError, which switch between the progress bar, the grid and the error text. Each result is
 * matched against the manager's current picks so that earlier choices show as selected, and each
 * tick or untick updates the manager and the toolbar count.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlero.digital.media.android.tmediapicke.loader.LoaderMediaType;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaDataBuilder;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.PhotoSelectAdapter;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.PhotoSelectContract;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.presenter.PhotoSelectPresenter;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描  述: 图片选择
 */

public class PhotoSelectActivity extends BaseMVPActivity<PhotoSelectPresenter> implements PhotoSelectContract.View {
    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.recycle_photo_select)
    RecyclerView mRecycle_photo_select;
    @BindView(R.id.pb_progress)
    ProgressBar  mPb_progress;
    @BindView(R.id.tv_error)
    TextView     mTv_error;
    @BindView(R.id.btn_preview)
    Button       mBtn_preview;

    /**
     * Loaded photos of the album; each onPhotoResult replaces the whole list, so setPhotoData
     * hands the new list to the adapter.
     */
    private List<PhotoInfo>        photoInfoList;
    private PhotoAlbumInfo         photoAlbumInfo;
    private PhotoSelectAdapter     photoSelectAdapter;
    /**
     * Photos of the current album that are already picked, keyed by photo id; rebuilt for each
     * result and given to the adapter.
     */
    private ArrayMap<String,
            PhotoInfo>             selectMap;
    /**
     * Reference to the manager's picked list, taken again at each setPhotoData.
     */
    private List<MediaSelectedInfo> mediaSelectedInfoList;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_photo_select;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // Without extras the album stays null, initData loads nothing and the grid stays
            // empty.
            photoAlbumInfo = extras.getParcelable(CommonConstants.INTENT_EXTRA_PHOTO_ALBUM);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run before initData, because loadMediaData uses the media source set here; the
        // source loads photos only.
        mPresenter.setTMediaData(new TMediaDataBuilder(mContext)
                .setDefLoaderMediaType(LoaderMediaType.PHOTO)
                .build());
    }

    @Override
    protected void initView() {
        photoInfoList = new ArrayList<>();

        selectMap = new ArrayMap<>();
        photoSelectAdapter = new PhotoSelectAdapter(this, photoInfoList);
        mRecycle_photo_select.setLayoutManager(new GridLayoutManager(this, 3));


        mRecycle_photo_select.setAdapter(photoSelectAdapter);

        // Sets the count and button state from picks made before this screen opened, for example
        // in another album.
        refreshUI();
    }

    /**
     * Derives the toolbar count and the preview button from the manager's list size. With 0 picks
     * the title shows 0 and the button is disabled with the colorPreviewBackN background; with 1
     * or more it is enabled with colorAccent.
     */
    private void refreshUI() {
        mCtb_title.setRightText(getString(R.string.complete_number, "" + MediaSelectedDataManager.getInstance().getSelectedInfoList().size()));
        if (MediaSelectedDataManager.getInstance().getSelectedInfoList().size() > 0) {
            mBtn_preview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            mBtn_preview.setEnabled(true);
        } else {
            mBtn_preview.setEnabled(false);
            mBtn_preview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPreviewBackN));
        }
    }

    @Override
    protected void initData() {
        if (photoAlbumInfo != null){
            mPresenter.loadMediaData(photoAlbumInfo.getBucketName());
        }
    }

    @Override
    protected void initListener() {

        // Relies on photoSelectAdapter from initView. The manager, not the adapter, is the source
        // of the count, so refreshUI runs after the add or remove.
        photoSelectAdapter.setOnItemSelectClickListener((view, info, selectPhotoList, selectCount, listCount, selected) -> {
            if (selected){
                MediaSelectedDataManager.getInstance().addSelectedPhotoInfo(info);
            }else {
                MediaSelectedDataManager.getInstance().removeSelected(info);
            }
            refreshUI();

        });

        mCtb_title.setOnRightTextClickListener(view -> readyGo(FramesActivity.class));
    }

    @OnClick(R.id.btn_preview)
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.btn_preview:
                // Copies the adapter's current picks into a new ArrayList, which
                // putParcelableArrayList requires.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(CommonConstants.SELECTED_PHOTOS, new ArrayList<>(photoSelectAdapter.getSelectPhotoData()));
                readyGo(PreviewActivity.class, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    protected PhotoSelectPresenter createPresenter() {
        return new PhotoSelectPresenter();
    }

    @Override
    public void onPhotoStarted() {

        // Callbacks can arrive while the activity is finishing; its views are then left untouched.
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.VISIBLE);
            mRecycle_photo_select.setVisibility(View.INVISIBLE);
            mTv_error.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPhotoResult(List<PhotoInfo> photoInfoList) {


        // Stored even while finishing, so the field holds the last result.
        this.photoInfoList = photoInfoList;

        if (!isFinishing()) {
            mPb_progress.setVisibility(View.INVISIBLE);
            mRecycle_photo_select.setVisibility(View.VISIBLE);
            //刷新数据
            setPhotoData();


        }
    }

    @Override
    public void onPhotoError(Throwable throwable) {
        if (!isFinishing()) {
            mPb_progress.setVisibility(View.INVISIBLE);
            mTv_error.setVisibility(View.VISIBLE);
            mRecycle_photo_select.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its loading work once the base class has torn down.
        mPresenter.clear();
    }

    private void setPhotoData() {
        //标记已加载图片中已被选择的图片
        mediaSelectedInfoList = MediaSelectedDataManager.getInstance().getSelectedInfoList();
        // Cleared first so entries from an earlier result, or picks dropped since, do not linger.
        selectMap.clear();
        //遍历所有图片
        for (PhotoInfo photoInfo : photoInfoList) {
            // Compares each loaded photo's path with each picked file's path, n times m checks.
            // For example, 100 photos and 2 picks give 200 comparisons and at most 2 map entries.
            for (MediaSelectedInfo mediaSelectedInfo : mediaSelectedInfoList) {
                if (photoInfo.getData().equals(mediaSelectedInfo.getFile().getPath())) {
                    selectMap.put(photoInfo.getId(), photoInfo);
                }
            }
        }
        photoSelectAdapter.setSelectMap(selectMap);
        photoSelectAdapter.setListData(photoInfoList);


    }

}
