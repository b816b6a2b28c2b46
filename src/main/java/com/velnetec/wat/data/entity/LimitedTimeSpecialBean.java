/*
 * One list item used by IndexData's goods and hot sections; it implements the library's
 * MultiItemEntity so a multi-type adapter can choose a layout per item. Most fields are read-only
 * Strings, while shop_type, column_name and viewType have setters for the caller to fill in.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LimitedTimeSpecialBean implements MultiItemEntity {
    private String id;
    private String shop_type;
    private String title;
    private String thumb_path;
    /**
     * Price, old price and sale count are text; any comparison or sum needs parsing first.
     */
    private String price;
    private String old_price;
    private String sale_num;
    private String hy_msg;
    private String description;
    private String author;
    private String content_type;
    private String ckgd;
    private String is_more;
    private String column_name;
    /**
     * Defaults to 0 until set, so an item never given a type reports 0 to the adapter.
     */
    private int viewType;

    public String getId() {
        return id;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getSale_num() {
        return sale_num;
    }

    public String getHy_msg() {
        return hy_msg;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCkgd() {
        return ckgd;
    }

    public String getIs_more() {
        return is_more;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Returns the same value as getViewType; the adapter uses it to pick the layout registered for
     * that type.
     */
    @Override
    public int getItemType() {
        return viewType;
    }
}
