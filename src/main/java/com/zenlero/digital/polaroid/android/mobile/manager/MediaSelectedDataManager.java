/*
 * Holds the user's current media selection as one mutable list shared through a singleton, with
 * entries identified by file path. Photo and audio picks are added only if their path is not
 * already present, each removal drops one entry by path, and saveScale writes zoom data onto
 * matching entries. getSelectedInfoList returns the live list, so callers see and can change the
 * same entries. getSelectedPhoto returns a new filtered list instead.
 */
package com.zenlero.digital.polaroid.android.mobile.manager;

import com.zenlero.digital.media.android.tmediapicke.models.AudioInfo;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.utils.SeparatorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片 选中的数据
 */
public class MediaSelectedDataManager {


    private static MediaSelectedDataManager instance;

    private List<MediaSelectedInfo> selectedInfoList = new ArrayList<>();

    public static MediaSelectedDataManager getInstance() {
        if (instance == null) {
            synchronized (MediaSelectedDataManager.class) {
                if (instance == null) {
                    instance = new MediaSelectedDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the shared instance outright, and getInstance then returns whatever was set.
     * Setting null makes the next getInstance build a fresh manager with an empty list.
     */
    public static void setInstance(MediaSelectedDataManager instance) {
        MediaSelectedDataManager.instance = instance;
    }

    public List<MediaSelectedInfo> getSelectedInfoList() {
        return selectedInfoList;
    }

    public void setSelectedInfoList(List<MediaSelectedInfo> selectedInfoList) {
        this.selectedInfoList = selectedInfoList;
    }


    /**
     * 添加图片
     */
    public void addSelectedPhotoInfo(PhotoInfo photoInfo) {
        for (MediaSelectedInfo info : selectedInfoList) {
            // Compares the stored File's path with the raw picker path, so both must be written
            // the same way to count as a duplicate.
            if (info.getFile().getPath().equals(photoInfo.getData()))
                return;
        }
        File file = new File(photoInfo.getData());
        File thumbnailsFile = new File(photoInfo.getThumbnailsData());
        MediaSelectedInfo mediaPickeSelectedInfo = new MediaSelectedInfo(file, thumbnailsFile, MediaSelectedInfo.Type.Photo);
        selectedInfoList.add(mediaPickeSelectedInfo);
    }

    /**
     * 添加音乐
     */
    public void addSelectedAudioInfo(AudioInfo audioInfo) {
        for (MediaSelectedInfo info : selectedInfoList) {
            if (info.getFile().getPath().equals(audioInfo.getData()))
                return;
        }
        File file = new File(audioInfo.getData());

        // Audio entries have no thumbnail. Title, artist and duration are joined with
        // MUSIC_SEPARATOR: a track titled A by B with duration 180000 gives A, separator, B,
        // separator, 180000.
        MediaSelectedInfo mediaPickeSelectedInfo = new MediaSelectedInfo(file, MediaSelectedInfo.Type.Audio, audioInfo.getTitle() + SeparatorUtils.MUSIC_SEPARATOR + audioInfo.getArtist() + SeparatorUtils.MUSIC_SEPARATOR + audioInfo.getDuration());
        selectedInfoList.add(mediaPickeSelectedInfo);
    }

    /**
     * Unlike the two add methods above, this one does not check the path, so adding the same file
     * twice gives two entries.
     */
    public void addSelectedMedia(File file, File thumbnailsFile, MediaSelectedInfo.Type type) {
        MediaSelectedInfo mediaPickeSelectedInfo = new MediaSelectedInfo(file, thumbnailsFile, type);
        selectedInfoList.add(mediaPickeSelectedInfo);
    }


    /**
     * 移除媒体
     */
    public void removeSelected(PhotoInfo photoInfo) {
        // Scans from the end and stops at the first match, so if a path appears more than once
        // only the last entry with it is removed.
        for (int i = selectedInfoList.size() - 1; i >= 0; i--) {
            MediaSelectedInfo info = selectedInfoList.get(i);
            if (info.getFile().getPath().equals(photoInfo.getData())) {
                selectedInfoList.remove(i);
                return;
            }
        }
    }

    /**
     * 移除媒体
     */
    public void removeSelected(AudioInfo audioInfo) {
        for (int i = selectedInfoList.size() - 1; i >= 0; i--) {
            MediaSelectedInfo info = selectedInfoList.get(i);
            if (info.getFile().getPath().equals(audioInfo.getData())) {
                selectedInfoList.remove(i);
                return;
            }
        }
    }

    /**
     * 移除媒体
     */
    public void removeSelected(MediaSelectedInfo mediaSelectedInfo) {
        for (int i = selectedInfoList.size() - 1; i >= 0; i--) {
            MediaSelectedInfo info = selectedInfoList.get(i);
            if (info.getFile().getPath().equals(mediaSelectedInfo.getFile().getPath())) {
                selectedInfoList.remove(i);
                return;
            }
        }
    }


    public List<MediaSelectedInfo> getSelectedPhoto() {
        List<MediaSelectedInfo> photos = new ArrayList<>();
        // Collects references to the Photo entries into a new list. Adding to or removing from
        // that list leaves the manager's own list unchanged.
        for (MediaSelectedInfo selectedInfo : selectedInfoList) {
            if (selectedInfo.getType() == MediaSelectedInfo.Type.Photo)
                photos.add(selectedInfo);
        }
        return photos;
    }


    public void saveScale(MediaSelectedInfo mediaSelectedInfo,float scale,float focalX,float focalY){
        for (MediaSelectedInfo info : selectedInfoList) {
            if (info.getFile().getPath().equals(mediaSelectedInfo.getFile().getPath())){
                // Stores each value as thousandths, truncated toward zero: scale 2.5 becomes 2500
                // and focalX 0.1234 becomes 123. Every entry with the matching path is updated,
                // not only the first.
                info.setScale((int) (scale*1000));
                info.setFocalX((int) (focalX*1000));
                info.setFocalY((int) (focalY*1000));
            }
        }
    }

    /**
     * 清空
     */
    public void clear() {
        selectedInfoList.clear();
    }

}
