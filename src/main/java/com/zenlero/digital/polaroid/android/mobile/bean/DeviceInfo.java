/*
 * Holds a frame's serial number and name, and lets them travel in Intents and Bundles through
 * Parcelable.
 */
package com.zenlero.digital.polaroid.android.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A frame bound to the phone: its serial number and the name shown for it.
 */
public class DeviceInfo implements Parcelable {
    private String sn;
    private String name;

    public DeviceInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; a change to one must be mirrored in
     * the other.
     */
    protected DeviceInfo(Parcel in) {
        sn = in.readString();
        name = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because nothing here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sn);
        dest.writeString(name);
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
