/*
 * Carries a flat collection of ids, prices, URLs, share text, display flags, coordinates and
 * several nested beans as one Serializable object, with no logic of its own. Callers fill it
 * through setters, and most of them return this so several calls chain on one instance. They read
 * it back through getters or straight through the public fields. Nothing is validated or derived:
 * each getter returns exactly what was last stored, and an unset field keeps the Java default of
 * null, 0 or false.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that value, and copies written earlier then
 * fail to read back. Every field is written, including the nested bean references, so each of
 * those types must itself be Serializable whenever the field is non-null, or writing throws
 * NotSerializableException.
 */
public class WatJumpBean implements Serializable {
    /**
     * Most fields are public, so code can read or write them without the accessors below. The
     * accessors add no checks, so both paths behave the same.
     */
    public String priceItemTitle;
    public String id;
    /**
     * Capitalized field name; setVideoUrl and getVideoUrl map to it.
     */
    public String VideoUrl;
    /**
     * One of the few private fields, along with totalPrice, video_source, gid, lng and lat, which
     * can only be reached through their getter and setter.
     */
    private int shop_type;
    public int viewType;
    public String cs_id;
    public String cid;
    /**
     * priceId and the price_id field below are two separate fields with separate accessors.
     * Setting one leaves the other untouched, so a reader must use the same one the writer set.
     */
    public String priceId;
    /**
     * Stored by reference: setEducationDetailBean keeps the caller's object, so later changes to
     * that object show through this bean; the same holds for the other nested bean fields.
     */
    public EducationDetailBean educationDetailBean;
    public int webType;
    public OrderDetailBean.DataBean.DetailBean orderDetailBean;
    public String price_id;
    public String infoUrl;
    public String goods_id;
    public int requestCode;
    /**
     * isSelect, isShow and isALLList are ints rather than booleans. This class attaches no meaning
     * to particular values, and 0 is what an unset bean reports.
     */
    public int isSelect;
    public String number;
    public String check_status_name;
    public String description;
    private String totalPrice;
    public AdressListBean.DataBean.ListBean addressEditBean;
    public String userId;
    public WXLoginBean wxLoginBean;
    public String goods_name;
    public String buyTypeDesc;
    /**
     * Explicitly set to 0, the same value an int gets by default, so an unset bean reports 0 here.
     */
    public int needBindedLoginAgain= 0;
    /**
     * Four String fields in one declaration; each has its own chaining getter and setter below.
     */
    public String shareTitle,shareDesc,shareThumb,shareUrl;
    public boolean loseTitleBar;
    public boolean needHorizontal;

    public String ticket_no;
    public String wechat_id;
    public String order_id;

    public String active_address;
    public String has_coupon;


    public String title;
    public int isShow;
    public boolean isHorizontalShow;
    private String video_source;
    public String thumb;
    private String gid;
    public boolean isSingleClass;
    public boolean isHomeIn;

    /**
     * Coordinates are kept as Strings, not numbers, and no parsing or range check happens here, so
     * any text is stored as given.
     */
    private String lng;
    private String lat;

    public String ewm;
    public int link_type;
    public String link;
    public int isALLList;
    public boolean isMore;
    public String discount;

    /**
     * The getter shares its name with the isHomeIn field; Java keeps method and field names apart,
     * so this compiles and simply returns the field.
     */
    public boolean isHomeIn() {
        return isHomeIn;
    }

    /**
     * Like most setters here, returns this so calls chain, for example new
     * WatJumpBean().setHomeIn(true).setTitle(t). Every call in such a chain mutates the same
     * instance.
     */
    public WatJumpBean setHomeIn(boolean homeIn) {
        isHomeIn = homeIn;
        return this;
    }

    public int getIsALLList() {
        return isALLList;
    }

    public WatJumpBean setIsALLList(int isALLList) {
        this.isALLList = isALLList;
        return this;
    }

    public boolean isMore() {
        return isMore;
    }

    /**
     * Writes the isMore field; the setter drops the is prefix from its name.
     */
    public WatJumpBean setMore(boolean more) {
        isMore = more;
        return  this;
    }


    public String getVideo_source() {
        return video_source;
    }

    public WatJumpBean setVideo_source(String video_source) {
        this.video_source = video_source;
        return this;
    }


    public String getThumb() {
        return thumb;
    }

    public WatJumpBean setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public String getGid() {
        return gid;
    }

    public WatJumpBean setGid(String gid) {
        this.gid = gid;
        return this;
    }

    public boolean isSingleClass() {
        return isSingleClass;
    }

    public WatJumpBean setSingleClass(boolean singleClass) {
        isSingleClass = singleClass;
        return this;
    }

    public String getLng() {
        return lng;
    }

    public WatJumpBean setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public String getLat() {
        return lat;
    }

