package com.velnetec.wat.data.entity;

/**
 * One poster thumbnail in the share screen's bottom strip; ischeck marks the selected one.
 */
public class ShareBottomBean {

    private String url;
    private boolean ischeck;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
