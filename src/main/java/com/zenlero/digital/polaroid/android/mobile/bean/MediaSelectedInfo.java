/*
 * Describes one chosen media file. Photos and videos are built with a thumbnail file, audio with
 * its info string. Type and audioInfoStr are fixed by the constructor, while the file, thumbnail
 * and crop values can be changed later. Because it is Serializable, lists of it can be deep-copied
 * with CollectionUtils.deepCopy.
 */
package com.zenlero.digital.polaroid.android.mobile.bean;

import java.io.File;
import java.io.Serializable;

/**
 * A photo, video or audio chosen for sending. Photos keep their crop (scale and focus, in
 * thousandths), audio keeps title, artist and duration in audioInfoStr.
 */
public class MediaSelectedInfo implements Serializable {

    public enum Type {
        Photo, Video, Audio
    }

    private File file;
    private File thumbnailsFile;
    private Type type;
    private String audioInfoStr;
    /**
     * scale, focalX and focalY start at 0 and change only through their setters.
     */
    private int scale;
    private int focalX;
    private int focalY;

    /**
     * Leaves every field null or zero, including type, which has no setter.
     */
    public MediaSelectedInfo() {
    }

    public MediaSelectedInfo(File file, File thumbnailsFile, Type type) {
        this.file = file;
        this.thumbnailsFile = thumbnailsFile;
        this.type = type;
    }

    public MediaSelectedInfo(File file, Type type, String audioInfoStr) {
        this.file = file;
        this.type = type;
        this.audioInfoStr = audioInfoStr;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getThumbnailsFile() {
        return thumbnailsFile;
    }

    public void setThumbnailsFile(File thumbnailsFile) {
        this.thumbnailsFile = thumbnailsFile;
    }

    public Type getType() {
        return type;
    }

    public String getAudioInfoStr() {
        return audioInfoStr;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getFocalX() {
        return focalX;
    }

    public void setFocalX(int focalX) {
        this.focalX = focalX;
    }

    public int getFocalY() {
        return focalY;
    }

    public void setFocalY(int focalY) {
        this.focalY = focalY;
    }
}
