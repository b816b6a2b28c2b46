/*
 * Row model for a multi-item list with read-only title, desc and icon. getItemType returns
 * viewType, which has no setter here and so stays 0 unless it is filled otherwise.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FindIndexCommonBean implements MultiItemEntity {
    private String title;
    private String desc;
    private String icon;
    private int viewType;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
