/*
 * Full-screen camera screen built on JCameraView that turns one capture into a selected media
 * entry and moves on. initView sets the view's video save path, feature set and quality.
 * initListener wires error logging, capture handling and the two side buttons, and onResume and
 * onPause forward to the view. A photo is saved, added to MediaSelectedDataManager and sent to
 * PreviewActivity in a bundle, and then the camera closes. A video is added with its saved first
 * frame as thumbnail, and FramesActivity opens while the camera stays open.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import com.zenlero.digital.media.android.tmediapicke.manager.MediaScanner;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.photoframe.android.base.helpers.Constants;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.smallfunction.camera.JCameraView;
import com.zenlero.smallfunction.camera.listener.ClickListener;
import com.zenlero.smallfunction.camera.listener.ErrorListener;
import com.zenlero.smallfunction.camera.listener.JCameraListener;
import com.zenlero.smallfunction.camera.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends BaseAppCompatActivity {

    private JCameraView jCameraView;
    /**
     * Passed unchanged to setFeatures in initView.
     */
    private int features = 259;
    /**
     * Grows by one for each photo captured in this instance and is sent whole to PreviewActivity.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_camera;
    }

    @Override
    protected boolean isHideStatusBar() {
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
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        // Videos are saved under VIDEO_FOLDER_NAME from Constants.getSavePath, while still frames
        // are saved separately in captureSuccess and recordSuccess.
        jCameraView = findViewById(R.id.jcameraview);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Constants.getSavePath(this, Constants.VIDEO_FOLDER_NAME));
        //设置视频录制的功能
        jCameraView.setFeatures(features);
        //设置视频质量
        jCameraView.setMediaQuality(1600000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        //错误监听
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                LogUtils.i("拍摄错误");
            }

            @Override
            public void AudioPermissionError() {
                LogUtils.i("需要录音权限");
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {

                // Photos and video first frames are both saved in the same photo folder.
                String picPath = FileUtil.saveBitmap(CameraActivity.this, Constants.SAVE_FILE_NAME + File.separator + Constants.PHOTO_FOLDER_NAME, bitmap);
                File imageFile = new File(picPath);

                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setData(picPath);
                // The photo is its own thumbnail, so the same File fills both slots.
                MediaSelectedDataManager.getInstance().addSelectedMedia(imageFile, imageFile, MediaSelectedInfo.Type.Photo);

                // The PhotoInfo carries only the saved path; PreviewActivity receives it, while
                // the manager keeps its own entry.
                selectedPhotos.add(photoInfo);
                Bundle bundle = new Bundle();
                // The cast holds because the field is always an ArrayList. The receiver must read
                // the list under the same key, SELECTED_PHOTOS.
                bundle.putParcelableArrayList(CommonConstants.SELECTED_PHOTOS, (ArrayList<? extends Parcelable>) selectedPhotos);
                readyGo(PreviewActivity.class, bundle);

                // Scans the saved picture through MediaScanner after the preview has been started.
                MediaScanner.getInstace().scanFile(new MediaScanner.ScanFile(picPath, null), CameraActivity.this.mContext);
                // Finishing takes the camera off the back stack, so pressing back in the preview
                // does not return here; the log below still runs after finish is requested.
                finish();
                LogUtils.i(imageFile.exists() + "获取图片路径:" + picPath);
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //保存视频第一帧
                String picPath = FileUtil.saveBitmap(CameraActivity.this, Constants.SAVE_FILE_NAME + File.separator + Constants.PHOTO_FOLDER_NAME, firstFrame);
                LogUtils.i("视频保存路径:" + url);
                LogUtils.i("视频第一帧保存路径:" + picPath);

                // The first frame saved above becomes the video's thumbnail in the manager entry.
                File videoFile = new File(url);
                File thumbnail = new File(picPath);

                //配置选中对象
                MediaSelectedDataManager.getInstance().addSelectedMedia(videoFile, thumbnail, MediaSelectedInfo.Type.Video);
                // Unlike the photo path, the camera is not finished, so pressing back in
                // FramesActivity returns here; no bundle is passed.
                readyGo(FramesActivity.class);

            }
        });

        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The left button closes the camera without keeping anything.
                finish();
            }
        });

        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                LogUtils.i("点击了右边图标");
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume and pause to the camera view after the base call.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
