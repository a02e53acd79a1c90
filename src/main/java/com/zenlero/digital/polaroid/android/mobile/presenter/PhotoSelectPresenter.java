/*
 * Loads the photos of one named album through a TMediaData loader for the photo picker view. The
 * loader calls back into this presenter once setTMediaData has registered it. Photo lists, start
 * and error events go to the attached view, and album lists are not passed on.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.media.android.tmediapicke.callbacks.PhotoCallbacks;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.polaroid.android.mobile.contract.PhotoSelectContract;

import java.util.List;

public class PhotoSelectPresenter extends BasePresenter<PhotoSelectContract.View> implements PhotoSelectContract.Presenter, PhotoCallbacks {

    private TMediaData tMediaData;

    @Override
    public void setTMediaData(TMediaData tMediaData) {
        // Must run before loadMediaData or clear, because both use tMediaData directly.
        this.tMediaData = tMediaData;
        tMediaData.setPhotoCallbacks(this);
    }

    @Override
    public void loadMediaData(String albumName) {
        // Loads a single album by name, unlike the album screen, which loads everything.
        tMediaData.loadAlbum(albumName);
    }

    @Override
    public void clear() {
        tMediaData.clear();
    }

    @Override
    public void onPhotoResult(List<PhotoInfo> photoInfoList) {
        if (mMvpView != null) mMvpView.onPhotoResult(photoInfoList);
    }

    @Override
    public void onPhotoAlbumResult(List<PhotoAlbumInfo> photoAlbumInfoList) {
        // Album lists are not sent to this view; only photo lists are.
        if (mMvpView == null) {
            return;
        }
    }

    @Override
    public void onStarted() {
        if (mMvpView != null) mMvpView.onPhotoStarted();
    }

    @Override
    public void onError(Throwable throwable) {
        if (mMvpView != null) mMvpView.onPhotoError(throwable);
    }
}
