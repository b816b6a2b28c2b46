/*
 * Holds four mutable strings, msg, phone_version, app_vsersion and phone_model, each with a getter
 * and a setter that does no checks. The class is Serializable, so the record can be written and
 * read back as a whole. Every field is a String, which keeps that possible.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;

/**
 * A crash report kept in preferences until it is uploaded.
 */
public class ErrorInfoBean implements Serializable {
    private String msg;
    private String phone_version;
    private String app_vsersion;
    private String phone_model;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhone_version() {
        return phone_version;
    }

    public void setPhone_version(String phone_version) {
        this.phone_version = phone_version;
    }

    public String getApp_vsersion() {
        return app_vsersion;
    }

    public void setApp_vsersion(String app_vsersion) {
        this.app_vsersion = app_vsersion;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }
}
