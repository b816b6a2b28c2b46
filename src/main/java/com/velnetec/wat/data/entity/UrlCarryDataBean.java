/*
 * Holds the parsed values of one in-app jump: link_type picks the target, and the other fields are
 * read only by the targets that need them. There are no setters or constructors, so the fields can
 * only be filled by reflection, such as a JSON parser. A key missing from the payload leaves its
 * String null and its int 0.
 */
package com.velnetec.wat.data.entity;

/**
 * Jump data carried by an H5 page's watapp:// link (Base64 JSON) or a menu's app_link: where to go
 * (link_type, link) and the extra values some targets need.
 */
public class UrlCarryDataBean {

    /**
     * A payload without link_type reads as 0, the same as an explicit 0.
     */
    private int link_type;
    private String link;
    private String id;
    private String gid;
    private String cid;
    private String cs_id;
    private String goods_id;
    private String price_id;
    private String order_id;
    private String title;
    private String desc;
    private String thumb;
    private String share_link;
    private String info_path;
    private String video_path;
    /**
     * lat and lng stay strings as parsed, so a caller that needs numbers has to parse them;
     * Double.parseDouble throws on null or on non-numeric text.
     */
    private String lat;
    private String lng;
    private String create_time;
    private String video_source;
    /**
     * isALLList is the only int besides link_type, so an absent key gives 0.
     */
    private int isALLList;
    private String wechat_id;
    private String nums;
    private String pids;
    private String payfs;

    public int getLink_type() {
        return link_type;
    }

    public String getLink() {
        return link;
    }

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getCid() {
        return cid;
    }

    public String getCs_id() {
        return cs_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getPrice_id() {
        return price_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getInfo_path() {
        return info_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getVideo_source() {
        return video_source;
    }

    public int getIsALLList() {
        return isALLList;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public String getNums() {
        return nums;
    }

    public String getPids() {
        return pids;
    }

    public String getPayfs() {
        return payfs;
    }
}
