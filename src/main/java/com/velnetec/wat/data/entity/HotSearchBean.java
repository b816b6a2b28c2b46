/*
 * Keeps one shared instance, created on the first getInstance call, that holds the hot-search word
 * list; the list is null until setHotsearch stores one.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class HotSearchBean {

    public static HotSearchBean hotSearchBean;

    List<String> hotsearch;


    public static HotSearchBean getInstance() {

        if (hotSearchBean == null) {
            hotSearchBean = new HotSearchBean();
        }
        return hotSearchBean;
    }

    public List<String> getHotsearch() {
        return hotsearch;
    }

    public void setHotsearch(List<String> hotsearch) {
        this.hotsearch = hotsearch;
    }

}
