/*
 * Runs a continuous camera barcode scan for the calling activity. initView connects a
 * CaptureManager to the barcode view and starts decoding. The activity forwards resume, pause,
 * save-state, permission and destroy events so the camera follows its lifecycle. A flash icon
 * toggles the torch, and its selected state mirrors whether the torch is on.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.zenlero.digital.polaroid.android.mobile.view.QrView;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * Scans a QR code with the camera. It returns the decoded text to the caller as extra
 * SCAN_QR_RESULT with RESULT_OK.
 */
public class ScanQRCodeActivity extends BaseAppCompatActivity implements DecoratedBarcodeView
        .TorchListener {

    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.bv_barcode)
    DecoratedBarcodeView mBv_barcode;
    @BindView(R.id.iv_flash)
    ImageView mIv_flash;
    @BindView(R.id.zxing_viewfinder_view)
    QrView qrView;

    /**
     * Created in initView; each lifecycle forwarder below uses it, so they assume initView has
     * run.
     */
    private CaptureManager capture;
    /**
     * init receives the saved state but initView does not, so the state is kept here for
     * CaptureManager to restore from.
     */
    private Bundle savedInstanceState;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void initView() {
        capture = new CaptureManager(this, mBv_barcode);
        // Reads scanner settings from the launching intent and restores any saved state before
        // decoding starts.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        // The icon starts unselected, matching the torch being off.
        mIv_flash.setSelected(false);
        mBv_barcode.decodeContinuous(barcodeCallback);
        qrView.setColorScanQr(ContextCompat.getColor(mContext, R.color.colorAccent));
        // Three laser line colours are passed to the custom viewfinder.
        qrView.setLaserLineColors(new int[]{
                ContextCompat.getColor(this, R.color.colorScanQrLaserLinePolaroidS),
                ContextCompat.getColor(this, R.color.colorScanQrLaserLinePolaroidC),
                ContextCompat.getColor(this, R.color.colorScanQrLaserLinePolaroidE),
        });
    }

    @Override
    protected void initListener() {
        mBv_barcode.setTorchListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.iv_flash})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flash: {
                // The new selected state decides the torch: selected turns it on and unselected
                // turns it off.
                mIv_flash.setSelected(!mIv_flash.isSelected());
                if (mIv_flash.isSelected()) {
                    LogUtils.i("打开手电筒");
                    mBv_barcode.setTorchOn();
                } else {
                    LogUtils.i("关闭手电筒");
                    mBv_barcode.setTorchOff();
                }
            }
            break;
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The capture manager and the barcode view are resumed and paused together, so the camera
        // is opened and released with the activity.
        capture.onResume();
        mBv_barcode.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
        mBv_barcode.pause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The torch callbacks are registered in initListener but do nothing; the icon state changes
     * only through clicks.
     */
    @Override
    public void onTorchOn() {
    }

    @Override
    public void onTorchOff() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key, and only keys it does not handle
        // reach the default handling.
        return mBv_barcode.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing first stops continuous decoding from delivering more results while this one
            // is handled.
            mBv_barcode.pause();
            if (result != null) {
                LogUtils.i(getClass().getName(), "获取到的扫描结果是：" + result.getText());
                Intent intent = new Intent();
                // The text is returned under SCAN_QR_RESULT; setResult must come before finish for
                // the caller to receive it.
                intent.putExtra(CommonConstants.SCAN_QR_RESULT, result.getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

}
