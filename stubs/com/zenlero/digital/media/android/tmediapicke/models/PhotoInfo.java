// Stand-in for the maker's media picker library (tmediapicke, not available here): one image of MediaStore.
// thumbnailsData is the image itself, which Glide scales.
package com.zenlero.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoInfo implements Parcelable {
    private String id;
    private String data;
    private String thumbnailsData;

    public PhotoInfo() {
    }

    protected PhotoInfo(Parcel in) {
        id = in.readString();
        data = in.readString();
        thumbnailsData = in.readString();
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(data);
        dest.writeString(thumbnailsData);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getThumbnailsData() {
        return thumbnailsData;
    }

    public void setThumbnailsData(String thumbnailsData) {
        this.thumbnailsData = thumbnailsData;
    }
}
