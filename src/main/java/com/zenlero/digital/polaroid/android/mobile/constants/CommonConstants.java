/*
 * Holds intent extra keys, activity request codes and a default limit as interface constants, so
 * every user shares one set of values.
 */
package com.zenlero.digital.polaroid.android.mobile.constants;

/**
 * 通用常量
 */
public interface CommonConstants {
    /**
     * 界面跳转
     */
    int REQUEST_CODE = 2000;
    String INTENT_EXTRA_PHOTO_ALBUM = "photoAlbum";
    String INTENT_EXTRA_LIMIT = "limit";
    String SELECTED_PHOTOS = "selectedPhotos";


    String CROP_PHOTO = "cropPhoto";

    /**
     * Same value, 2000, as REQUEST_CODE.
     */
    int REQUEST_PHOTO_CODE = 2000;
    int REQUEST_AVATAR_CODE = 2001;

    String SCAN_QR_RESULT = "scanQrResult";
    String SELECTED_DEVICEINFO = "selectedDeviceInfo";
    /**
     * 断开连接的原因
     */
    int UNBIND_BY_DEVICE = 1;


    int DEFAULT_LIMIT = 9;
}
