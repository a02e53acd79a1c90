/*
 * Holds shared constants for the app and one helper that builds storage paths. It supplies request
 * and result codes for activities and permission flows, intent extra keys, and a cache-control
 * header value. It also holds MediaStore column projections and content URIs for image, video and
 * audio queries. getSavePath builds a folder under the app's internal files directory and creates
 * it on first use.
 */
package com.zenlero.digital.photoframe.android.base.helpers;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * common constants.
 */
public class Constants {
    /**
     * The activity request codes run from 2000 to 2006 and stay clear of the permission codes in
     * the 1000 range below.
     */
    public static final int REQUEST_CODE = 2000;
    public static final int REQUEST_AVATAR_CODE = 2001;

    public static final int REQUEST_DELETE_CODE = 2002;

    public static final int VIDEO_EXACT_FRAME_CODE = 2006;

    /**
     * send images key
     */
    public static final String INTENT_EXTRA_IMAGES = "images";
    public static final String INTENT_EXTRA_ALBUM = "album";
    public static final String INTENT_EXTRA_LIMIT = "limit";

    /**
     * {@link #getSavePath(Context)} {@link #getSavePath(Context, String)}
     */
    public static final String SAVE_FILE_NAME = "QiuYuCamera";

    public static final String DEFAULT_FOLDER_NAME = "default";
    public static final String PHOTO_FOLDER_NAME = "photo";
    public static final String VIDEO_FOLDER_NAME = "video";
    public static final String MUSIC_FOLDER_NAME = "music";


    /**
     * PERMISSION_ALBUM, PERMISSION_AUDIO and PERMISSION_CAMERA tag which kind of check is pending.
     * HelperActivity stores the tag and reads it again when results arrive.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;
    public static final int PERMISSION_GRANTED = 1001;
    public static final int PERMISSION_DENIED = 1002;

    public static final int PERMISSION_ALBUM = 1003;
    public static final int PERMISSION_AUDIO = 1004;
    public static final int PERMISSION_CAMERA = 1005;

    /**
     * This code sits outside both numbered groups, so it cannot collide with their values.
     */
    public static final int PERMISSION_REQUEST_READ_EXTERNAL_STORAGE = 23;

    // cache stale time in seconds
    public static final long CACHE_STALE_SEC = 60 * 60 * 24;

    /**
     * With CACHE_STALE_SEC equal to 60*60*24, or 86400, the header reads "only-if-cached,
     * max-stale=86400". The cached answer is used for up to one day.
     */
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;

    public static final int ERROR = 2005;

    /**
     * This field is mutable and static rather than final, so any caller can change the shared
     * default of 9 at run time.
     */
    public static int limit = 9;

    /**
     * Falls back to DEFAULT_FOLDER_NAME, so the path ends in ".../QiuYuCamera/default".
     */
    public static String getSavePath(Context context) {
        return getSavePath(context, DEFAULT_FOLDER_NAME);
    }


    /**
     * For the folder "photo" the result is "<filesDir>/QiuYuCamera/photo". The path is joined with
     * File.separator and is returned whether or not creating the folder succeeded.
     */
    public static String getSavePath(Context context, String folderName) {
        String rootDir = context.getFilesDir().getAbsolutePath() + File.separator + SAVE_FILE_NAME + File.separator + folderName;

        File folder = new File(rootDir);
        // mkdirs creates any missing parent folders too, so the first call for a new folder name
        // builds the whole chain.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return rootDir;
    }


    /**
     * This projection returns the bucket id and bucket name for each image together with its file
     * path. It is meant for queries against IMAGE_URI.
     */
    public static final String[] ALBUM_PROJECTION = new String[]{
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
    };

    public static final String[] IMAGE_PROJECTION = new String[]{
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA
    };


    public static final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.VideoColumns._ID,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DISPLAY_NAME,
            MediaStore.Video.VideoColumns.DURATION
    };


    public static final String[] AUDIO_PROJECTION = new String[]{
            MediaStore.Audio.AudioColumns._ID,
            MediaStore.Audio.AudioColumns.DATE_ADDED,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
            MediaStore.Audio.AudioColumns.DURATION,
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.AudioColumns.ARTIST,
    };

    public static String PLAY_CLOUD_FILE = "playCloudFile";

    /**
     * These are the external-volume content URIs that match the projections above, one for each
     * media type.
     */
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    public static final Uri AUDIO_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

}
