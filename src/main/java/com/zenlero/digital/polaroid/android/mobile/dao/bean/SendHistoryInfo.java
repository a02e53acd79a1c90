/*
 * Room entity for one row of send_history_table. The nested converter turns the file list into one
 * JSON text column and back, and GsonUtil does the conversion work.
 */
package com.zenlero.digital.polaroid.android.mobile.dao.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;

import java.util.List;

/**
 * One past send: when, the comment, the frames (names joined by HISTORY_SEPARATOR) and its files,
 * which are stored as JSON.
 */
@Entity(tableName = "send_history_table")
public class SendHistoryInfo {
    /**
     * Leave this at 0 on insert so Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * A boxed Long, so it may be null. SendHistoryDao sorts on this column, newest first.
     */
    private Long createTime;
    private String directions;
    private String deviceSn;
    /**
     * Only this field uses the JSON converter; the other fields map straight to columns.
     */
    @TypeConverters(UploadFileInfoListConverter.class)
    private List<UploadFileInfo> uploadFileInfoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public List<UploadFileInfo> getUploadFileInfoList() {
        return uploadFileInfoList;
    }

    public void setUploadFileInfoList(List<UploadFileInfo> uploadFileInfoList) {
        this.uploadFileInfoList = uploadFileInfoList;
    }

    /**
     * Both directions go through GsonUtil. fromJson names UploadFileInfo as the element class, so
     * stored rows read back as typed objects.
     */
    public static class UploadFileInfoListConverter {
        @TypeConverter
        public static String toJson(List<UploadFileInfo> list) {
            return GsonUtil.gsonString(list);
        }

        @TypeConverter
        public static List<UploadFileInfo> fromJson(String json) {
            return GsonUtil.gsonToList(json, UploadFileInfo.class);
        }
    }
}
