// Stand-in for the maker's media picker library (tmediapicke, not available here): reads images,
// albums, videos or audio from MediaStore with the base module's projections on a worker thread,
// and reports the start, the result or the error on the main thread. After clear nothing more is
// reported.
package com.zenlero.digital.media.android.tmediapicke.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.zenlero.digital.media.android.tmediapicke.callbacks.AudioCallbacks;
import com.zenlero.digital.media.android.tmediapicke.callbacks.PhotoCallbacks;
import com.zenlero.digital.media.android.tmediapicke.callbacks.VideoCallbacks;
import com.zenlero.digital.media.android.tmediapicke.loader.LoaderMediaType;
import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoAlbumInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.media.android.tmediapicke.models.VideoInfo;
import com.zenlero.digital.photoframe.android.base.helpers.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TMediaData {
    private final Context context;
    private final LoaderMediaType loaderMediaType;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PhotoCallbacks photoCallbacks;
    private VideoCallbacks videoCallbacks;
    private AudioCallbacks audioCallbacks;
    private volatile boolean cleared;

    TMediaData(Context context, LoaderMediaType loaderMediaType) {
        this.context = context;
        this.loaderMediaType = loaderMediaType;
    }

    public void setPhotoCallbacks(PhotoCallbacks photoCallbacks) {
        this.photoCallbacks = photoCallbacks;
    }

    public void setVideoCallbacks(VideoCallbacks videoCallbacks) {
        this.videoCallbacks = videoCallbacks;
    }

    public void setAudioCallbacks(AudioCallbacks audioCallbacks) {
        this.audioCallbacks = audioCallbacks;
    }

    /**
     * Loads every item of the builder's media type.
     */
    public void load() {
        loadAlbum(null);
    }

    /**
     * Loads the images of one album (bucket display name); null loads them all.
     */
    public void loadAlbum(String albumName) {
        cleared = false;
        post(this::notifyStarted);
        new Thread(() -> {
            try {
                ContentResolver resolver = context.getContentResolver();
                switch (loaderMediaType) {
                    case PHOTO_ALBUM: {
                        List<PhotoAlbumInfo> albums = queryAlbums(resolver);
                        post(() -> photoCallbacks.onPhotoAlbumResult(albums));
                        break;
                    }
                    case PHOTO: {
                        List<PhotoInfo> photos = queryPhotos(resolver, albumName);
                        post(() -> photoCallbacks.onPhotoResult(photos));
                        break;
                    }
                    case VIDEO: {
                        List<VideoInfo> videos = queryVideos(resolver);
                        post(() -> videoCallbacks.onVideoResult(videos));
                        break;
                    }
                    case AUDIO: {
                        List<AudioInfo> audios = queryAudios(resolver);
                        post(() -> audioCallbacks.onAudioResult(audios));
                        break;
                    }
                }
            } catch (RuntimeException e) {
                post(() -> notifyError(e));
            }
        }).start();
    }

    public void clear() {
        cleared = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            if (!cleared) {
                runnable.run();
            }
        });
    }

    private void notifyStarted() {
        if (photoCallbacks != null) photoCallbacks.onStarted();
        if (videoCallbacks != null) videoCallbacks.onStarted();
        if (audioCallbacks != null) audioCallbacks.onStarted();
    }

    private void notifyError(Throwable throwable) {
        if (photoCallbacks != null) photoCallbacks.onError(throwable);
        if (videoCallbacks != null) videoCallbacks.onError(throwable);
        if (audioCallbacks != null) audioCallbacks.onError(throwable);
    }

    private Cursor query(ContentResolver resolver, android.net.Uri uri, String[] projection, String selection, String[] args) {
        Cursor cursor = resolver.query(uri, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            throw new IllegalStateException("MediaStore gave no cursor for " + uri);
        }
        return cursor;
    }

    private List<PhotoAlbumInfo> queryAlbums(ContentResolver resolver) {
        Map<String, PhotoAlbumInfo> albums = new LinkedHashMap<>();
        try (Cursor cursor = query(resolver, Constants.IMAGE_URI, Constants.ALBUM_PROJECTION, null, null)) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(0);
                PhotoAlbumInfo album = albums.get(bucketId);
                if (album == null) {
                    album = new PhotoAlbumInfo();
                    album.setBucketName(cursor.getString(1));
                    album.setCoverData(cursor.getString(2));
                    albums.put(bucketId, album);
                }
                album.setCount(album.getCount() + 1);
            }
        }
        return new ArrayList<>(albums.values());
    }

    private List<PhotoInfo> queryPhotos(ContentResolver resolver, String albumName) {
        List<PhotoInfo> photos = new ArrayList<>();
        String selection = albumName == null ? null : MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME + "=?";
        String[] args = albumName == null ? null : new String[]{albumName};
        try (Cursor cursor = query(resolver, Constants.IMAGE_URI, Constants.IMAGE_PROJECTION, selection, args)) {
            while (cursor.moveToNext()) {
                PhotoInfo photo = new PhotoInfo();
                photo.setId(cursor.getString(0));
                photo.setData(cursor.getString(2));
                photo.setThumbnailsData(cursor.getString(2));
                photos.add(photo);
            }
        }
        return photos;
    }

    private List<VideoInfo> queryVideos(ContentResolver resolver) {
        List<VideoInfo> videos = new ArrayList<>();
        try (Cursor cursor = query(resolver, Constants.VIDEO_URI, Constants.VIDEO_PROJECTION, null, null)) {
            while (cursor.moveToNext()) {
                VideoInfo video = new VideoInfo();
                video.setData(cursor.getString(2));
                video.setDuration(cursor.getLong(4));
                videos.add(video);
            }
        }
        return videos;
    }

    private List<AudioInfo> queryAudios(ContentResolver resolver) {
        List<AudioInfo> audios = new ArrayList<>();
        try (Cursor cursor = query(resolver, Constants.AUDIO_URI, Constants.AUDIO_PROJECTION, null, null)) {
            while (cursor.moveToNext()) {
                AudioInfo audio = new AudioInfo();
                audio.setData(cursor.getString(2));
                audio.setDuration(cursor.getLong(4));
                audio.setTitle(cursor.getString(5));
                audio.setArtist(cursor.getString(6));
                audios.add(audio);
            }
        }
        return audios;
    }
}
