package com.velnetec.wat.data.entity;

/**
 * Shared holder of the search page target (link and link_type), filled once from
 * /apiv1/search/path and read by every search box.
 */
public class SerachPathTransmitBean {

    private static SerachPathTransmitBean instance;

    private String link;
    private int link_type;

    public static SerachPathTransmitBean getInstance() {
        if (instance == null) {
            instance = new SerachPathTransmitBean();
        }
        return instance;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }
}
