/*
 * Carries a flat set of booleans, ints and Strings. Each field has one plain getter and setter
 * with no checks, and an unset field keeps its Java default: false, 0 or null.
 */
package com.velnetec.wat.data.entity;

/**
 * 跟jsBridge交互参数
 */
public class JsDataBean {
    /**
     * Fields named isX have accessors without the prefix: isGood() reads this field and
     * setGood(true) writes it, so the bean property name is "good".
     */
    private boolean isGood;
    private boolean isShare;
    private boolean isArt;
    private boolean isQart;

    /**
     * A boolean separate from the navBGColor text; setting one does not set the other.
     */
    private boolean navColor;
    /**
     * An int defaulting to 0, while gid and priceId are Strings, so an id of 0 cannot be told
     * apart from an unset id.
     */
    private int id;
    private String gid;
    private String priceId;
    private String thumbImage;
    private String descr;
    private String url;
    private String title;
    /**
     * Defaults to 0 like sid and comment_count, so a real 0 and a missing value look the same.
     */
    private int goods_type;


    private int sid;

    private int comment_count;

    private boolean isLike;
    private boolean refresh;

    private String show_title;

    private String navBGColor;

    /**
     * closeAll and clearView are independent flags, both false until set.
     */
    private boolean closeAll;

    private boolean clearView;

    private String audio;
    /**
     * An int despite the is prefix; getIsWechatVideo returns the number, which is 0 by default.
     */
    private int isWechatVideo;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getIsWechatVideo() {
        return isWechatVideo;
    }

    public void setIsWechatVideo(int isWechatVideo) {
        this.isWechatVideo = isWechatVideo;
    }

    public boolean isClearView() {
        return clearView;
    }

    public void setClearView(boolean clearView) {
        this.clearView = clearView;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getNavBGColor() {
        return navBGColor;
    }

    public void setNavBGColor(String navBGColor) {
        this.navBGColor = navBGColor;
    }

    public boolean isNavColor() {
        return navColor;
    }

    public void setNavColor(boolean navColor) {
        this.navColor = navColor;
    }

    public boolean isQart() {
        return isQart;
    }

    /**
     * Writes isQart; the parameter name drops the prefix.
     */
    public void setQart(boolean qart) {
        isQart = qart;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public boolean isCloseAll() {
        return closeAll;
    }

    public void setCloseAll(boolean closeAll) {
        this.closeAll = closeAll;
    }

    public boolean isGood() {
        return isGood;
    }

    /**
     * Sets isGood; read it back with isGood().
     */
    public void setGood(boolean good) {
        isGood = good;
    }

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    public boolean isArt() {
        return isArt;
    }

    public void setArt(boolean art) {
        isArt = art;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Writes isLike, which is read back through isLike().
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the URL text unchanged, with no format check.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
