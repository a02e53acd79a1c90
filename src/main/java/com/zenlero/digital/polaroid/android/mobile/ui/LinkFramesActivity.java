/*
 * The activity drives LinkFramesPresenter and reacts to its callbacks. Every successful register,
 * bind, unbind or rename ends in loadDevices, which fetches the list again for the current user
 * id. editDevice carries the row picked by an edit click into the dialog actions and the unbind
 * callback. A scan comes back through onActivityResult with the SN stored under SCAN_QR_RESULT.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.LinkDeviceAdapter;
import com.zenlero.digital.polaroid.android.mobile.bean.BottomSelectionItemInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.LinkFramesContract;
import com.zenlero.digital.polaroid.android.mobile.presenter.LinkFramesPresenter;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;
import com.zenlero.digital.polaroid.android.mobile.view.BottomSelectionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the bound frames and links new ones by the SN in a frame's QR code or by the code the
 * frame shows. Each row's edit icon offers rename (kept on the phone), the data plan and unbind.
 */
public class LinkFramesActivity extends BaseMVPActivity<LinkFramesPresenter> implements LinkFramesContract.View {

    private LinkDeviceAdapter linkDeviceAdapter;
    private BottomSelectionDialog editDialog;
    private EditText mEt_frame_code;
    /**
     * Set on each row edit click. The dialog actions read it, and so does deleteBindDeviceSuccess,
     * which runs later, once the server answers.
     */
    private DeviceInfo editDevice;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_link_frames;
    }

    @Override
    protected LinkFramesPresenter createPresenter() {
        return new LinkFramesPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only an unregistered phone registers here. userRegisterSuccess then reloads the list, so
        // it reflects the new registration.
        if (!PreferenceUtil.getInstance().isUserRegister()) {
            mPresenter.userRegister();
        }
    }

    @Override
    protected void initView() {
        mEt_frame_code = findViewById(R.id.et_frame_code);
        RecyclerView recycleDevice = findViewById(R.id.recycle_device);
        recycleDevice.setLayoutManager(new LinearLayoutManager(mContext));
        linkDeviceAdapter = new LinkDeviceAdapter(mContext, new ArrayList<>());
        recycleDevice.setAdapter(linkDeviceAdapter);
        editDialog = new BottomSelectionDialog(mContext);
        int color = ContextCompat.getColor(mContext, R.color.colorBlack);
        // The order of these three items fixes the positions the click handler switches on: 0
        // rename, 1 data plan, 2 unbind.
        editDialog.setListData(Arrays.asList(new BottomSelectionItemInfo(getString(R.string.rename), color),
                new BottomSelectionItemInfo(getString(R.string.data_plan), color),
                new BottomSelectionItemInfo(getString(R.string.unbind), color)));
    }

    @Override
    protected void initData() {
        loadDevices();
    }

    /**
     * Reads the id from ThirdSDKUtils.getUserInfo each time, so loads, binds and unbinds all go
     * out under the same user.
     */
    private void loadDevices() {
        mPresenter.getBindDevices(ThirdSDKUtils.getUserInfo().getId());
    }

    @Override
    protected void initListener() {
        // The scan page is started for a result under REQUEST_CODE, and its SN comes back in
        // onActivityResult.
        findViewById(R.id.btn_scan).setOnClickListener(v -> readyGoForResult(ScanQRCodeActivity.class, CommonConstants.REQUEST_CODE, null));
        findViewById(R.id.btn_bind_code).setOnClickListener(v -> {
            // The code is trimmed and a blank one sends no request. For example, ' AB12 ' is sent
            // as 'AB12'.
            String code = mEt_frame_code.getText().toString().trim();
            if (!code.isEmpty()) {
                mPresenter.bindDeviceCode(ThirdSDKUtils.getUserInfo().getId(), code);
            }
        });
        // Remembers the tapped row before showing the dialog, so the chosen action works on that
        // frame.
        linkDeviceAdapter.setOnEditClickListener((view, deviceInfo, position) -> {
            editDevice = deviceInfo;
            editDialog.show();
        });
        editDialog.setOnClickChangeListener((info, position) -> {
            switch (position) {
                case 0:
                    showRenameDialog();
                    break;
                case 1:
                    Bundle bundle = new Bundle();
                    // The whole DeviceInfo goes to the data-plan page as a parcelable under
                    // SELECTED_DEVICEINFO.
                    bundle.putParcelable(CommonConstants.SELECTED_DEVICEINFO, editDevice);
                    readyGo(TrafficExchangeActivity.class, bundle);
                    break;
                case 2:
                    // Unbinds on the server only; the name kept on the phone is dropped later, in
                    // deleteBindDeviceSuccess.
                    mPresenter.deleteBindDevice(ThirdSDKUtils.getUserInfo().getId(), editDevice.getSn());
                    break;
            }
        });
    }

    private void showRenameDialog() {
        EditText editText = new EditText(mContext);
        // Prefilled with the frame's current name so it can be edited in place.
        editText.setText(editDevice.getName());
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.rename)
                .setView(editText)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The new name is stored on the phone under the frame's SN and is not sent to
                    // the server. It is trimmed, so a blank entry is passed on as an empty string.
                    PreferenceUtil.getInstance().renameDevice(editDevice.getSn(), editText.getText().toString().trim());
                    // Reloads the list after the rename is saved.
                    loadDevices();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to this request, with data, starts a bind; any other result is
        // ignored.
        if (requestCode == CommonConstants.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            mPresenter.bindDeviceSn(ThirdSDKUtils.getUserInfo().getId(), data.getStringExtra(CommonConstants.SCAN_QR_RESULT));
        }
    }

    @Override
    public void getBindDevicesSuccess(List<DeviceInfo> deviceInfoList) {
        // The answer can arrive after the user has left, so a finishing activity does not touch
        // the adapter.
        if (!isFinishing()) {
            linkDeviceAdapter.setListData(deviceInfoList);
        }
    }

    @Override
    public void getBindDevicesFailure(String message) {
        showToast(message);
    }

    @Override
    public void userRegisterSuccess() {
        loadDevices();
    }

    @Override
    public void userRegisterFailed(String message) {
        showToast(message);
    }

    @Override
    public void bindDeviceSuccess(DeviceInfo deviceInfo, String message) {
        showToast(message);
        // Clears the code field so the same code is not sent again, then refreshes the list.
        mEt_frame_code.setText("");
        loadDevices();
    }

    @Override
    public void bindDeviceFailure(String message) {
        showToast(message);
    }

    @Override
    public void deleteBindDeviceSuccess(String message) {
        // Drops the locally kept name for editDevice's SN, the row picked when unbind was tapped,
        // and only after the server has confirmed the unbind.
        PreferenceUtil.getInstance().deleteDevice(editDevice.getSn());
        showToast(message);
        loadDevices();
    }

    @Override
    public void deleteBindDeviceFailure(String message) {
        showToast(message);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // False, so this screen takes no bus events.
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