    public WatJumpBean setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public WatJumpBean setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public WatJumpBean setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
        return this;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public WatJumpBean setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
        return this;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public WatJumpBean setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public WatJumpBean setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
        return this;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    /**
     * Writes the capitalized VideoUrl field; the parameter is lower case, so nothing is shadowed
     * and no this. qualifier is needed.
     */
    public WatJumpBean setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
        return this;
    }

    public boolean isLoseTitleBar() {
        return loseTitleBar;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in the middle of a chain. The same
     * holds for setNeedHorizontal, setPriceItemTitle, setPriceId, setAddressEditBean,
     * setGoods_name, setCheck_status_name, setDescription, setActive_address, setEwm and
     * setTicket_no.
     */
    public void setLoseTitleBar(boolean loseTitleBar) {
        this.loseTitleBar = loseTitleBar;
    }

    public boolean isNeedHorizontal() {
        return needHorizontal;
    }

    public void setNeedHorizontal(boolean needHorizontal) {
        this.needHorizontal = needHorizontal;
    }

    public int getShop_type() {
        return shop_type;
    }

    public WatJumpBean setShop_type(int shop_type) {
        this.shop_type = shop_type;
        return this;
    }

    public String getBuyTypeDesc() {
        return buyTypeDesc;
    }

    public WatJumpBean setBuyTypeDesc(String buyTypeDesc) {
        this.buyTypeDesc = buyTypeDesc;
        return this;
    }

    public String getDiscount() {
        return discount;
    }

    public WatJumpBean setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public String getHas_coupon() {
        return has_coupon;
    }

    public WatJumpBean setHas_coupon(String has_coupon) {
        this.has_coupon = has_coupon;
        return this;
    }



    /**
     * totalPrice is kept as a String with no formatting or arithmetic, so a caller gets back the
     * exact text it stored.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public WatJumpBean setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        return this;
    }

    public String getCid() {
        return cid;
    }

    public WatJumpBean setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public WatJumpBean setIsSelect(int isSelect) {
        this.isSelect = isSelect;
        return this;
    }

    public String getPriceItemTitle() {
        return priceItemTitle;
    }

    public void setPriceItemTitle(String priceItemTitle) {
        this.priceItemTitle = priceItemTitle;
    }

    public String getPriceId() {
        return priceId;
    }

    /**
     * Writes priceId only, not price_id.
     */
    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public EducationDetailBean getEducationDetailBean() {
        return educationDetailBean;
    }

    /**
     * Accepts null, which clears the nested bean; the getter then returns null, so readers must
     * check before dereferencing.
     */
    public WatJumpBean setEducationDetailBean(EducationDetailBean educationDetailBean) {
        this.educationDetailBean = educationDetailBean;
        return this;
    }

    public OrderDetailBean.DataBean.DetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public WatJumpBean setOrderDetailBean(OrderDetailBean.DataBean.DetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WatJumpBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getIsShow() {
        return isShow;
    }

    public WatJumpBean setIsShow(int isShow) {
        this.isShow = isShow;
        return this;
    }

    public int getNeedBindedLoginAgain() {
        return needBindedLoginAgain;
    }

    public WatJumpBean setNeedBindedLoginAgain(int needBindedLoginAgain) {
        this.needBindedLoginAgain = needBindedLoginAgain;
        return this;
    }

    public WXLoginBean getWxLoginBean() {
        return wxLoginBean;
    }

    public WatJumpBean setWxLoginBean(WXLoginBean wxLoginBean) {
        this.wxLoginBean = wxLoginBean;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public WatJumpBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getViewType() {
        return viewType;
    }

    public WatJumpBean setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public AdressListBean.DataBean.ListBean getAddressEditBean() {
        return addressEditBean;
    }

    public void setAddressEditBean(AdressListBean.DataBean.ListBean addressEditBean) {
        this.addressEditBean = addressEditBean;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public WatJumpBean setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public WatJumpBean setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getCheck_status_name() {
        return check_status_name;
    }

    public void setCheck_status_name(String check_status_name) {
        this.check_status_name = check_status_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Declared among the methods rather than with the other fields. Its position does not affect
     * behavior, and it starts null like the other String fields.
     */
    public String create_time;
    public String getCreate_time() {
        return create_time;
    }

    public WatJumpBean setCreate_time(String create_time) {
        this.create_time = create_time;
        return this;
    }

    public String getActive_address() {
        return active_address;
    }

    public void setActive_address(String active_address) {
        this.active_address = active_address;
    }

    public String getEwm() {
        return ewm;
    }

    public void setEwm(String ewm) {
        this.ewm = ewm;
    }

    public String getTicket_no() {
        return ticket_no;
    }

    public void setTicket_no(String ticket_no) {
        this.ticket_no = ticket_no;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public WatJumpBean setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
        return this;
    }



    public int getLink_type() {
        return link_type;
    }

    public WatJumpBean setLink_type(int link_type) {
        this.link_type = link_type;
        return this;
    }

    public boolean isHorizontalShow() {
        return isHorizontalShow;
    }

    public WatJumpBean setHorizontalShow(boolean horizontalShow) {
        isHorizontalShow = horizontalShow;
        return this;
    }

    public String getLink() {
        return link;
    }

    public WatJumpBean setLink(String link) {
        this.link = link;
        return this;
    }

    public String getOrder_id() {
        return order_id;
    }

    public WatJumpBean setOrder_id(String order_id) {
        this.order_id = order_id;
        return this;
    }

    public String getId() {
        return id;
    }

    public WatJumpBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getCs_id() {
        return cs_id;
    }

    public WatJumpBean setCs_id(String cs_id) {
        this.cs_id = cs_id;
        return this;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public WatJumpBean setGoods_id(String goods_id) {
        this.goods_id = goods_id;
        return this;
    }

    public String getPrice_id() {
        return price_id;
    }

    /**
     * Writes price_id, which is separate from the priceId field set by setPriceId.
     */
    public WatJumpBean setPrice_id(String price_id) {
        this.price_id = price_id;
        return this;
    }

    public int getWebType() {
        return webType;
    }

    public WatJumpBean setWebType(int webType) {
        this.webType = webType;
        return this;
    }
}
