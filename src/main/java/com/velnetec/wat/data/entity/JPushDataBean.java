/*
 * Flat payload of eighteen String fields with read-only getters and no nested types. Which fields
 * hold values depends on the incoming data; any field never filled reads null.
 */
package com.velnetec.wat.data.entity;

public class JPushDataBean {
    private String type;
    /**
     * The ids here (id, cid, cs_id, gid, goods_id, price_id, order_id) are independent Strings;
     * nothing ties one to another or checks that they appear together.
     */
    private String id;
    private String title;
    private String desc;
    private String content;
    private String link;
    private String thumb;
    private String cid;
    private String cs_id;
    private String gid;
    private String goods_id;
    private String price_id;
    private String order_id;
    private String info_path;
    private String video_path;
    private String share_link;
    /**
     * Coordinates stay text; a caller must parse both to numbers, and handle null or malformed
     * values, before using them as a position.
     */
    private String lat;
    private String lng;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCid() {
        return cid;
    }

    public String getCs_id() {
        return cs_id;
    }

    public String getGid() {
        return gid;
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

    public String getInfo_path() {
        return info_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
