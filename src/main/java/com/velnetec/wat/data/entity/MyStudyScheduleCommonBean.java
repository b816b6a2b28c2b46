/*
 * Holds one row of study-schedule data as plain string fields plus an int item type, so that a
 * multi-type list adapter from the BaseRecyclerViewAdapterHelper library can show rows with
 * different layouts from one list. Each field is set and read only through its own setter and
 * getter. None of these validates, converts or derives anything, so strings such as rates and
 * times reach the UI exactly as stored. The one link between members is itemViewType, which both
 * getItemViewType and the library's getItemType return.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyStudyScheduleCommonBean implements MultiItemEntity {
    /**
     * Every String field starts as null until its setter runs, and no getter substitutes a
     * default, so view code must handle null for any field the source left out.
     */
    private String phone;
    private String go_study;
    private String st_no;
    private String name;
    private String link;
    private String link_type;
    private String title;
    private String id;
    private String cid;
    private String cname;
    private String status;
    private String join_time;
    private String over_time;
    private String gid;
    private String order_no;
    private String create_time;
    private String thumb_path;
    private String yx_time;
    /**
     * Kept as a String, not a number; any arithmetic or percentage display must parse it where it
     * is used, and a null or non-numeric value fails there, not here.
     */
    private String finish_rate;
    private String ctime;
    private String finish_char;
    /**
     * An int rather than a String, so it is 0 when never set; a bean built without setItemViewType
     * reports type 0 and is drawn with whatever layout the adapter maps to 0.
     */
    private int itemViewType;
    private String modleTitle;
    private String pic;
    private String goods_id;
    private String sale_num;
    private String yxx;
    private String wechat_id;

    public String getFinish_char() {
        return finish_char;
    }

    public void setFinish_char(String finish_char) {
        this.finish_char = finish_char;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getFinish_rate() {
        return finish_rate;
    }

    public void setFinish_rate(String finish_rate) {
        this.finish_rate = finish_rate;
    }

    public String getYx_time() {
        return yx_time;
    }

    public void setYx_time(String yx_time) {
        this.yx_time = yx_time;
    }

    public String getModleTitle() {
        return modleTitle;
    }

    public void setModleTitle(String modleTitle) {
        this.modleTitle = modleTitle;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getYxx() {
        return yxx;
    }

    public void setYxx(String yxx) {
        this.yxx = yxx;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    /**
     * The setters from here down store the given reference unchanged, null included; calling one
     * twice keeps only the last value, and no setter touches any other field.
     */
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setThumb_path(String thumb_path) {
        this.thumb_path = thumb_path;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGo_study(String go_study) {
        this.go_study = go_study;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSt_no(String st_no) {
        this.st_no = st_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOver_time(String over_time) {
        this.over_time = over_time;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getThumb_path() {
        return thumb_path;
    }

    public String getGid() {
        return gid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGo_study() {
        return go_study;
    }

    public String getCname() {
        return cname;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getSt_no() {
        return st_no;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getOver_time() {
        return over_time;
    }

    public String getCid() {
        return cid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Implements MultiItemEntity, whose getItemType the library adapter calls for each row to pick
     * a layout. It returns the same field as getItemViewType, so setItemViewType must have been
     * called with the intended type before the list reaches the adapter.
     */
    @Override
    public int getItemType() {
        return itemViewType;
    }
}
