/*
 * Mutable holder for a purchase-detail payload: one DataEntity that carries a goods record, a user
 * record, a coupon record and a few loose String values. Every nested class is a non-static inner
 * class, so each instance keeps a reference to its enclosing instance. Outside code can only
 * create one through an existing outer object, as in bean.new DataEntity(). Nothing is validated,
 * defaulted or copied: object and String fields stay null and int fields stay 0 until their
 * setters run, and getters return the stored reference.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class BuyVipInfodBean {

    /**
     * Null until setData runs, so a chain such as getData().getGoodDetail().getPrice() throws
     * NullPointerException if any link in it was never set.
     */
    private DataEntity data;

    /**
     * Replaces the whole payload reference at once; the previous DataEntity is dropped from this
     * holder, not merged.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Groups the payload's scalar values with three nested records. None of its setters touches
     * another field, so setting error leaves goodDetail, userinfo and couponInfo exactly as they
     * were.
     */
    public class DataEntity {

        /**
         * Stored without any format check; as with every field here, an absent value reads as
         * null.
         */
        private String cid;
        private String yxq;
        /**
         * The three nested records are independent references; any of them may be null while the
         * others are set.
         */
        private GoodDetailEntity goodDetail;
        private UserinfoEntity userinfo;
        private CouponInfoEntity couponInfo;
        /**
         * Stored like any other field. No code here reads it or clears the other fields when it is
         * set, so callers decide how a non-null value affects the rest.
         */
        private String error;
        /**
         * This is a String, not a boolean, so a caller must compare its text. It is separate from
         * can_vip in CustomOrdeUrl, and nothing keeps the two in step.
         */
        private String isvip;

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setYxq(String yxq) {
            this.yxq = yxq;
        }

        /**
         * Attaches a goods record created through some DataEntity instance; Java does not require
         * it to be this same DataEntity.
         */
        public void setGoodDetail(GoodDetailEntity goodDetail) {
            this.goodDetail = goodDetail;
        }

        public void setUserinfo(UserinfoEntity userinfo) {
            this.userinfo = userinfo;
        }

        public void setCouponInfo(CouponInfoEntity couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        public String getCid() {
            return cid;
        }

        public String getYxq() {
            return yxq;
        }

        public GoodDetailEntity getGoodDetail() {
            return goodDetail;
        }

        public UserinfoEntity getUserinfo() {
            return userinfo;
        }

        public CouponInfoEntity getCouponInfo() {
            return couponInfo;
        }

        public String getError() {
            return error;
        }

        public String getIsvip() {
            return isvip;
        }

        /**
         * Describes one goods item in 23 fields: 21 Strings, the nested CustomOrdeUrl and a list
         * of tags. As an inner class of DataEntity, its instances are created through a DataEntity
         * instance.
         */
        public class GoodDetailEntity {

            private String id;
            private String shop_type;
            private String title;
            private String thumb;
            /**
             * Kept separately from thumb above, with no link between the two; either may be null
             * while the other is set.
             */
            private String thumb_path;
            private String pic;
            private String d_id;
            private String author;
            /**
             * Price values, like old_price, totalPrice and originalPrice below, are Strings that
             * must be parsed before arithmetic. The four are set independently and none is
             * computed from another.
             */
            private String price;
            private String old_price;
            private String totalPrice;
            private String originalPrice;
            private String description;
            /**
             * Kept as raw text; nothing here parses it into a date or compares it with the current
             * time.
             */
            private String online_end;
            /**
             * A count kept as a String, so sorting by it compares text unless it is parsed first.
             */
            private String sale_num;
            private String share_url;
            private String bg_pic;
            private String conetent_url;
            private String content_type;
            /**
             * The only nested object in this record. It is null unless setCustom_order_url
             * supplies one, so getCustom_order_url().getCan_vip() needs a null check first.
             */
            private CustomOrdeUrl custom_order_url;
            private String btn;
            /**
             * Stored apart from shop_type above; nothing derives this name from the type code or
             * checks that the two match.
             */
            private String shop_type_name;
            /**
             * Null until setTags runs; to a caller, an empty list and a missing list are different
             * states.
             */
            private List<String> tags;

            public void setId(String id) {
                this.id = id;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setThumb_path(String thumb_path) {
                this.thumb_path = thumb_path;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setD_id(String d_id) {
                this.d_id = d_id;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setOnline_end(String online_end) {
                this.online_end = online_end;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setBg_pic(String bg_pic) {
                this.bg_pic = bg_pic;
            }

            public void setConetent_url(String conetent_url) {
                this.conetent_url = conetent_url;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public void setCustom_order_url(CustomOrdeUrl custom_order_url) {
                this.custom_order_url = custom_order_url;
            }

            public void setBtn(String btn) {
                this.btn = btn;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            /**
             * Stores the caller's list reference itself, so later additions or removals on that
             * list show through getTags.
             */
            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getId() {
                return id;
            }

            public String getShop_type() {
                return shop_type;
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

            public String getD_id() {
                return d_id;
            }

            public String getAuthor() {
                return author;
            }

            public String getPrice() {
                return price;
            }

            public String getOld_price() {
                return old_price;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getDescription() {
                return description;
            }

            public String getOnline_end() {
                return online_end;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getBg_pic() {
                return bg_pic;
            }

            public String getConetent_url() {
                return conetent_url;
            }

            public String getContent_type() {
                return content_type;
            }

            public CustomOrdeUrl getCustom_order_url() {
                return custom_order_url;
            }

            public String getBtn() {
                return btn;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            /**
             * Returns the stored list, so changes made through the returned reference also alter
             * this record's tags.
             */
            public List<String> getTags() {
                return tags;
            }

            /**
             * Holds a single can_vip String. As an inner class of GoodDetailEntity, each instance
             * needs an enclosing goods record to be created.
             */
            public class CustomOrdeUrl {
                private String can_vip;

                public String getCan_vip() {
                    return can_vip;
                }

                public void setCan_vip(String can_vip) {
                    this.can_vip = can_vip;
                }
            }
        }

        /**
         * Describes one user in 28 fields, all Strings, including id, status, type, sex and the
         * created_at and updated_at times. Any numeric or date use requires parsing by the caller.
         */
        public class UserinfoEntity {

            private String id;
            private String head_pic;
            private String nickname;
            private String phone;
            private String invitation_code;
            private String wx_open_id;
            private String address;
            private String username;
            private String token;
            private String sign_ip;
            /**
             * status and type are free text; no set of allowed values is enforced here.
             */
            private String status;
            private String type;
            /**
             * Timestamp text is stored exactly as given; nothing compares created_at with
             * updated_at or checks their format.
             */
            private String created_at;
            private String unionid;
            private String label;
            private String truename;
            private String job;
            private String register_place;
            private String updated_at;
            private String label_status;
            private String birthday;
            private String company;
            private String company_address;
            private String email;
            private String last_login_ip;
            private String no_card;
            private String sex;
            /**
             * Separate from phone above; neither setter updates the other, so the two can hold
             * different values.
             */
            private String tel;

            public void setId(String id) {
                this.id = id;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setInvitation_code(String invitation_code) {
                this.invitation_code = invitation_code;
            }

            public void setWx_open_id(String wx_open_id) {
                this.wx_open_id = wx_open_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setSign_ip(String sign_ip) {
                this.sign_ip = sign_ip;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setRegister_place(String register_place) {
                this.register_place = register_place;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setLabel_status(String label_status) {
                this.label_status = label_status;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setLast_login_ip(String last_login_ip) {
                this.last_login_ip = last_login_ip;
            }

            public void setNo_card(String no_card) {
                this.no_card = no_card;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getId() {
                return id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getInvitation_code() {
                return invitation_code;
            }

            public String getWx_open_id() {
                return wx_open_id;
            }

            public String getAddress() {
                return address;
            }

            public String getUsername() {
                return username;
            }

            public String getToken() {
                return token;
            }

            public String getSign_ip() {
                return sign_ip;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getUnionid() {
                return unionid;
            }

            public String getLabel() {
                return label;
            }

            public String getTruename() {
                return truename;
            }

            public String getJob() {
                return job;
            }

            public String getRegister_place() {
                return register_place;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getLabel_status() {
                return label_status;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCompany() {
                return company;
            }

            public String getCompany_address() {
                return company_address;
            }

            public String getEmail() {
                return email;
            }

            public String getLast_login_ip() {
                return last_login_ip;
            }

            public String getNo_card() {
                return no_card;
            }

            public String getSex() {
                return sex;
            }

            public String getTel() {
                return tel;
            }
        }

        /**
         * Holds coupon terms in three ints and one String. The ints read 0 when never set, which a
         * caller cannot tell apart from an explicit 0.
         */
        public class CouponInfoEntity {

            /**
             * An int flag with no range check, so any int value is stored as given.
             */
            private int is_all;
            /**
             * Text only; this class never checks the expiry against any clock.
             */
            private String end_time;
            /**
             * No relation to full is enforced here; a discount larger than full is stored without
             * complaint.
             */
            private int discount;
            private int full;

            public void setIs_all(int is_all) {
                this.is_all = is_all;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public void setFull(int full) {
                this.full = full;
            }

            public int getIs_all() {
                return is_all;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getDiscount() {
                return discount;
            }

            /**
             * Returns 0 both for an unset field and for a stored 0, so callers that need to detect
             * absence must track it elsewhere.
             */
            public int getFull() {
                return full;
            }
        }
    }
}
