/*
 * Presenter that lets the audio selection view use a TMediaData loader and receive its results.
 * setTMediaData stores the loader and registers this presenter as its audio callback receiver. It
 * must be called before loadMediaData and clear, which use the field directly. Start, error and
 * audio-list callbacks go to the view only while one is attached.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.media.android.tmediapicke.callbacks.AudioCallbacks;
import com.zenlero.digital.media.android.tmediapicke.manager.TMediaData;
import com.zenlero.digital.media.android.tmediapicke.models.AudioAlbumInfo;
import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.polaroid.android.mobile.contract.AudioSelectContract;

import java.util.List;

public class AudioSelectPresenter extends BasePresenter<AudioSelectContract.View> implements AudioSelectContract.Presenter, AudioCallbacks {
    /**
     * Null until setTMediaData runs; the loader is replaced on each call.
     */
    private TMediaData tMediaData;

    @Override
    public void setTMediaData(TMediaData tMediaData) {
        this.tMediaData = tMediaData;
        this.tMediaData.setAudioCallbacks(this);
    }

    @Override
    public void loadMediaData() {
        tMediaData.load();
    }

    @Override
    public void clear() {
        tMediaData.clear();
    }

    /**
     * Album results are received but intentionally dropped.
     */
    @Override
    public void onAudioAlbumResult(List<AudioAlbumInfo> audioAlbumInfoList) {

    }

    @Override
    public void onStarted() {
        // The view may have detached before the loader reports back, so every forward checks it
        // first.
        if (mMvpView != null) {
            mMvpView.onAudioStarted();
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (mMvpView != null) {
            mMvpView.onAudioError(exception);
        }
    }

    @Override
    public void onAudioResult(List<AudioInfo> audioList) {
        if (mMvpView != null) {
            mMvpView.onAudioResult(audioList);
        }
    }
}
