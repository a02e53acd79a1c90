// Stand-in for the maker's media picker library (tmediapicke, not available here): one audio file of
// MediaStore; duration in milliseconds.
package com.zenlero.digital.media.android.tmediapicke.models;

public class AudioInfo {
    private String data;
    private long duration;
    private String title;
    private String artist;

    public AudioInfo() {
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }
}
