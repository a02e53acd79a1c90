package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * The phone's user: id from the device id, push registration id, and the model as name and cell model.
 */
public class UserInfo {
    private String id;
    private String jpushId;
    private String username;
    private String cellModel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJpushId() {
        return jpushId;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCellModel() {
        return cellModel;
    }

    public void setCellModel(String cellModel) {
        this.cellModel = cellModel;
    }
}
