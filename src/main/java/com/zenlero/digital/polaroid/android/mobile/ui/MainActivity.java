/*
 * Launcher screen whose state comes from two places: PreferenceUtil holds the last known relink
 * flag, and MainPresenter reports a fresh one through MainContract.View. initView shows the stored
 * flag at once. initData starts the server request only after the privacy check passes.
 * onIsShowRelink stores the reply and updates the same row, so the next launch opens with it. The
 * tappable views do nothing but open other screens.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.view.View;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.contract.MainContract;
import com.zenlero.digital.polaroid.android.mobile.manager.AppReviewManager;
import com.zenlero.digital.polaroid.android.mobile.presenter.MainPresenter;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;

/**
 * The launcher. Without the privacy agreement it hands over to PrivacyActivity. Otherwise it
 * sends the push id, asks the server for the bound frames to show or hide the link prompt, and
 * counts the launch for the store review.
 */
public class MainActivity extends BaseMVPActivity<MainPresenter> implements MainContract.View {

    /**
     * The relink row, found in initView; onIsShowRelink toggles it after the server answers.
     */
    private View mCl_relink;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mCl_relink = findViewById(R.id.cl_relink);
        // Uses the value saved by the last onIsShowRelink, so the row appears without waiting for
        // the network.
        mCl_relink.setVisibility(PreferenceUtil.getInstance().isShowRelink() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        if (!PreferenceUtil.getInstance().isAgreeUserAgreement()) {
            readyGo(PrivacyActivity.class);
            finish();
            // Returning here skips the push id, the relink request and the launch count until the
            // agreement is given.
            return;
        }
        mPresenter.updateJpushId();
        mPresenter.requestIsShowRelink();
        AppReviewManager.recordStartTimes();
        AppReviewManager.requestAppReview(this);
    }

    @Override
    protected void initListener() {
        for (int id : new int[]{R.id.btn_send, R.id.btn_link, R.id.cl_relink, R.id.tv_about}) {
            // All four views share onClick, which tells them apart by id.
            findViewById(id).setOnClickListener(this::onClick);
        }
    }

    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                readyGo(FramesActivity.class);
                break;
            case R.id.btn_link:
            // The link button and the relink row open the same screen.
            case R.id.cl_relink:
                readyGo(LinkFramesActivity.class);
                break;
            case R.id.tv_about:
                readyGo(AboutActivity.class);
                break;
        }
    }

    @Override
    public void onIsShowRelink(boolean isShow) {
        PreferenceUtil.getInstance().setShowRelink(isShow);
        // The reply can arrive while the screen is closing; the preference is still saved for the
        // next launch.
        if (!isFinishing()) {
            mCl_relink.setVisibility(isShow ? View.VISIBLE : View.GONE);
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
