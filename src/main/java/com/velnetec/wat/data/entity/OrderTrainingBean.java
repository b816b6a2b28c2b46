/*
 * Holds one order response as a tree of plain value objects. An outer bean wraps a single data
 * object, which holds a user record, an account record, a goods record, a discount list, totals, a
 * vipbox record and a coupon holder, each as its own nested class. Every nested class is a
 * non-static inner class, so each instance carries a hidden reference to its enclosing instance
 * and must be created through one, as in bean.new DataEntity() and then data.new GoodsEntity(). No
 * method computes anything: each setter stores its argument and each getter returns the stored
 * value, so the only shared state is the reference graph itself.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Neither this class nor any of its nested classes implements Serializable, so none of them can go
 * through Java object serialization. Equality and hashing are inherited from Object, so two beans
 * holding identical values still compare unequal and hash differently.
 */
public class OrderTrainingBean {
    /**
     * The single root of the tree. It stays null until setData is called, and getData returns the
     * very object that was passed in, so a change made through either reference is seen by both.
     */
    private DataEntity data;

    /**
     * Null is accepted and clears the root. Nothing is checked or copied.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns null until setData has run, so a chain such as getData().getGoods().getPrice() has
     * to check each level, because any of them may be null.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * The top-level payload of the order. Almost every scalar here is a String, so any value a
     * caller wants to treat as a number or a flag has to be parsed or compared as text. Because
     * this is an inner class, a live DataEntity keeps its OrderTrainingBean reachable for as long
     * as it is referenced.
     */
    public class DataEntity {
        /**
         * userInfo and users are two separate objects with overlapping field names (id, email,
         * phone, tel, company, job, address, truename). Setting one never updates the other.
         * UserInfoEntity stores id as a String, while UsersEntity stores it as an int.
         */
        private UserInfoEntity userInfo;
        /**
         * has_vipBox, isVip and hasVipdiscount are Strings, not booleans, and their spellings
         * differ. Each accessor pair copies its field's exact casing, so getHas_vipBox and
         * getHasVipdiscount are the names to call.
         */
        private String has_vipBox;
        /**
         * The wildcard element type means getAddress hands back elements only as Object. Without a
         * cast, a caller cannot add anything to the list except null. Whatever concrete list was
         * set is the one returned.
         */
        private List<?> address;
        /**
         * shop_type, shop_type_name and buy_type here are independent of the same-named fields
         * inside GoodsEntity. The two copies can disagree, and nothing in this class reconciles
         * them.
         */
        private String shop_type_name;
        private String buy_type;
        private String is_e_price;
        /**
         * num is a String, so a caller that needs a count parses it: Integer.parseInt("3") gives
         * 3, while a null or non-digit num throws NumberFormatException.
         */
        private String num;
        private GoodsEntity goods;
        /**
         * The list reference is stored as given, so a caller that later adds or removes elements
         * in its own list changes what getDiscount_list returns. Iterating a null list throws
         * NullPointerException, whereas an empty list simply yields no entries.
         */
        private List<Discount_listEntity> discount_list;
        private String isVip;
        private UsersEntity users;
        private IosBiEntity iosBi;
        private TotalEntity total;
        private String shop_type;
        private VipboxEntity vipbox;
        private HbEntity hb;
        private String hasVipdiscount;
        /**
         * This msg and the msg inside VipboxEntity are different fields. getMsg on DataEntity
         * reads only this one.
         */
        private String msg;
        private String buy_over;
        private String xly_msg;


        public String getXly_msg() {
            return xly_msg;
        }

        public void setXly_msg(String xly_msg) {
            this.xly_msg = xly_msg;
        }

        public String getBuy_over() {
            return buy_over;
        }

