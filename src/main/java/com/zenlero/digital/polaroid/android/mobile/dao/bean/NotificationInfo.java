/*
 * Room entity for a server notice, with one column per field. The two Dates are stored through the
 * DateConverters registered on AppDatabase as nullable epoch milliseconds. Only the read flag gets
 * its own column name.
 */
package com.zenlero.digital.polaroid.android.mobile.dao.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A notice from the server, kept in notification_table with whether it has been read.
 */
@Entity(tableName = "notification_table")
public class NotificationInfo {
    private String searchValue;
    private String createBy;
    /**
     * Stored as an INTEGER of epoch milliseconds through DateConverters.
     */
    private Date createTime;
    private String updateBy;
    /**
     * Stored the same way as createTime.
     */
    private Date updateTime;
    private String remark;
    /**
     * The key is set by the caller and not generated, so the same noticeId always means the same
     * row. Lookups and read-flag updates go by this id.
     */
    @PrimaryKey
    private int noticeId;
    private String noticeTitle;
    private String noticeType;
    private String noticeContent;
    private String status;
    /**
     * A primitive int, so it reads 0 when it was never set.
     */
    private int versionCode;
    private String versionName;
    private String forceUpdate;
    /**
     * The column is named isRead, so any SQL touching this flag must say isRead, not read. Room
     * stores the boolean as 1 or 0.
     */
    @ColumnInfo(name = "isRead")
    private boolean read;

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * Room maps the isRead column through this getter and setRead.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
