/*
 * Builds and sends a multipart upload of photos, videos and audio to a set of devices, reporting
 * progress and allowing cancellation. uploadFiles does all the work inside an IOTask: it
 * deep-copies the media list, compresses files per type while summing their sizes, builds the form
 * parts, wraps the body to count progress, and hands the request to request. cancelUpload sets a
 * flag and disposes the current request. The disposable and flag are shared between the two
 * methods.
 */
package com.zenlero.digital.polaroid.android.mobile.http.manager;

import com.zenlero.digital.photoframe.android.base.utils.CollectionUtils;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.http.HttpClient;
import com.zenlero.digital.polaroid.android.mobile.http.ProgressRequestBody;
import com.zenlero.digital.polaroid.android.mobile.http.ProgressRequestListener;
import com.zenlero.digital.polaroid.android.mobile.manager.RxScheduler;
import com.zenlero.digital.polaroid.android.mobile.utils.BASE64Utils;
import com.zenlero.digital.polaroid.android.mobile.utils.CalendarUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.CompressorUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileBaseHttpManager extends BaseHttpManager {
    /**
     * Sum of the byte lengths to be sent, taken after compression; passed as the total to
     * onProgress.
     */
    long totalProgress = 0;
    /**
     * Running sum of the speed values reported by ProgressRequestBody.
     */
    long currentProgress = 0;
    /**
     * Written inside the upload task and read by cancelUpload, hence volatile.
     */
    private volatile Disposable disposable;
    /**
     * Lets a cancel issued before the request exists take effect once it is created.
     */
    private volatile boolean cancelled;

    public void uploadFiles(final UserInfo userInfo, final List<DeviceInfo> deviceInfoList, List<MediaSelectedInfo> mediaSelectedInfoList, String content, final FileCallBack<Result<Object>> callBack) {
        RxScheduler.doOnIOThread(new RxScheduler.IOTask() {
            @Override
            public void doOnIOThread() {
                List<MediaSelectedInfo> listMedias = null;
                try {
                    // Copying keeps the setFile and setThumbnailsFile calls below from changing
                    // the caller's items; a copy failure is reported to callBack and nothing is
                    // sent.
                    listMedias = CollectionUtils.deepCopy(mediaSelectedInfoList);
                } catch (IOException e) {
                    callBack.onError(e);
                    e.printStackTrace();
                    return;
                } catch (ClassNotFoundException e) {
                    callBack.onError(e);
                    e.printStackTrace();
                    return;
                }
                LogUtils.i("上传開始"+ GsonUtil.gsonString(listMedias));
                // Photos compress both main file and thumbnail, videos only the thumbnail, audio
                // nothing; e.g. a photo compressed to 200000 bytes with a 10000-byte thumbnail
                // plus a 50000-byte audio file gives totalProgress 260000.
                for (MediaSelectedInfo mediaSelectedInfo : listMedias) {
                    switch (mediaSelectedInfo.getType()) {
                        case Photo:
                            mediaSelectedInfo.setFile(CompressorUtils.compressionPhoto(mediaSelectedInfo.getFile()));
                            mediaSelectedInfo.setThumbnailsFile(CompressorUtils.compressionThumbnailFile(mediaSelectedInfo.getThumbnailsFile()));
                            totalProgress += mediaSelectedInfo.getFile().length() + mediaSelectedInfo.getThumbnailsFile().length();
                            break;

                        case Video:
                            mediaSelectedInfo.setThumbnailsFile(CompressorUtils.compressionThumbnailFile(mediaSelectedInfo.getThumbnailsFile()));
                            totalProgress += mediaSelectedInfo.getFile().length() + mediaSelectedInfo.getThumbnailsFile().length();
                            break;
                        case Audio:
                            totalProgress += mediaSelectedInfo.getFile().length();
                            break;
                        default:
                            break;
                    }
                }
                final MultipartBody.Builder builder = new MultipartBody.Builder();
                // comment and time are added again for each media item, so a request with three
                // items carries three of each beside each mainFile.
                for (MediaSelectedInfo mediaSelectedInfo : listMedias) {
                    builder.addFormDataPart("mainFile", mediaSelectedInfo.getFile().getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mediaSelectedInfo.getFile()));
                    LogUtils.i("将要上传的评论"+BASE64Utils.encodeBase64(content));
                    builder.addFormDataPart("comment", BASE64Utils.encodeBase64(content));
                    builder.addFormDataPart("time", "" + CalendarUtils.getCurrentTime());
                    // Type codes are 1 for photo, 2 for audio, 3 for video; every case writes
                    // previewFile1, previewFile2, scale, focalX and focalY, with empty strings
                    // where a type has no value.
                    switch (mediaSelectedInfo.getType()) {
                        case Audio:
                            builder.addFormDataPart("Type", "2");
                            builder.addFormDataPart("previewFile1", "");
                            // For audio, previewFile2 carries the audio info string as text rather
                            // than a file.
                            builder.addFormDataPart("previewFile2", mediaSelectedInfo.getAudioInfoStr());
                            builder.addFormDataPart("scale", "");
                            builder.addFormDataPart("focalX", "");
                            builder.addFormDataPart("focalY", "");
                            break;
                        case Photo:
                            builder.addFormDataPart("Type", "1");
                            builder.addFormDataPart("previewFile1", mediaSelectedInfo.getThumbnailsFile().getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mediaSelectedInfo.getThumbnailsFile()));
                            builder.addFormDataPart("previewFile2", "");
                            builder.addFormDataPart("scale", mediaSelectedInfo.getScale() + "");
                            builder.addFormDataPart("focalX", mediaSelectedInfo.getFocalX() + "");
                            builder.addFormDataPart("focalY", mediaSelectedInfo.getFocalY() + "");
                            break;
                        case Video:
                            builder.addFormDataPart("Type", "3");
                            builder.addFormDataPart("previewFile1", mediaSelectedInfo.getThumbnailsFile().getName(), RequestBody.create(MediaType.parse("multipart/form-data"), mediaSelectedInfo.getThumbnailsFile()));
                            builder.addFormDataPart("previewFile2", "");
                            builder.addFormDataPart("scale", "");
                            builder.addFormDataPart("focalX", "");
                            builder.addFormDataPart("focalY", "");
                            break;
                        default:
                            break;
                    }
                }
                // One sn part is added per target device, so an empty device list sends no sn.
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    builder.addFormDataPart("sn", deviceInfo.getSn());
                }
                // userid is added once after all media and device parts.
                builder.addFormDataPart("userid", userInfo.getId());
                final MultipartBody multipartBody = builder.build();
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(multipartBody, new ProgressRequestListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength, boolean done, long speed) {
                        // Adds each reported speed value to the running sum, then reports it
                        // against totalProgress.
                        currentProgress += speed;
                        callBack.onProgress(currentProgress, totalProgress);
                    }
                });
                // request returns a Disposable that is already set, so the cancel check below can
                // use it.
                disposable = request(HttpClient.Build.getFileApi().uploadFile(progressRequestBody), callBack);
                // A cancel that came while the files were being prepared is applied now.
                if (cancelled) {
                    disposable.dispose();
                }
            }
        });
    }

    public void cancelUpload() {
        // The flag is set before the check, so if the request does not exist yet, the upload task
        // disposes it as soon as it is created.
        cancelled = true;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
