package com.zenlero.digital.polaroid.android.mobile.dao.bean;

/**
 * One file of a send: type 1 photo, 2 video, 3 audio; a thumbnail path, or the audio's info string.
 */
public class UploadFileInfo {
    private int type;
    private String thumbnailsPath;
    private String infoStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumbnailsPath() {
        return thumbnailsPath;
    }

    public void setThumbnailsPath(String thumbnailsPath) {
        this.thumbnailsPath = thumbnailsPath;
    }

    public String getInfoStr() {
        return infoStr;
    }

    public void setInfoStr(String infoStr) {
        this.infoStr = infoStr;
    }
}