        public void setBuy_over(String buy_over) {
            this.buy_over = buy_over;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Every setter here overwrites the previous value outright. Calling one with null erases a
         * value set earlier, and partial updates are never merged.
         */
        public void setUserInfo(UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }

        public void setHas_vipBox(String has_vipBox) {
            this.has_vipBox = has_vipBox;
        }

        public void setAddress(List<?> address) {
            this.address = address;
        }

        public void setShop_type_name(String shop_type_name) {
            this.shop_type_name = shop_type_name;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public void setIs_e_price(String is_e_price) {
            this.is_e_price = is_e_price;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setGoods(GoodsEntity goods) {
            this.goods = goods;
        }

        public void setDiscount_list(List<Discount_listEntity> discount_list) {
            this.discount_list = discount_list;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setUsers(UsersEntity users) {
            this.users = users;
        }

        public void setIosBi(IosBiEntity iosBi) {
            this.iosBi = iosBi;
        }

        public void setTotal(TotalEntity total) {
            this.total = total;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setVipbox(VipboxEntity vipbox) {
            this.vipbox = vipbox;
        }

        public void setHb(HbEntity hb) {
            this.hb = hb;
        }

        public void setHasVipdiscount(String hasVipdiscount) {
            this.hasVipdiscount = hasVipdiscount;
        }

        public UserInfoEntity getUserInfo() {
            return userInfo;
        }

        public String getHas_vipBox() {
            return has_vipBox;
        }

        public List<?> getAddress() {
            return address;
        }

        public String getShop_type_name() {
            return shop_type_name;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public String getIs_e_price() {
            return is_e_price;
        }

        public String getNum() {
            return num;
        }

        /**
         * The getters return the stored reference, so mutating a returned GoodsEntity,
         * TotalEntity, UsersEntity or list also changes what this DataEntity holds.
         */
        public GoodsEntity getGoods() {
            return goods;
        }

        public List<Discount_listEntity> getDiscount_list() {
            return discount_list;
        }

        public String getIsVip() {
            return isVip;
        }

        public UsersEntity getUsers() {
            return users;
        }

        public IosBiEntity getIosBi() {
            return iosBi;
        }

        public TotalEntity getTotal() {
            return total;
        }

        public String getShop_type() {
            return shop_type;
        }

        public VipboxEntity getVipbox() {
            return vipbox;
        }

        public HbEntity getHb() {
            return hb;
        }

        public String getHasVipdiscount() {
            return hasVipdiscount;
        }

        /**
         * Contact details for the ordering user. All eight fields are Strings and start out null,
         * and only the default constructor exists. Creating one needs an enclosing DataEntity, as
         * in data.new UserInfoEntity().
         */
        public class UserInfoEntity {
            /**
             * This id is a String, so matching it against UsersEntity.getId(), which is an int,
             * needs a conversion on one side. For example, String.valueOf(7) gives "7", while
             * "7".equals(7) is false.
             */
            private String id;
            private String email;
            private String phone;
            private String tel;
            private String company;
            private String job;
            private String address;
            private String truename;

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getTruename() {
                return truename;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getCompany() {
                return company;
            }

            public String getTel() {
                return tel;
            }

            public String getId() {
                return id;
            }

            public String getJob() {
                return job;
            }

            public String getEmail() {
                return email;
            }
        }

        /**
         * Details of the purchased item. Every field except tags is a String, so price-like and
         * time-like values arrive as text and must be parsed before any arithmetic. For example,
         * getPrice() + getVip_price() with values "10" and "2" concatenates to "102" instead of
         * adding to 12.
         */
        public class GoodsEntity {
            private String price;
            private String old_price;
            private String add_time;
            private String title;
            private String sort;
            private String author;
            private String url;
            private String description;
            private String share_url;
            private String pic;
            private String real_pic;
            private String content_type;
            private String content_type_name;
            private String id;
            private String e_start;
            private String e_end;
            /**
             * e_price and EPrice are two distinct fields with separate accessor pairs:
             * setE_price/getE_price and setEPrice/getEPrice. Java names are case- and
             * underscore-sensitive, so writing one leaves the other untouched, and a caller
             * reading the wrong pair sees null.
             */
            private String e_price;
            private String shop_type;
            private String sale_num;
            private String cs_id;
            private String vip_price;
            private String vip_price_discount;
            private String e_price_discount;
            private String hy_msg;
            private String discount;
            /**
             * HyPrice and EPrice start with a capital letter, and their setter parameters share
             * those exact names. Each setter therefore has to write this.HyPrice or this.EPrice;
             * without the this. prefix the parameter would only be assigned to itself.
             */
            private String EPrice;
            private String HyPrice;
            private String buy_type;
            /**
             * totalPrice and originalPrice sit alongside price and old_price as separate strings.
             * None of them is derived from another inside this class, so keeping them consistent
             * is up to whoever fills the object.
             */
            private String totalPrice;
            private String originalPrice;
            private String shop_type_name;
            private String thumb_path;
            /**
             * The tag list is shared by reference with the list passed to setTags. getTags returns
             * that same list, so edits made through either side are visible to both.
             */
            private List<String> tags;

            public void setThumb_path(String thumb_path) {
                this.thumb_path = thumb_path;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setBuy_type(String buy_type) {
                this.buy_type = buy_type;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setHyPrice(String HyPrice) {
                this.HyPrice = HyPrice;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setHy_msg(String hy_msg) {
                this.hy_msg = hy_msg;
            }

            public void setE_price_discount(String e_price_discount) {
                this.e_price_discount = e_price_discount;
            }

            public void setEPrice(String EPrice) {
                this.EPrice = EPrice;
            }

            public void setCs_id(String cs_id) {
                this.cs_id = cs_id;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
            }

            public void setVip_price_discount(String vip_price_discount) {
                this.vip_price_discount = vip_price_discount;
            }

            public void setReal_pic(String real_pic) {
                this.real_pic = real_pic;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setE_start(String e_start) {
                this.e_start = e_start;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public void setE_end(String e_end) {
                this.e_end = e_end;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public void setContent_type_name(String content_type_name) {
                this.content_type_name = content_type_name;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setE_price(String e_price) {
                this.e_price = e_price;
            }

            public String getThumb_path() {
                return thumb_path;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getBuy_type() {
                return buy_type;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscount() {
                return discount;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public String getHyPrice() {
                return HyPrice;
            }

            public String getContent_type() {
                return content_type;
            }

            public String getPrice() {
                return price;
            }

            public String getId() {
                return id;
            }

            public String getHy_msg() {
                return hy_msg;
            }

            public String getE_price_discount() {
                return e_price_discount;
            }

            public String getEPrice() {
                return EPrice;
            }

            public String getCs_id() {
                return cs_id;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getAuthor() {
                return author;
            }

            public String getOld_price() {
                return old_price;
            }

            public String getVip_price_discount() {
                return vip_price_discount;
            }

            public String getReal_pic() {
                return real_pic;
            }

            public String getSort() {
                return sort;
            }

            public String getUrl() {
                return url;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getE_start() {
                return e_start;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getE_end() {
                return e_end;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getContent_type_name() {
                return content_type_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getE_price() {
                return e_price;
            }
        }

        /**
         * One entry of the discount list, with every field a String, including is_vip, is_check
         * and is_show. To test one of those, compare with equals and put the expected literal
         * first, so a null field gives false instead of throwing NullPointerException.
         */
        public class Discount_listEntity {
            private String buy_type;
            private String is_vip;
            private String price;
            private String vip_price_discount;
            private String is_check;
            private String title;
            private String is_show;


            public void setBuy_type(String buy_type) {
                this.buy_type = buy_type;
            }

            public void setIs_vip(String is_vip) {
                this.is_vip = is_vip;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setVip_price_discount(String vip_price_discount) {
                this.vip_price_discount = vip_price_discount;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public String getBuy_type() {
                return buy_type;
            }

            public String getIs_vip() {
                return is_vip;
            }

            public String getPrice() {
                return price;
            }

            public String getVip_price_discount() {
                return vip_price_discount;
            }

            public String getIs_check() {
                return is_check;
            }

            public String getTitle() {
                return title;
            }

            public String getIs_show() {
                return is_show;
            }
        }

        /**
         * The full account record of the user. Seven fields are primitive ints (created_at, type,
         * is_admin, updated_at, id, sex, status), and they start at 0 rather than null. A record
         * whose int fields were never set therefore reports 0, which cannot be told apart from a
         * real 0. The remaining fields are Strings that start as null.
         */
        public class UsersEntity {
            private String birthday;
            private String invitation_code;
            private String unionid;
            /**
             * created_at and updated_at are 32-bit ints with a maximum of 2147483647. Scaling one
             * up should widen it first: created_at * 1000L stays exact, while created_at * 1000
             * overflows int for any value above 2147483.
             */
            private int created_at;
            private String password_reset_token;
            private int type;
            private String no_card;
            private String company_address;
            private int is_admin;
            private String sign_ip;
            private int updated_at;
            private String last_login_ip;
            private String password_hash;
            private String nickname;
            private String company;
            private String tel;
            private int id;
            private String email;
            private String truename;
            private String address;
            private int sex;
            private String head_pic;
            private String auth_key;
            private String wx_open_id;
            private String token;
            private String phone;
            private String register_place;
            private String job;
            private String username;
            private int status;

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setInvitation_code(String invitation_code) {
                this.invitation_code = invitation_code;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public void setPassword_reset_token(String password_reset_token) {
                this.password_reset_token = password_reset_token;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setNo_card(String no_card) {
                this.no_card = no_card;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public void setIs_admin(int is_admin) {
                this.is_admin = is_admin;
            }

            public void setSign_ip(String sign_ip) {
                this.sign_ip = sign_ip;
            }

            public void setUpdated_at(int updated_at) {
                this.updated_at = updated_at;
            }

            public void setLast_login_ip(String last_login_ip) {
                this.last_login_ip = last_login_ip;
            }

            public void setPassword_hash(String password_hash) {
                this.password_hash = password_hash;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            /**
             * The parameter is an int, so a caller holding a String id, such as UserInfoEntity's,
             * must parse it first. Integer.parseInt throws NumberFormatException for null, empty
             * or non-digit text.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setTruename(String truename) {
                this.truename = truename;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public void setAuth_key(String auth_key) {
                this.auth_key = auth_key;
            }

            public void setWx_open_id(String wx_open_id) {
                this.wx_open_id = wx_open_id;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRegister_place(String register_place) {
                this.register_place = register_place;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getInvitation_code() {
                return invitation_code;
            }

            public String getUnionid() {
                return unionid;
            }

            public int getCreated_at() {
                return created_at;
            }

            public String getPassword_reset_token() {
                return password_reset_token;
            }

            public int getType() {
                return type;
            }

            public String getNo_card() {
                return no_card;
            }

            public String getCompany_address() {
                return company_address;
            }

            public int getIs_admin() {
                return is_admin;
            }

            public String getSign_ip() {
                return sign_ip;
            }

            public int getUpdated_at() {
                return updated_at;
            }

            public String getLast_login_ip() {
                return last_login_ip;
            }

            public String getPassword_hash() {
                return password_hash;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCompany() {
                return company;
            }

            public String getTel() {
                return tel;
            }

            public int getId() {
                return id;
            }

            public String getEmail() {
                return email;
            }

            public String getTruename() {
                return truename;
            }

            public String getAddress() {
                return address;
            }

            public int getSex() {
                return sex;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getAuth_key() {
                return auth_key;
            }

            public String getWx_open_id() {
                return wx_open_id;
            }

            public String getToken() {
                return token;
            }

            public String getPhone() {
                return phone;
            }

            public String getRegister_place() {
                return register_place;
            }

            public String getJob() {
                return job;
            }

            public String getUsername() {
                return username;
            }

            public int getStatus() {
                return status;
            }
        }

        /**
         * Declares no members, so an instance holds nothing but its hidden link to the enclosing
         * DataEntity. getIosBi returns whichever instance was set, or null.
         */
        public class IosBiEntity {
        }

        /**
         * Order totals, held as two Strings. This totalPrice is separate from
         * GoodsEntity.totalPrice, and nothing here checks that the two agree or computes either
         * from discount_list.
         */
        public class TotalEntity {
            private String totalPrice;
            private String total_discount;

            public void setTotal_discount(String total_discount) {
                this.total_discount = total_discount;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getTotal_discount() {
                return total_discount;
            }

            public String getTotalPrice() {
                return totalPrice;
            }
        }

        /**
         * The vipbox offer. It shares buy_type, price, is_check and title with Discount_listEntity
         * but is a separate type with its own discount, msg and ts_msg fields. Code written
         * against one of the two types cannot take the other.
         */
        public class VipboxEntity {
            private String buy_type;
            private String price;
            private String discount;
            private String is_check;
            private String title;
            private String msg;
            private String ts_msg;

            public String getTs_msg() {
                return ts_msg;
            }

            public void setTs_msg(String ts_msg) {
                this.ts_msg = ts_msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public void setBuy_type(String buy_type) {
                this.buy_type = buy_type;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public void setIs_check(String is_check) {
                this.is_check = is_check;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMsg() {
                return msg;
            }

            public String getBuy_type() {
                return buy_type;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getIs_check() {
                return is_check;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A nested CouponEntity plus coupon_discount and cid, both Strings. Because CouponEntity
         * is an inner class of this one, creating it takes an HbEntity, as in hb.new
         * CouponEntity(), and the HbEntity itself takes a DataEntity.
         */
        public class HbEntity {
            private CouponEntity coupon;
            private String coupon_discount;
            private String cid;


            public void setCoupon(CouponEntity coupon) {
                this.coupon = coupon;
            }

            public void setCoupon_discount(String coupon_discount) {
                this.coupon_discount = coupon_discount;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public CouponEntity getCoupon() {
                return coupon;
            }

            public String getCoupon_discount() {
                return coupon_discount;
            }

            public String getCid() {
                return cid;
            }

            /**
             * Declares no members. An instance keeps only its hidden reference to the HbEntity
             * that created it, and through that to the DataEntity and OrderTrainingBean above it.
             */
            public class CouponEntity {
            }
        }
    }
}
