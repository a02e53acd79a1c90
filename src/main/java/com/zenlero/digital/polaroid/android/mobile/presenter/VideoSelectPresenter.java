/*
 * Connects a TMediaData loader to the video picker view. setTMediaData registers this presenter as
 * the loader's video callbacks, loadMediaData and clear delegate to the loader, and video lists,
 * start and error events reach the view only while it is attached.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.media.android.tmediapicke.callbacks.VideoCallbacks;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.VideoAlbumInfo;
import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.polaroid.android.mobile.contract.VideoSelectContract;

import java.util.List;

public class VideoSelectPresenter extends BasePresenter<VideoSelectContract.View> implements VideoSelectContract.Presenter, VideoCallbacks {

    private TMediaData tMediaData;

    @Override
    public void setTMediaData(TMediaData tMediaData) {
        // Must be called before loadMediaData or clear, which use tMediaData without a null check.
        this.tMediaData = tMediaData;
        tMediaData.setVideoCallbacks(this);
    }

    @Override
    public void loadMediaData() {
        tMediaData.load();
    }

    @Override
    public void clear() {
        tMediaData.clear();
    }

    @Override
    public void onStarted() {
        if (mMvpView != null) mMvpView.onVideoStarted();
    }

    @Override
    public void onError(Throwable throwable) {
        if (mMvpView != null) mMvpView.onVideoError(throwable);
    }

    @Override
    public void onVideoResult(List<VideoInfo> videoInfoList) {
        // Video lists are forwarded to the view, and album lists are not.
        if (mMvpView != null) mMvpView.onVideoResult(videoInfoList);
    }

    @Override
    public void onVideoAlbumResult(List<VideoAlbumInfo> videoAlbumInfoList) {
        if (mMvpView == null) {
            return;
        }
    }
}
