/*
 * Subclasses supply the layout, extras handling, init steps, EventBus use and transition choice
 * through abstract hooks, which the base class calls from onCreate, finish and onDestroy. A screen
 * that binds to EventBus gets each non-null EventCenter posted on the bus in onEventComing, on the
 * main thread. The readyGo helpers start other screens with an optional Bundle of extras.
 */
package com.zenlero.digital.photoframe.android.base.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenlero.digital.photoframe.android.base.utils.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Template of every screen: onCreate reads the extras, sets the layout, binds its views, then
 * runs init, initView, initData and initListener in that order.
 */
public abstract class BaseAppCompatActivity extends HelperActivity {

    /**
     * Direction of the open and close animation, used when toggleOverridePendingTransition is true.
     */
    public enum TransitionMode {
        /**
         * LEFT and RIGHT pick opposite slide animations for opening and closing; FADE uses fade in
         * and fade out both ways.
         */
        LEFT, RIGHT, FADE
    }

    protected Context mContext;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set up front, before super.onCreate builds the screen, so the animation applies to this
        // screen's entry.
        if (toggleOverridePendingTransition()) {
            overrideTransition(getOverridePendingTransitionMode(), true);
        }
        super.onCreate(savedInstanceState);
        if (isHideStatusBar()) {
            // Set before setContentView, so the first layout already fills the whole screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mContext = this;
        // Extras are handed over before the layout and views exist, so getBundleExtras can only
        // store values; the init hooks that run after setContentView can apply them to views.
        getBundleExtras(getIntent().getExtras());
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        setContentView(getContentViewLayoutID());
        // Binds the annotated view fields, which the init hooks below rely on; unbinder is
        // released again in onDestroy.
        unbinder = ButterKnife.bind(this);
        init(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, because the animation replaces the one for the close
        // transition that finish starts.
        if (toggleOverridePendingTransition()) {
            overrideTransition(getOverridePendingTransitionMode(), false);
        }
    }

    private void overrideTransition(TransitionMode mode, boolean open) {
        if (mode == TransitionMode.FADE) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (mode != null) {
            // Trace: LEFT opening and RIGHT closing slide in from the left; LEFT closing and RIGHT
            // opening slide out to the right; a null mode keeps the system default.
            overridePendingTransition(open == (mode == TransitionMode.LEFT) ? android.R.anim.slide_in_left : android.R.anim.slide_out_right,
                    android.R.anim.fade_out);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // isBindEventBusHere must answer as it did in onCreate, so that the register and
        // unregister calls pair up.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted the event, so onEventComing may
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    /**
     * Receives the intent's extras, null when the intent has none.
     */
    protected abstract void getBundleExtras(Bundle extras);

    protected abstract int getContentViewLayoutID();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract boolean isBindEventBusHere();

    protected abstract void onEventComing(EventCenter eventCenter);

    protected abstract boolean toggleOverridePendingTransition();

    protected abstract TransitionMode getOverridePendingTransitionMode();

    /**
     * Subclasses return true to hide the status bar; it is read once in onCreate.
     */
    protected boolean isHideStatusBar() {
        return false;
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // With a null bundle the intent carries no extras, so a target built on this class gets
        // null in getBundleExtras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result comes back through onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
