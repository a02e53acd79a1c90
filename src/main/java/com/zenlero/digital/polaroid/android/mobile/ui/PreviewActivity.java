/*
 * Previews the picked photos from MediaSelectedDataManager as a banner of full images with a
 * horizontal strip of tabs below it, and opens the cropper for the photo on show. It ignores its
 * launch extras and reads the manager's list directly. The first photo counts as current until the
 * banner reports a page change. Tapping a tab moves the banner, each page selection updates the
 * current photo, the crop icon sends that photo to PreviewCropActivity, and the toolbar's right
 * text goes on to FramesActivity.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.PictureDisplayAdapter;
import com.zenlero.digital.polaroid.android.mobile.adapter.PreviewPhotoTabAdapter;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 描  述: 图片预览界面
 */

public class PreviewActivity extends BaseAppCompatActivity {
    @BindView(R.id.ctb_title)
    CustomToolbar      mCtb_title;
    @BindView(R.id.banner)
    Banner             mBanner;
    @BindView(R.id.recycle_tab)
    RecyclerView       mRecycle_tab;
    @BindView(R.id.iv_crop)
    ImageView          mIv_crop;
    private PreviewPhotoTabAdapter previewPhotoTabAdapter;

    /**
     * The same list is handed to both adapters, so banner pages and tabs index the same photos.
     */
    private List<MediaSelectedInfo> selectedPhotos;
    /**
     * Photo the crop icon will send; starts as the first pick and then follows the banner's
     * selected page.
     */
    private MediaSelectedInfo       mediaSelectedInfo;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        selectedPhotos = MediaSelectedDataManager.getInstance().getSelectedPhoto();
        // Needs at least one pick, or get(0) throws IndexOutOfBoundsException; PhotoSelectActivity
        // enables its preview button only when the count is above 0.
        mediaSelectedInfo = selectedPhotos.get(0);
    }

    @Override
    protected void initView() {
        // With auto looping off, pages change only on a swipe or a tab tap.
        mBanner.isAutoLoop(false);
        mBanner.setAdapter(new PictureDisplayAdapter(selectedPhotos,this));



        previewPhotoTabAdapter = new PreviewPhotoTabAdapter(mContext, selectedPhotos);


        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycle_tab.setLayoutManager(linearLayoutManager);
        mRecycle_tab.setAdapter(previewPhotoTabAdapter);
        // The count reflects the list read in init and is not updated while this screen is open.
        mCtb_title.setRightText(getString(R.string.complete_number, "" + selectedPhotos.size()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        previewPhotoTabAdapter.setOnItemClickListener((view, info, position) -> mBanner.setCurrentItem(position+1));
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the crop target in step with the visible page.
                mediaSelectedInfo =selectedPhotos.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mCtb_title.setOnRightTextClickListener(view -> readyGo(FramesActivity.class));
    }

    @OnClick(R.id.iv_crop)
    public void onClick(View view) {
        switch (view.getId()) {
            // Crops the photo last set by init or onPageSelected.
            case R.id.iv_crop:
                Bundle bundle = new Bundle();
                // It is sent as Serializable under CROP_PHOTO, the key PreviewCropActivity reads.
                bundle.putSerializable(CommonConstants.CROP_PHOTO, mediaSelectedInfo);
                readyGo(PreviewCropActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_preview;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

}
