/*
 * Screen where the user gathers photos, videos, audio or camera captures and sends them, with
 * optional text, to the frames bound to their account. The selection lives in the shared
 * MediaSelectedDataManager, so items added by the camera, album, video or audio screens show up
 * here when refreshUI runs on resume. init reads that selection and the user, initView builds the
 * dialogs and both lists, and initData starts the bound-device request, whose result comes back
 * through getBindDevicesSuccess or getBindDevicesFailure. A choice in the bottom dialog sets
 * actionType, which the permission hooks read to pick permissions, explanation text and the screen
 * to open. Upload progress and results arrive through the presenter callbacks, and dismissing the
 * progress dialog ends the run.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.widget.RecycleViewDivider;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.SendDeviceAdapter;
import com.zenlero.digital.polaroid.android.mobile.adapter.SendMediaAdapter;
import com.zenlero.digital.polaroid.android.mobile.bean.BottomSelectionItemInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.callback.EmptyCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.ErrorCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.LoadingCallback;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.FramesContract;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.presenter.FileFramesPresenter;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.ToastUtils;
import com.zenlero.digital.polaroid.android.mobile.view.BottomSelectionDialog;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;
import com.zenlero.digital.polaroid.android.mobile.view.ProgressUploadDialog;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件 相框
 */
public class FramesActivity extends BaseMVPActivity<FileFramesPresenter> implements FramesContract.View {

    /**
     * Wraps mRecycle_frame and switches it between the loading, error, empty and content layouts.
     */
    private LoadService loadService;

    /**
     * Holds the manager's list as read in init, and is read again after each deletion so the send
     * adapter shows current content.
     */
    private List<MediaSelectedInfo> mediaSelectedInfoList;
    private BottomSelectionDialog bottomSelectionDialog;
    private List<DeviceInfo> deviceInfoList;
    private SendMediaAdapter sendMediaAdapter;
    private SendDeviceAdapter sendDeviceAdapter;
    private ProgressUploadDialog progressUploadDialog;
    private UserInfo userInfo;
    private NormalDialog normalDialog;

