// Stand-in for the maker's media picker library (tmediapicke, not available here): one video of MediaStore;
// duration in milliseconds.
package com.zenlero.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {
    private String id;
    private long dateAdded;
    private String data;
    private String name;
    private long duration;

    public VideoInfo() {
    }

    protected VideoInfo(Parcel in) {
        id = in.readString();
        dateAdded = in.readLong();
        data = in.readString();
        name = in.readString();
        duration = in.readLong();
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(dateAdded);
        dest.writeString(data);
        dest.writeString(name);
        dest.writeLong(duration);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
