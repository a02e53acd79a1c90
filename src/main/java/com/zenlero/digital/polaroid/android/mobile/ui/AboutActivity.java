/*
 * A plain screen built on the base activity. Most of the hooks it must override are empty, and
 * initView fills in the version text.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.BuildConfig;
import com.zenlero.digital.polaroid.android.mobile.R;

/**
 * Shows the app's version; the back arrow and text close it.
 */
public class AboutActivity extends BaseAppCompatActivity {

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        TextView tvVersion = findViewById(R.id.tv_version);
        // version_name is a format string, and BuildConfig.VERSION_NAME fills its argument.
        tvVersion.setText(getString(R.string.version_name, BuildConfig.VERSION_NAME));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * iv_back and tv_back both finish the activity; any other view id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * False, so this screen takes no bus events and onEventComing stays empty.
     */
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