    /**
     * Stays null until the first choice in the bottom dialog; the four permission hooks switch on
     * it.
     */
    private ActionType actionType;

    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.iv_add_photos)
    ImageView mIv_add_photos;
    @BindView(R.id.tv_sent_history)
    TextView mTv_sent_history;
    @BindView(R.id.cl_normal)
    ConstraintLayout mCl_normal;
    @BindView(R.id.cl_send)
    ConstraintLayout mCl_send;
    @BindView(R.id.et_send_text)
    TextView mEt_send_text;
    @BindView(R.id.recycle_send)
    RecyclerView mRecycle_send;
    @BindView(R.id.recycle_frame)
    RecyclerView mRecycle_frame;

    @Override
    protected void init(Bundle savedInstanceState) {
        mediaSelectedInfoList = MediaSelectedDataManager.getInstance().getSelectedInfoList();
        deviceInfoList = getDeviceInfoList();
        userInfo = ThirdSDKUtils.getUserInfo();
        // The lambda is the reload action of the error and empty layouts. It runs only on a click,
        // after register has returned, so loadService is already assigned when it is used.
        loadService = LoadSir.getDefault().register(mRecycle_frame, v -> {
            loadService.showCallback(LoadingCallback.class);
            getBindDevices();
        });
    }

    @Override
    protected void initView() {
        // initListener attaches listeners to these dialogs and adapters, so they must exist before
        // it runs.
        bottomSelectionDialog = new BottomSelectionDialog(mContext);
        bottomSelectionDialog.setListData(getBottomSelectData());
        progressUploadDialog = new ProgressUploadDialog(this);
        normalDialog = new NormalDialog(mContext);
        // The adapter starts from the list read in init; refreshUI and the delete listener hand it
        // newer lists later.
        sendMediaAdapter = new SendMediaAdapter(mContext, mediaSelectedInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycle_send.setLayoutManager(layoutManager);
        mRecycle_send.setAdapter(sendMediaAdapter);


        sendDeviceAdapter = new SendDeviceAdapter(mContext, deviceInfoList);
        LinearLayoutManager frameLayoutManager = new LinearLayoutManager(mContext);
        frameLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a 1-unit line in colorLine between the device rows.
        mRecycle_frame.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.colorLine), false));
        mRecycle_frame.setLayoutManager(frameLayoutManager);
        mRecycle_frame.setAdapter(sendDeviceAdapter);

        // Fires on every dismissal: after a successful upload, after a failed upload, or when the
        // user closes the dialog. Each case calls cancelUpload and then wipes the selection and
        // the text.
        progressUploadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mPresenter.cancelUpload();
                refreshSend();
            }
        });
    }

    /**
     * Four entries in a fixed order. initListener matches on the displayed text, so these strings
     * must stay distinct and match the checks there.
     */
    private List<BottomSelectionItemInfo> getBottomSelectData() {
        List<BottomSelectionItemInfo> list = new ArrayList<>();
        list.add(new BottomSelectionItemInfo(getString(R.string.camera), ContextCompat.getColor(mContext, R.color.colorBlack)));
        list.add(new BottomSelectionItemInfo(getString(R.string.add_photos_from), ContextCompat.getColor(mContext, R.color.colorBlack)));
        list.add(new BottomSelectionItemInfo(getString(R.string.add_videos_from), ContextCompat.getColor(mContext, R.color.colorBlack)));
        list.add(new BottomSelectionItemInfo(getString(R.string.add_audios_from), ContextCompat.getColor(mContext, R.color.colorBlack)));

        return list;
    }

    @Override
    protected void initData() {

        getBindDevices();

    }


    /**
     * Shows the loading layout before the request. The result replaces it in getBindDevicesSuccess
     * or getBindDevicesFailure.
     */
    private void getBindDevices() {
        loadService.showCallback(LoadingCallback.class);
        mPresenter.getBindDevices(userInfo.getId());
    }

    @Override
    protected void initListener() {
        // Stores the chosen type before starting the permission check, so the hooks below see the
        // right case. Camera and audio each use their own check, while photos and videos share
        // checkPermission.
        bottomSelectionDialog.setOnClickChangeListener((info, position) -> {

            if (info.getText().equals(getString(R.string.camera))) {
                actionType = ActionType.Camera;
                checkCamera();
            } else if (info.getText().equals(getString(R.string.add_photos_from))) {
                actionType = ActionType.Album;
                checkPermission();
            } else if (info.getText().equals(getString(R.string.add_videos_from))) {
                actionType = ActionType.Video;
                checkPermission();
            } else if (info.getText().equals(getString(R.string.add_audios_from))) {
                actionType = ActionType.Audio;
                checkAudioPermission();
            }
        });
        sendMediaAdapter.setOnAddMediaListener(() -> {

            // Counts the manager's list, not the local copy. When it has reached
            // CommonConstants.DEFAULT_LIMIT, the current toast is cancelled and a new one shown
            // instead of opening the dialog.
            if (MediaSelectedDataManager.getInstance().getSelectedInfoList().size() >= CommonConstants.DEFAULT_LIMIT) {
                ToastUtils.cancelToast();
                ToastUtils.showShortToast(R.string.no_network);
            } else {
                bottomSelectionDialog.show();
            }
        });
        // Removes the item from the shared manager first, then reads the list again. If this was
        // the last item, refreshUI switches back to the normal layout.
        sendMediaAdapter.setOnDeleteListener((info, position) -> {

            MediaSelectedDataManager.getInstance().removeSelected(info);
            mediaSelectedInfoList = MediaSelectedDataManager.getInstance().getSelectedInfoList();
            sendMediaAdapter.setListData(mediaSelectedInfoList);
            refreshUI();

        });

        // The toolbar's right text is visible only while refreshUI finds a non-empty selection.
        mCtb_title.setOnRightTextClickListener(v -> {
            sendFile();
        });
    }


    @OnClick({R.id.tv_back, R.id.iv_add_photos, R.id.tv_sent_history, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Both back controls close the screen.
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_add_photos:
                bottomSelectionDialog.show();
                break;
            case R.id.tv_sent_history:
                readyGo(SendHistoryActivity.class);
                break;
        }
    }


    /**
     * Sends to the frames ticked in the device adapter. With none ticked, it shows a one-button
     * dialog and starts no upload.
     */
    private void sendFile() {

        if (sendDeviceAdapter.getSelectedDeviceList().size() > 0) {

            mPresenter.startFileUpload(sendDeviceAdapter.getSelectedDeviceList(), MediaSelectedDataManager.getInstance().getSelectedInfoList(), mEt_send_text.getText().toString().trim());
            // Resets the bar to 0 so the value from an earlier run is not shown at the start of
            // this one.
            progressUploadDialog.setProgress(0);
            progressUploadDialog.show();

        } else {
            normalDialog.setBtnCount(NormalDialog.BtnCount.One);
            normalDialog.setTitle(getString(R.string.please_select_photo_frame));
            normalDialog.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Picks up media added by the camera, album, video or audio screens while this screen was
        // paused.
        refreshUI();
    }

    /**
     * Chooses the layout from the selection count. Above 0, the send panel and toolbar send action
     * are shown and the adapter gets the list; at 0, the normal panel is shown and the adapter is
     * left as is.
     */
    private void refreshUI() {
        if (MediaSelectedDataManager.getInstance().getSelectedInfoList().size() > 0) {
            mCl_normal.setVisibility(View.GONE);
            mCl_send.setVisibility(View.VISIBLE);
            mCtb_title.setShowRightText(true);
            sendMediaAdapter.setListData(MediaSelectedDataManager.getInstance().getSelectedInfoList());
        } else {
            mCl_normal.setVisibility(View.VISIBLE);
            mCl_send.setVisibility(View.GONE);
            mCtb_title.setShowRightText(false);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_frames;
    }


    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    protected String onPermissionExplanation() {

        // Album, video and audio share one explanation; camera has its own.
        switch (actionType) {

            case Camera:
                return getString(R.string.permission_camera_info);
            case Album:
            case Video:
            case Audio:
                return getString(R.string.text_permission_photo_video_info);
            default:
                return "";
        }

    }

    @Override
    protected String onPermissionForce() {

        switch (actionType) {

            case Camera:
                return getString(R.string.text_camera_denied);
            case Album:
            case Video:
            case Audio:
                return getString(R.string.text_medialibrary_denied);
            default:
                return "";
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected String[] onPermission() {

        switch (actionType) {

            case Camera:
                // Camera requests three permissions, the other three types request only storage.
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case Album:
            case Video:
            case Audio:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[]{};
        }

    }


    /**
     * Opens the screen for the chosen type. What it selects reaches this screen through the
     * manager and onResume.
     */
    @Override
    protected void permissionGranted() {

        switch (actionType) {

            case Camera:
                readyGo(CameraActivity.class);
                break;
            case Album:
                readyGo(PhotoAlbumActivity.class);
                break;
            case Video:
                readyGo(VideoSelectActivity.class);
                break;

            case Audio:
                readyGo(AudioSelectActivity.class);
                break;
        }
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case CommonConstants.UNBIND_BY_DEVICE:
                // A frame unbound itself: this re-fetches the bound devices without switching to
                // the loading layout.
                mPresenter.getBindDevices(userInfo.getId());
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared selection, so the next time this screen opens it starts with nothing
        // selected.
        MediaSelectedDataManager.getInstance().clear();
    }

    @Override
    protected FileFramesPresenter createPresenter() {
        return new FileFramesPresenter();
    }

    /**
     * Returns a new empty list, so the device list stays empty until the first fetch succeeds.
     */
    private List<DeviceInfo> getDeviceInfoList() {
        return new ArrayList<>();
    }


    @Override
    public void getBindDevicesFailure(String msg) {
        // Skips view updates when the activity is closing; the same guard appears in every
        // presenter callback.
        if (!isFinishing()) {
            loadService.showCallback(ErrorCallback.class);
            showToast(msg);
        }
    }

    @Override
    public void getBindDevicesSuccess(List<DeviceInfo> list) {
        if (!isFinishing()) {
            // A null or empty result shows the empty layout. The adapter still receives the list
            // in both cases.
            if (CollectionUtils.isEmpty(list)) {
                loadService.showCallback(EmptyCallback.class);
            } else {
                loadService.showSuccess();
            }
            sendDeviceAdapter.setListData(list);
        }
    }

    @Override
    public void uploadFileFailure(String msg) {
        if (!isFinishing()) {
            // Dismissing runs the dismiss listener from initView, so a failed upload also calls
            // cancelUpload and clears the selection and text.
            progressUploadDialog.dismiss();
            Toast.makeText(FramesActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void uploadFileSuccess(String msg) {

        if (!isFinishing()) {

            Toast.makeText(FramesActivity.this, msg, Toast.LENGTH_SHORT).show();
            // As after a failure, this dismissal triggers cancelUpload and refreshSend through the
            // dismiss listener.
            progressUploadDialog.dismiss();
        }

    }

    /**
     * Clears the manager, the adapter and the text. With the count now 0, refreshUI shows the
     * normal layout and hides the send action.
     */
    private void refreshSend() {
        MediaSelectedDataManager.getInstance().clear();
        sendMediaAdapter.cleanData();
        mEt_send_text.setText("");
        refreshUI();
    }

    @Override
    public void uploadFileProgress(int progress) {
        if (!isFinishing()) {
            // Posts the update to the UI thread, so the presenter may report progress from any
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Values of 100 or more are not applied; the dialog instead closes in
                    // uploadFileSuccess or uploadFileFailure.
                    if (progress < 100) {

                        progressUploadDialog.setProgress(progress);
                    }
                }
            });
        }
    }

    private enum ActionType {

        Camera,
        Album,
        Video,
        Audio
    }
}
