package com.zenlero.digital.photoframe.android.base.ui.activity;

import android.os.Bundle;

import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;

/**
 * Screen with a presenter: it is created and given this view before the template runs, and loses
 * the view when the screen is destroyed.
 */
public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseAppCompatActivity {

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
