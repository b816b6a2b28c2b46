/*
 * Row model for a multi-item list that can nest itself: getItemType returns viewType, and list
 * holds further CollegeGoodsCommonBean entries, so one row can carry a group of child rows of the
 * same type. Only viewType has a setter. Every other field is filled outside normal calls and read
 * through plain getters.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class CollegeGoodsCommonBean implements MultiItemEntity {
    private String id;
    private String gid;
    private String title;
    private String thumb;
    private String thumb_path;
    private String pic;
    /**
     * Prices and counts are strings, so parse them before doing arithmetic.
     */
    private String price;
    private String old_price;
    private String sale_num;
    private String hy_msg;
    private String x_msg;
    private String author;
    private String cname;
    private String ckgd;
    private String content_type;
    private String description;
    private String online_start;
    private String online_end_time;
    private String surplus_time;
    private String nowTime;
    private String create_time;
    private String shop_type;
    private String is_more;
    private String link;
    private String link_type;
    /**
     * A self-referencing list. Code that walks it recursively must stop at a null or empty list,
     * since each child may hold its own list in turn, and a child that contained its parent would
     * loop forever.
     */
    private List<CollegeGoodsCommonBean> list;
    /**
     * Defaults to 0 until setViewType is called. Each child in list keeps its own viewType, so
     * setting it on a parent leaves the children unchanged.
     */
    private int viewType;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public String getPic() {
        return pic;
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

    public String getCname() {
        return cname;
    }

    public String getCkgd() {
        return ckgd;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getDescription() {
        return description;
    }

    public String getOnline_start() {
        return online_start;
    }

    public String getOnline_end_time() {
        return online_end_time;
    }

    public String getSurplus_time() {
        return surplus_time;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getIs_more() {
        return is_more;
    }

    public String getLink() {
        return link;
    }

    public String getLink_type() {
        return link_type;
    }

    public List<CollegeGoodsCommonBean> getList() {
        return list;
    }

    /**
     * Returns the same value as getItemType, since both read viewType.
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemType() {
        return viewType;
    }
}
