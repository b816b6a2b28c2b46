/*
 * Row model for a multi-item list: getItemType returns viewType, which the adapter uses to choose
 * the layout for this row. Most fields are read-only Strings filled outside normal calls.
 * shop_type, cateList, outLineHeard and viewType have setters, so a caller can build or adjust
 * rows, such as attaching the entries of CateingCampCateBean to a row.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class CateringCampCommonBean implements MultiItemEntity {
    private String id;
    private String shop_type;
    private String title;
    private String thumb_path;
    private String price;
    private String old_price;
    private String sale_num;
    private String hy_msg;
    private String x_msg;
    private String author;
    private String content_type;
    private String online_start;
    private String surplus_time;
    private String nowTime;
    /**
     * Shares its element type with CateingCampCateBean, and setCateList stores the given
     * reference, so the entries and their checked flags are shared with the source list, not
     * copied.
     */
    private List<CateingCampCateBean.DataBean.ListBean> cateList;
    private boolean outLineHeard;
    /**
     * Defaults to 0, so a row never given a setViewType call reports item type 0.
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

    public String getX_msg() {
        return x_msg;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getOnline_start() {
        return online_start;
    }

    public String getSurplus_time() {
        return surplus_time;
    }

    public String getNowTime() {
        return nowTime;
    }

    public List<CateingCampCateBean.DataBean.ListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateingCampCateBean.DataBean.ListBean> cateList) {
        this.cateList = cateList;
    }

    public boolean isOutLineHeard() {
        return outLineHeard;
    }

    public void setOutLineHeard(boolean outLineHeard) {
        this.outLineHeard = outLineHeard;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
