package com.velnetec.wat.data.entity;

import java.io.Serializable;

/**
 * WeChat profile from the UMeng auth callback map (re-read through Gson), used for WeChat
 * login. It is carried in a WatJumpBean to the phone binding screen, hence Serializable.
 */
public class WXLoginBean implements Serializable {

    private String openid;
    private String unionid;
    private String name;
    private String iconurl;
    private String gender;
    private String city;
    private String province;
    private String country;
    private String language;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getName() {
        return name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }
}
