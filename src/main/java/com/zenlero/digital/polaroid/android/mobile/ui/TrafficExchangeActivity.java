/*
 * Shows a device's traffic figures and lets the user redeem an exchange code for that device. The
 * device arrives as a Parcelable extra. Every refresh goes through fetchDeviceDetails, which
 * starts the refresh animation and asks the presenter for details by serial number. A refresh is
 * triggered by the initial load, a click on the refresh icon, or a successful redemption. The
 * presenter answers through the contract callbacks: bindDeviceDetails stops the animation and
 * formats used, remaining and total traffic, and the two redemption callbacks close the loading
 * dialog and show the result dialog.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceDetails;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.TrafficExchangeContract;
import com.zenlero.digital.polaroid.android.mobile.presenter.TrafficExchangePresenter;
import com.zenlero.digital.polaroid.android.mobile.utils.FileStorageUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.MyAppUtils;
import com.zenlero.digital.polaroid.android.mobile.view.LoadingDialog;
import com.zenlero.digital.polaroid.android.mobile.view.RotateImageView;
import com.zenlero.digital.polaroid.android.mobile.view.TimeOffDialog;

public class TrafficExchangeActivity extends BaseMVPActivity<TrafficExchangePresenter> implements TrafficExchangeContract.View{

    /**
     * Filled in by TrafficExchangeActivity_ViewBinding. The refresh icon is also one of the three
     * views whose clicks reach onClick.
     */
    @BindView(R.id.ri_refresh)
    RotateImageView mRi_refresh;
    @BindView(R.id.et_code_exchange)
    AppCompatEditText mEt_code_exchange;
    @BindView(R.id.tv_residual_flow)
    AppCompatTextView mTv_residual_flow;
    @BindView(R.id.tv_used_traffic)
    AppCompatTextView mTv_used_traffic;
    @BindView(R.id.tv_total_traffic)
    AppCompatTextView mTv_total_traffic;

    //选中的设备
    private DeviceInfo currentDevice;
    //加载框
    private LoadingDialog loadingDialog;
    //结果弹框
    private TimeOffDialog timeOffDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_traffic_exchange;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        //取得当前选中的设备
        currentDevice= extras.getParcelable(CommonConstants.SELECTED_DEVICEINFO);
    }

    @Override
    protected void initView() {
        // Both dialogs are built once and reused for every redemption, so onClick and the
        // callbacks rely on them being set here.
        loadingDialog=new LoadingDialog(mContext);
        timeOffDialog=new TimeOffDialog(mContext);

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        //获取当前设备的流量信息
        fetchDeviceDetails();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected TrafficExchangePresenter createPresenter() {
        return new TrafficExchangePresenter();
    }

    @OnClick({R.id.mb_buy,R.id.ri_refresh,R.id.bt_exchange})
    public void onClick(View view) {
        // One handler serves three views, told apart by id. The binding class routes all three
        // here.
        switch (view.getId()){
            //购买流量
            case R.id.mb_buy:
                MyAppUtils.openWebLink(mContext,"https://shop.example/");
                break;
            //刷新
            case R.id.ri_refresh:
                fetchDeviceDetails();
                break;
            //兑换
            case R.id.bt_exchange:

                // Sends the trimmed code, which may be empty, with the device serial. The loading
                // dialog opens after the request is issued and stays until either redemption
                // callback dismisses it.
                mPresenter.activateRedemptionCode(mEt_code_exchange.getText().toString().trim(),currentDevice.getSn());
                loadingDialog.show();
                break;
        }

    }


    @Override
    public void activateRedemptionCodeSuccess() {
        //停止加载框
        loadingDialog.dismiss();
        //显示结果
        timeOffDialog.setState(0);
        timeOffDialog.show();
        //请求最新的数据
        fetchDeviceDetails();

    }

    @Override
    public void activateRedemptionCodeFailed() {
        //停止加载框
        loadingDialog.dismiss();
        // Nothing is refetched on failure, so the figures on screen stay as they were.
        timeOffDialog.setState(1);
        timeOffDialog.show();
    }

    @Override
    public void bindDeviceDetails(DeviceDetails info) {
        //停止刷新动画
        mRi_refresh.cancel();
        //获取已用流量
        String s_used =FileStorageUtils.getUnit(Float.parseFloat(info.getUsedSpace()),1024,FileStorageUtils.MemoryType.USER_USED).trim();
        //获取剩余流量
        String s_residual=FileStorageUtils.getUnit(Float.parseFloat(info.getTotalSpace())-Float.parseFloat(info.getUsedSpace()),1024,FileStorageUtils.MemoryType.USER_USED).trim();
        //总流量
        String s_all =FileStorageUtils.getUnit(Float.parseFloat(info.getTotalSpace()),1024,FileStorageUtils.MemoryType.TOTAL).trim();

        //已用流量
        mTv_used_traffic.setText(getString(R.string.text_used_flow,s_used));
        mTv_total_traffic.setText(getString(R.string.text_total_flow,s_all));
        mTv_residual_flow.setText(getString(R.string.text_residual_flow,s_residual));

        // Styling runs after setText because the spans are laid over the text already in each
        // view.
        setSpannableStringBuilder(mTv_used_traffic,s_used,true);
        setSpannableStringBuilder(mTv_total_traffic,s_all,true);
        setSpannableStringBuilder(mTv_residual_flow,s_residual,false);

    }

    /**
     * SpannableStringBuilder 设置单位的字体小一点
     */
    private void setSpannableStringBuilder(AppCompatTextView appCompatTextView, String s, Boolean isUsed) {
        if (!isUsed){
            // Remaining-traffic branch: the 0.6 shrink starts at s.length() minus the unit length
            // and runs to the end of the whole text in the view.
            int index=s.length()-FileStorageUtils.getUnitSize(s);

            int textLength = appCompatTextView.getText().length();
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(appCompatTextView.getText());
            spannableBuilder.setSpan(new RelativeSizeSpan(0.6f), index, textLength,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            appCompatTextView.setText(spannableBuilder);
        }else {

            // Used and total branch: the span covers exactly unitSize characters. Its offsets come
            // from s but apply to the view's full text. For example, for s "1.5GB", if getUnitSize
            // returned 2, the range would be 3 to 5.
            int unitSize=FileStorageUtils.getUnitSize(s);
            int index=s.length()-unitSize;
            int textLength = index + unitSize;
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(appCompatTextView.getText());
            spannableBuilder.setSpan(new RelativeSizeSpan(0.6f), index, textLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            appCompatTextView.setText(spannableBuilder);
        }


    }

    /**
     * Shared by initData, the refresh click and the success callback. The animation started here
     * is stopped in bindDeviceDetails.
     */
    private void fetchDeviceDetails(){
        //开启刷新动画
        mRi_refresh.start();
        mPresenter.fetchDeviceDetails(currentDevice.getSn());
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
