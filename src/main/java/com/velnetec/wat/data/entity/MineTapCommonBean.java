/*
 * One entry in a tree of entries, each with a title, icon, badge, number, link and link_type and
 * an optional list of children of the same type. It acts as a multi-type adapter item and is
 * Serializable.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class MineTapCommonBean implements MultiItemEntity, Serializable {
    private String title;
    private String icon;
    private String badge;
    private String number;
    private String link;
    private String link_type;
    /**
     * Serializing an entry writes every child too, so this list's implementation must be
     * Serializable.
     */
    private List<MineTapCommonBean> list;
    /**
     * Has no getter besides getItemType and defaults to 0 until setViewType is called.
     */
    private int viewType;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBadge() {
        return badge;
    }

    public String getNumber() {
        return number;
    }

    public String getLink() {
        return link;
    }

    public String getLink_type() {
        return link_type;
    }

    public List<MineTapCommonBean> getList() {
        return list;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
