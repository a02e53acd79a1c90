/*
 * Connects a TMediaData loader to the photo album view. setTMediaData registers this presenter as
 * the loader's photo callbacks, loadMediaData and clear delegate to the loader, and loader events
 * reach the view only while it is attached.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.media.android.tmediapicke.callbacks.PhotoCallbacks;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.polaroid.android.mobile.contract.PhotoAlbumContract;

import java.util.List;

public class PhotoAlbumPresenter extends BasePresenter<PhotoAlbumContract.View> implements PhotoAlbumContract.Presenter, PhotoCallbacks {

    private TMediaData tMediaData;

    @Override
    public void setTMediaData(TMediaData tMediaData) {
        // Must be called before loadMediaData or clear, which use tMediaData without a null check.
        this.tMediaData = tMediaData;
        tMediaData.setPhotoCallbacks(this);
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
    public void onPhotoResult(List<PhotoInfo> photoInfoList) {
        // Only album lists are passed to this view; photo lists stop here.
        if (mMvpView == null) {
            return;
        }
    }

    @Override
    public void onPhotoAlbumResult(List<PhotoAlbumInfo> photoAlbumInfoList) {
        // Album results go to the view only if it is still attached.
        if (mMvpView != null) mMvpView.onPhotoAlbumResult(photoAlbumInfoList);
    }

    @Override
    public void onStarted() {
        if (mMvpView != null) mMvpView.onPhotoAlbumStarted();
    }

    @Override
    public void onError(Throwable throwable) {
        if (mMvpView != null) mMvpView.onPhotoAlbumError(throwable);
    }
}
