package com.zenlero.digital.photoframe.android.base.presenter;

/**
 * Base presenter: holds the attached view, which is null before attachView and after detachView.
 */
public class BasePresenter<V> {

    protected V mMvpView;

    public void attachView(V view) {
        mMvpView = view;
    }

    public void detachView() {
        mMvpView = null;
    }
}
