// Stand-in for the maker's media picker library (tmediapicke, not available here): one album (bucket) of
// images: its newest image as cover and how many images it holds.
package com.zenlero.digital.media.android.tmediapicke.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoAlbumInfo implements Parcelable {
    private String bucketName;
    private String coverData;
    private int count;

    public PhotoAlbumInfo() {
    }

    protected PhotoAlbumInfo(Parcel in) {
        bucketName = in.readString();
        coverData = in.readString();
        count = in.readInt();
    }

    public static final Creator<PhotoAlbumInfo> CREATOR = new Creator<PhotoAlbumInfo>() {
        @Override
        public PhotoAlbumInfo createFromParcel(Parcel in) {
            return new PhotoAlbumInfo(in);
        }

        @Override
        public PhotoAlbumInfo[] newArray(int size) {
            return new PhotoAlbumInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketName);
        dest.writeString(coverData);
        dest.writeInt(count);
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getCoverData() {
        return coverData;
    }

    public void setCoverData(String coverData) {
        this.coverData = coverData;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
