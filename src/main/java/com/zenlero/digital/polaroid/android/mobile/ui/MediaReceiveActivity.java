/*
 * Receives images that another app shares in through a single or multiple send intent, previews
 * the first one, lists the user's bound devices and uploads the images with an optional text to
 * the devices the user picks. getBundleExtras keeps the intent's action, type and extras, and
 * permissionGranted turns the shared Uris into mediaSelectedInfoList. Device lists are fetched
 * through the presenter on resume, on retry and on an unbind event. The send button starts the
 * upload, whose progress, failure and success callbacks drive the progress dialog; success closes
 * the screen.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.CollectionUtils;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.FileUtils;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.widget.RecycleViewDivider;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.SendDeviceAdapter;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.callback.EmptyCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.ErrorCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.LoadingCallback;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.contract.FramesContract;
import com.zenlero.digital.polaroid.android.mobile.presenter.FileFramesPresenter;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.UriPathUtil;
import com.zenlero.digital.polaroid.android.mobile.view.NormalDialog;
import com.zenlero.digital.polaroid.android.mobile.view.ProgressUploadDialog;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaReceiveActivity extends BaseMVPActivity<FileFramesPresenter> implements FramesContract.View {


    /**
     * These five fields are filled by MediaReceiveActivity_ViewBinding, which also sends clicks on
     * tv_back and tv_send to onClick.
     */
    @BindView(R.id.tv_back)
    TextView mTv_back;
    @BindView(R.id.tv_send)
    TextView mTv_send;
    /**
     * Its trimmed text goes with the upload as the message and is cleared after a successful
     * upload.
     */
    @BindView(R.id.et_send_text)
    TextView mEt_send_text;
    @BindView(R.id.iv_photos)
    ImageView mIv_photos;
    @BindView(R.id.recycle_frame)
    RecyclerView mRecycle_frame;

    private SendDeviceAdapter sendDeviceAdapter;
    private NormalDialog normalDialog;
    private ProgressUploadDialog progressUploadDialog;
    /**
     * Starts as the empty list from getDeviceInfoList and is handed to the adapter in initView;
     * later device lists reach the adapter through setListData, not through this field.
     */
    private List<DeviceInfo> deviceInfoList;
    /**
     * Files taken from the share intent; rebuilt on each permissionGranted call, its first entry
     * is the preview and its size is checked against DEFAULT_LIMIT before sending.
     */
    private List<MediaSelectedInfo> mediaSelectedInfoList;
    private LoadService loadService;
    private UserInfo userInfo;
    private String action;
    private String type;
    private Bundle extras;
    private Toast toast;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Created here so the list exists before permissionGranted or sendFile read it; action and
        // type come from the launching intent, extras from the bundle passed in.
        mediaSelectedInfoList = new ArrayList<>();
        action = getIntent().getAction();
        type = getIntent().getType();
        this.extras = extras;
        LogUtils.i("接受圖片");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView hands this list to the adapter, so init must run first for the adapter to get a
        // non-null list.
        deviceInfoList = getDeviceInfoList();
        userInfo = ThirdSDKUtils.getUserInfo();
        // The lambda is LoadSir's reload listener: tapping the error or empty page shows the
        // loading page and asks the presenter again, by which time register has returned and
        // loadService is set.
        loadService = LoadSir.getDefault().register(mRecycle_frame, view -> {
            loadService.showCallback(LoadingCallback.class);
            mPresenter.getBindDevices(userInfo.getId());
        });

    }

    @Override
    protected void initView() {
        progressUploadDialog = new ProgressUploadDialog(MediaReceiveActivity.this);
        normalDialog = new NormalDialog(mContext);
        sendDeviceAdapter = new SendDeviceAdapter(mContext, deviceInfoList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycle_frame.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.colorLine), false));
        mRecycle_frame.setLayoutManager(manager);
        mRecycle_frame.setAdapter(sendDeviceAdapter);

    }

    @Override
    protected void initData() {
        checkPermission();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both ids reach this method through the debounced listeners set in
     * MediaReceiveActivity_ViewBinding.
     */
    @OnClick({R.id.tv_back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send:
                sendFile();
                break;
        }
    }

    /**
     * Checks run in order: no files returns silently, too many files shows the limit dialog,
     * selected devices start the upload, otherwise a dialog explains why nothing was sent. With
     * exactly DEFAULT_LIMIT files the send goes ahead; one more stops at the dialog.
     */
    private void sendFile() {
        if (CollectionUtils.isEmpty(mediaSelectedInfoList)) {
            return;
        }

        normalDialog.setBtnCount(NormalDialog.BtnCount.One);
        if (mediaSelectedInfoList.size() > CommonConstants.DEFAULT_LIMIT) {
            normalDialog.setTitle(getString(R.string.maximum_number_files_9));
            normalDialog.show();
            return;
        }

        if (sendDeviceAdapter.getSelectedDeviceList().size() > 0) {
            mPresenter.startFileUpload(sendDeviceAdapter.getSelectedDeviceList(), mediaSelectedInfoList, mEt_send_text.getText().toString().trim());
            // Reset to 0 because the same dialog instance is reused across sends and would
            // otherwise open at the last value.
            progressUploadDialog.setProgress(0);
            progressUploadDialog.show();
        } else {
            // An empty adapter means no devices are listed, so the user gets the no_network1 text
            // instead of the prompt to pick a frame.
            if (sendDeviceAdapter.getItemCount() > 0) {
                normalDialog.setTitle(getString(R.string.please_select_photo_frame));
            } else {
                normalDialog.setTitle(getString(R.string.no_network1));
            }
            normalDialog.show();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches devices each time the screen returns to the front; userInfo set in init must
        // be non-null here.
        mPresenter.getBindDevices(userInfo.getId());
    }

    @Override
    protected String[] onPermission() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected String onPermissionExplanation() {
        return getString(R.string.text_permission_photo_video_info);
    }

    @Override
    protected String onPermissionForce() {
        return getString(R.string.text_medialibrary_denied);
    }

    /**
     * Rebuilds the file list, then previews the first file only if it exists on disk; with no
     * usable files nothing is previewed and sendFile later does nothing.
     */
    @Override
    protected void permissionGranted() {
        initMediaData();
        if (CollectionUtils.isEmpty(mediaSelectedInfoList)) {
            return;
        }
        File miniThumbnailFile = mediaSelectedInfoList.get(0).getFile();
        if (FileUtils.isFileExist(miniThumbnailFile)) {
            LogUtils.i("预览图片" + GsonUtil.gsonString(mediaSelectedInfoList));
            GlideUtils.loadImage(mContext, miniThumbnailFile.getPath(), mIv_photos);
        }
    }

    private void initMediaData() {
        mediaSelectedInfoList.clear();

        if (Intent.ACTION_SEND.equals(action)) {
            if (type.startsWith("image/")) {
                if (extras.containsKey(Intent.EXTRA_STREAM)) {
                    Uri imageUri = extras.getParcelable(Intent.EXTRA_STREAM);
                    File file = new File(UriPathUtil.getPath(mContext, imageUri));
                    LogUtils.i(imageUri.getPath()+"收到分享的图片" + file.getPath());
                    if (FileUtils.isFileExist(file)) {
                        mediaSelectedInfoList.add(new MediaSelectedInfo(file, file, MediaSelectedInfo.Type.Photo));
                    }

                }
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                if (extras.containsKey(Intent.EXTRA_STREAM)) {
                    ArrayList<Uri> imageUris = extras.getParcelableArrayList(Intent.EXTRA_STREAM);
                    // A multiple share with no items adds nothing and leaves the list empty.
                    if (imageUris == null || imageUris.isEmpty()){
                        return;
                    }
                    // For three Uris where one path no longer exists, the list ends with two
                    // entries in share order.
                    for (Uri imageUri : imageUris) {
                        File file = new File(UriPathUtil.getPath(mContext, imageUri));
                        LogUtils.i(imageUri.getPath()+"收到分享的图片" + file.getPath());
                        if (FileUtils.isFileExist(file)) {
                            mediaSelectedInfoList.add(new MediaSelectedInfo(file, file, MediaSelectedInfo.Type.Photo));
                        }
                    }

                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_media_receive;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // A frame that unbound itself triggers a fresh device fetch, the same as onResume does.
        if (eventCenter.getEventCode() == CommonConstants.UNBIND_BY_DEVICE) {
            mPresenter.getBindDevices(userInfo.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected FileFramesPresenter createPresenter() {
        return new FileFramesPresenter();
    }

    /**
     * Returns a fresh empty list; the adapter stays empty until getBindDevicesSuccess delivers
     * devices.
     */
    private List<DeviceInfo> getDeviceInfoList() {
        return new ArrayList<>();
    }

    /**
     * 同步相框列表
     *
     * @param message failure
     */
    @Override
    public void getBindDevicesFailure(String message) {
        // The error page's reload listener set in init retries the fetch; the adapter keeps
        // whatever list it held before.
        loadService.showCallback(ErrorCallback.class);
        showToast(message);
    }

    @Override
    public void getBindDevicesSuccess(List<DeviceInfo> deviceInfoList) {
        // An empty result shows the empty page but is still given to the adapter, so its count
        // then steers sendFile's messages.
        if (!isFinishing()) {
            if (CollectionUtils.isEmpty(deviceInfoList)) {
                loadService.showCallback(EmptyCallback.class);
            } else {
                loadService.showSuccess();
            }
            sendDeviceAdapter.setListData(deviceInfoList);
        }
    }

    /**
     * 上传文件失败
     *
     * @param message failure
     */

    @Override
    public void uploadFileFailure(String message) {
        if (!isFinishing()) {
            progressUploadDialog.dismiss();
            showShortToast(message);
        }
    }

    /**
     * 上传文件成功
     *
     * @param message
     */
    @Override
    public void uploadFileSuccess(String message) {
        if (!isFinishing()) {
            progressUploadDialog.dismiss();
            showShortToast(message);
            mEt_send_text.setText("");
            finish();
        }
    }


    /**
     * 短时间显示Toast
     *
     * @param info String
     */
    private void showShortToast(final String info) {
        // Cancelling the previous toast keeps quick successive messages from queuing behind each
        // other.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void uploadFileProgress(final int progress) {
        if (!isFinishing()) {
            // Posts to the UI thread so the dialog is updated there, whatever thread reports
            // progress.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Values of 100 or more are dropped, so the bar stops at the last value below
                    // 100, such as 99, until uploadFileSuccess dismisses the dialog.
                    if (progress < 100) {
                        progressUploadDialog.setProgress(progress);
                    }
                }
            });
        }
    }

}
