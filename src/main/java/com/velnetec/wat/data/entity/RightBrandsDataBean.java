package com.velnetec.wat.data.entity;

/**
 * One row of the brand list: either a group title (isTitle true, name = group title) or a brand
 * (name, id, logo). tag is the index of the group the row belongs to.
 */
public class RightBrandsDataBean {

    private String name;
    private String id;
    private String logo;
    private boolean isTitle;
    private String tag;
    private String titleName;

    public RightBrandsDataBean(String name) {
        this.name = name;
    }

    public RightBrandsDataBean(String name, String id, String logo) {
        this.name = name;
        this.id = id;
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
