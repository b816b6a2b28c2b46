/*
 * Models a parsed home-page response as nested plain holders. CollegeIndexBean wraps one
 * DataEntity, which holds the search keyword, the member flag, the menu style, lists of tab goods,
 * Xly_listEntity rows, menu items and banners, and one VipEntity. Every nested type is a
 * non-static inner class, so each instance is tied to an instance of the class around it. All
 * values are Strings, including prices, times, sort keys and flags. No accessor parses, validates
 * or copies anything, so conversion and null checks are left to whoever reads the bean.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * 学院首页数据源实体类
 */
public class CollegeIndexBean {

    /**
     * Root of the tree. It stays null until setData is called, so callers must check it before
     * reaching any nested field.
     */
    private DataEntity data;

    /**
     * Stores the given reference as is, so passing null clears the whole tree.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Returns the same DataEntity object that was set, so changes made through it show up in this
     * bean.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so building one with new needs an existing
     * CollegeIndexBean, for example bean.new DataEntity(). The object keeps a hidden reference to
     * that outer bean.
     */
    public class DataEntity {
        private String searchKey; //搜索热词
        /**
         * Kept as a String rather than a boolean, so callers must compare text. Null means the
         * value was never set.
         */
        private String isvip; //当前用户是否是会员
        /**
         * Elements are CollegeGoodsCommonBean, the same element type that TablistEntity.list
         * holds.
         */
        private List<CollegeGoodsCommonBean> tablist; //列表 首页分类
        private List<Xly_listEntity> xly_list; // 学习轮信息

        /**
         * The menu, banner and Xly_listEntity lists are separate. Nothing here ties their sizes or
         * order together.
         */
        private List<MenuEntity> menu;//菜单

        private List<BannerEntity> banner;// banner

        /**
         * A single object rather than a list. It is null when no member data was set.
         */
        private VipEntity vip;//会员

        /**
         * Any string is accepted; no set of allowed styles is checked here.
         */
        private String menu_style; //菜单样式类型

        public String getMenu_style() {
            return menu_style;
        }

        public void setMenu_style(String menu_style) {
            this.menu_style = menu_style;
        }

        /**
         * Keeps the caller's list object, so later edits to that list are visible through
         * getTablist.
         */
        public void setTablist(List<CollegeGoodsCommonBean> tablist) {
            this.tablist = tablist;
        }

        /**
         * Stores the list reference unchanged; passing null makes getBanner return null.
         */
        public void setBanner(List<BannerEntity> banner) {
            this.banner = banner;
        }

        /**
         * No trimming or emptiness check is done, so an empty string is stored like any other
         * value.
         */
        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        /**
         * Replaces the whole VipEntity reference; it does not merge fields into an earlier object.
         */
        public void setVip(VipEntity vip) {
            this.vip = vip;
        }

        public void setMenu(List<MenuEntity> menu) {
            this.menu = menu;
        }

        /**
         * Keeps the caller's list, so rows added to it later also appear through getXly_list.
         */
        public void setXly_list(List<Xly_listEntity> xly_list) {
            this.xly_list = xly_list;
        }

        /**
         * Accepts any string, including null.
         */
        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        /**
         * Returns the live list, so adding or removing items changes this bean's contents. Returns
         * null if never set.
         */
        public List<CollegeGoodsCommonBean> getTablist() {
            return tablist;
        }

        /**
         * Returns null, not an empty list, when no banners were set, so callers must guard before
         * iterating.
         */
        public List<BannerEntity> getBanner() {
            return banner;
        }

        public String getSearchKey() {
            return searchKey;
        }

        /**
         * Returns null when setVip was never called, so check before reading its image or link.
         */
        public VipEntity getVip() {
            return vip;
        }

        public List<MenuEntity> getMenu() {
            return menu;
        }

        /**
         * Same list object that was passed to setXly_list, or null.
         */
        public List<Xly_listEntity> getXly_list() {
            return xly_list;
        }

        /**
         * Returns the raw text; interpreting it as yes or no is up to the caller.
         */
        public String getIsvip() {
            return isvip;
        }

        /**
         * Inner class of DataEntity, so creating one needs a DataEntity instance, as in data.new
         * Xly_listEntity().
         */
        public class Xly_listEntity {

            /**
             * link and link_type are stored independently; nothing here checks that they agree.
             */
            private String link;
            private String title;

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Declared between methods. In Java, where an instance field is declared does not
             * affect which methods can use it.
             */
            private String order_no;

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getOrder_no() {
                return order_no;
            }

            /**
             * Time values such as join_time, create_time and over_time are plain Strings. Any date
             * arithmetic or ordering needs parsing by the caller.
             */
            private String join_time;
            private String status;
            private String st_no; //学员工号
            private String phone; //学员手机
            private String cid;
            private String gid;
            private String create_time;
            private String name; //学员昵称
            private String go_study;
            /**
             * id is a String, so equals treats "1" and "01" as different ids.
             */
            private String id;
            private String cname; //名称
            private String over_time;
            private String thumb_path;
            private String wechat_id;

            private String link_type; //链接类型

            /**
             * Returns null until setWechat_id stores a value.
             */
            public String getWechat_id() {
                return wechat_id;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCid(String cid) {
                this.cid = cid;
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

            public void setThumb_path(String thumb_path) {
                this.thumb_path = thumb_path;
            }

            /**
             * Stores the id text unchanged, with no numeric normalization.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setOver_time(String over_time) {
                this.over_time = over_time;
            }

            public void setJoin_time(String join_time) {
                this.join_time = join_time;
            }

            /**
             * Returns the raw text, or null if the field was never set.
             */
            public String getJoin_time() {
                return join_time;
            }

            public String getStatus() {
                return status;
            }

            public String getCid() {
                return cid;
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

            public String getThumb_path() {
                return thumb_path;
            }

            public String getId() {
                return id;
            }

            public String getCname() {
                return cname;
            }

            public String getOver_time() {
                return over_time;
            }

            /**
             * No format check is done, so any string is stored.
             */
            public void setSt_no(String st_no) {
                this.st_no = st_no;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSt_no() {
                return st_no;
            }

            public String getPhone() {
                return phone;
            }

            public String getName() {
                return name;
            }

            /**
             * Each inner class keeps its own link_type field; this reads only this row's value.
             */
            public String getLink_type() {
                return link_type;
            }
        }

        /**
         * Inner class of DataEntity holding one menu entry. Creating one needs a DataEntity
         * instance, e.g. data.new MenuEntity().
         */
        public class MenuEntity {

            /**
             * watH5 and link are separate fields; setting one leaves the other untouched.
             */
            private String watH5;
            private String link;
            private String title;
            private String icon; //菜单图片

            private String link_type; //链接类型

            /**
             * Reads wechat_id, which is declared further down. Java lets methods use an instance
             * field wherever it is declared.
             */
            public String getWechat_id() {
                return wechat_id;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            /**
             * Null until setWechat_id is called.
             */
            private String wechat_id;

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Stores the value as given, with no URL check.
             */
            public void setWatH5(String watH5) {
                this.watH5 = watH5;
            }

            public String getLink_type() {
                return link_type;
            }

            /**
             * Returns the icon text exactly as it was set.
             */
            public String getIcon() {
                return icon;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public String getWatH5() {
                return watH5;
            }
        }

        /**
         * Inner class of DataEntity used for the single vip entry; build it with data.new
         * VipEntity().
         */
        public class VipEntity {
            private String img; //学院会员图片
            private String link; //链接
            private String link_type; //链接类型

            private String wechat_id;

            /**
             * Returns null when no wechat id was set.
             */
            public String getWechat_id() {
                return wechat_id;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            /**
             * Only link_type changes; img and link keep their values.
             */
            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }


        /**
         * Inner class of DataEntity describing one banner. Every attribute, including times, sort
         * and version, is kept as text.
         */
        public class BannerEntity {

            /**
             * Declared apart from the other banner fields but behaves the same way: null until
             * set.
             */
            private String wechat_id;

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            private String b_name;
            private String banner_position_id;
            /**
             * end_times is a separate field from end_time, each with its own accessors, so setting
             * one does not change the other. The same holds for start_time and start_times.
             */
            private String end_times;
            private String ios_mark_id;
            /**
             * we_link, link and ios_link are three independent link fields; nothing here picks one
             * of them.
             */
            private String we_link;


            //banner属性
            private String end_time;
            private String show_where;
            /**
             * The sort key is text, and String.compareTo is lexical, so "10" sorts before "9".
             * Parse it to an int first if numeric order is wanted.
             */
            private String sort;
            private String pic;
            /**
             * Also text, so a lexical comparison ranks "1.10" below "1.9".
             */
            private String version;
            private String id;
            private String link_type;
            private String link;
            /**
             * status is kept as text, so any check against a value is a string comparison.
             */
            private String status;
            private String start_time;
            private String start_times;
            private String ios_link;
            private String link_admin_type;



            /**
             * Stores the banner name unchanged.
             */
            public void setB_name(String b_name) {
                this.b_name = b_name;
            }

            public void setBanner_position_id(String banner_position_id) {
                this.banner_position_id = banner_position_id;
            }

            /**
             * Writes only end_times; end_time is untouched.
             */
            public void setEnd_times(String end_times) {
                this.end_times = end_times;
            }

            public void setIos_mark_id(String ios_mark_id) {
                this.ios_mark_id = ios_mark_id;
            }

            public void setWe_link(String we_link) {
                this.we_link = we_link;
            }

            public void setLink(String link) {
                this.link = link;
            }




            /**
             * Writes only end_time; end_times is untouched.
             */
            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setShow_where(String show_where) {
                this.show_where = show_where;
            }

            /**
             * There is no numeric check, so a non-number string is stored too.
             */
            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setVersion(String version) {
                this.version = version;
            }


            /**
             * Stored apart from link_admin_type; the two are not reconciled here.
             */
            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }





            /**
             * Writes only start_times; start_time is untouched.
             */
            public void setStart_times(String start_times) {
                this.start_times = start_times;
            }

            public void setIos_link(String ios_link) {
                this.ios_link = ios_link;
            }

            /**
             * Any text is accepted; nothing here maps it to an enum.
             */
            public void setLink_admin_type(String link_admin_type) {
                this.link_admin_type = link_admin_type;
            }

            public void setId(String id) {
                this.id = id;
            }



            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns null until setWechat_id is called.
             */
            public String getWechat_id() {
                return wechat_id;
            }

            public String getB_name() {
                return b_name;
            }

            public String getBanner_position_id() {
                return banner_position_id;
            }

            /**
             * Returns end_times; use getEnd_time for the other end-time field.
             */
            public String getEnd_times() {
                return end_times;
            }

            public String getIos_mark_id() {
                return ios_mark_id;
            }

            public String getWe_link() {
                return we_link;
            }

            public String getLink() {
                return link;
            }



            /**
             * Returns end_time, which is independent of getEnd_times.
             */
            public String getEnd_time() {
                return end_time;
            }



            public String getShow_where() {
                return show_where;
            }

            /**
             * Returns the raw sort text, which orders lexically unless it is parsed.
             */
            public String getSort() {
                return sort;
            }

            public String getPic() {
                return pic;
            }



            /**
             * Returns the raw version text; compare it numerically only after parsing each part.
             */
            public String getVersion() {
                return version;
            }

            public String getLink_type() {
                return link_type;
            }

            /**
             * Returns start_time; getStart_times reads the other field.
             */
            public String getStart_time() {
                return start_time;
            }


            /**
             * Returns start_times; getStart_time reads the other field.
             */
            public String getStart_times() {
                return start_times;
            }

            public String getIos_link() {
                return ios_link;
            }



            public String getLink_admin_type() {
                return link_admin_type;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }


        }

        /**
         * Inner class of DataEntity for one tab entry, with its own list of CollegeGoodsCommonBean
         * items and a nested ListEntity type. Build it with data.new TablistEntity().
         */
        public class TablistEntity {
            private String create_time;
            private String id;
            private String link;
            private String title;
            /**
             * Goods shown under this tab; null until setList is called.
             */
            private List<CollegeGoodsCommonBean> list;
            private String url;
            private String order_no;
            private String link_type;
            private String h5link;
            private String ckgd;
            private String status;
            /**
             * A text flag, so callers compare strings rather than test a boolean.
             */
            private String is_more;
            private String shop_type;

            private String wechat_id;

            /**
             * Reads img, which is declared below; field position does not matter to methods.
             */
            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            private String img;

            public String getWechat_id() {
                return wechat_id;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setCkgd(String ckgd) {
                this.ckgd = ckgd;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list show through
             * getList.
             */
            public void setList(List<CollegeGoodsCommonBean> list) {
                this.list = list;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setH5link(String h5link) {
                this.h5link = h5link;
            }

            public void setIs_more(String is_more) {
                this.is_more = is_more;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getLink() {
                return link;
            }

            public String getCkgd() {
                return ckgd;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the live list, or null.
             */
            public List<CollegeGoodsCommonBean> getList() {
                return list;
            }

            public String getUrl() {
                return url;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getH5link() {
                return h5link;
            }

            /**
             * Returns the raw flag text, which may be null.
             */
            public String getIs_more() {
                return is_more;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Inner class of TablistEntity, which is itself inside DataEntity, so an instance
             * needs the whole chain: data = bean.new DataEntity(), then tab = data.new
             * TablistEntity(), then item = tab.new ListEntity().
             */
            public class ListEntity {
                private String cate_id;
                private String cname;
                private String thumb_path;
                private String gid;
                private String add_time;
                private String sort;
                private String content_type;
                private String content_type_name;
                private String shop_type;
                private String shop_type_name;
                private String sale_num;
                private String id;
                /**
                 * Prices are text, and a lexical compareTo puts "19.9" before "9.9". Convert to a
                 * number such as BigDecimal before comparing or adding.
                 */
                private String price;
                private String promotion_price;
                private String old_price;
                private String vip_price;
                private String labelName;
                private String thumb;
                private String over_time;
                private String title;
                private String index;
                private String dsort;
                /**
                 * A String here, while TablistEntity.list is a List: same name, different type.
                 */
                private String list;
                private String surplus_time;
                private String is_sale;
                private String is_hot;
                private String pic;
                private String e_price;
                private String e_start;
                private String e_end;
                /**
                 * Times such as online_start, online_end and e_start are text, so ordering them
                 * needs parsing.
                 */
                private String online_start;
                private String online_end;
                private String e_time_end;
                private String online_end_time;
                private String author;
                private String description;
                private String x_msg;
                private String hy_msg;
                private String pid;

                private String share_url;

                /**
                 * Kept as text like the other time fields, so it has to be parsed before comparing
                 * with over_time or surplus_time.
                 */
                private String nowTime;//表示当前时间

                public String getNowTime() {
                    return nowTime;
                }

                public void setNowTime(String nowTime) {
                    this.nowTime = nowTime;
                }

                private String order_no;

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public void setThumb_path(String thumb_path) {
                    this.thumb_path = thumb_path;
                }

                public String getThumb_path() {
                    return thumb_path;
                }

                public void setGid(String gid) {
                    this.gid = gid;
                }

                public String getGid() {
                    return gid;
                }

                public void setShop_type_name(String shop_type_name) {
                    this.shop_type_name = shop_type_name;
                }

                public String getShop_type_name() {
                    return shop_type_name;
                }

                /**
                 * List<?> accepts a list of any element type. Reading an element gives Object, and
                 * nothing except null can be added through this type.
                 */
                private List<?> tags;

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setOnline_end_time(String online_end_time) {
                    this.online_end_time = online_end_time;
                }

                public void setE_time_end(String e_time_end) {
                    this.e_time_end = e_time_end;
                }

                public void setContent_type(String content_type) {
                    this.content_type = content_type;
                }

                /**
                 * Stores the price text as given; no number format is enforced.
                 */
                public void setPrice(String price) {
                    this.price = price;
                }

                public void setIs_hot(String is_hot) {
                    this.is_hot = is_hot;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setSurplus_time(String surplus_time) {
                    this.surplus_time = surplus_time;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getCname() {
                    return cname;
                }

                public String getDescription() {
                    return description;
                }

                public String getPid() {
                    return pid;
                }

                public String getPic() {
                    return pic;
                }

                public String getTitle() {
                    return title;
                }

                public String getOnline_end_time() {
                    return online_end_time;
                }

                public String getE_time_end() {
                    return e_time_end;
                }

                public String getContent_type() {
                    return content_type;
                }

                public String getPrice() {
                    return price;
                }

                public String getIs_hot() {
                    return is_hot;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Returns the raw text; any countdown arithmetic needs parsing first.
                 */
                public String getSurplus_time() {
                    return surplus_time;
                }

                public String getLabelName() {
                    return labelName;
                }

                public void setOver_time(String over_time) {
                    this.over_time = over_time;
                }

                public String getOver_time() {
                    return over_time;
                }

                public void setHy_msg(String hy_msg) {
                    this.hy_msg = hy_msg;
                }

                public String getHy_msg() {
                    return hy_msg;
                }

                public void setOnline_start(String online_start) {
                    this.online_start = online_start;
                }

                public String getOnline_start() {
                    return online_start;
                }

                public void setIs_sale(String is_sale) {
                    this.is_sale = is_sale;
                }

                public String getIs_sale() {
                    return is_sale;
                }

                public void setSale_num(String sale_num) {
                    this.sale_num = sale_num;
                }

                public String getSale_num() {
                    return sale_num;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getAuthor() {
                    return author;
                }

                public void setOld_price(String old_price) {
                    this.old_price = old_price;
                }

                public String getOld_price() {
                    return old_price;
                }

                public void setIndex(String index) {
                    this.index = index;
                }

                public String getIndex() {
                    return index;
                }

                public void setCate_id(String cate_id) {
                    this.cate_id = cate_id;
                }

                public String getCate_id() {
                    return cate_id;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getSort() {
                    return sort;
                }

                /**
                 * Takes a String, unlike TablistEntity.setList.
                 */
                public void setList(String list) {
                    this.list = list;
                }

                public String getList() {
                    return list;
                }

                public void setPromotion_price(String promotion_price) {
                    this.promotion_price = promotion_price;
                }

                public String getPromotion_price() {
                    return promotion_price;
                }

                /**
                 * Any list is accepted, whatever its element type.
                 */
                public void setTags(List<?> tags) {
                    this.tags = tags;
                }

                /**
                 * Elements come back as Object and must be cast to the type the data really holds.
                 */
                public List<?> getTags() {
                    return tags;
                }

                public void setOnline_end(String online_end) {
                    this.online_end = online_end;
                }

                public String getOnline_end() {
                    return online_end;
                }

                public void setE_start(String e_start) {
                    this.e_start = e_start;
                }

                public String getE_start() {
                    return e_start;
                }

                public void setDsort(String dsort) {
                    this.dsort = dsort;
                }

                public String getDsort() {
                    return dsort;
                }

                public void setShare_url(String share_url) {
                    this.share_url = share_url;
                }

                public String getShare_url() {
                    return share_url;
                }

                public void setShop_type(String shop_type) {
                    this.shop_type = shop_type;
                }

                public String getShop_type() {
                    return shop_type;
                }

                public void setE_end(String e_end) {
                    this.e_end = e_end;
                }

                public String getE_end() {
                    return e_end;
                }

                /**
                 * Stored as text like the other prices, so parse before comparing it with price.
                 */
                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setContent_type_name(String content_type_name) {
                    this.content_type_name = content_type_name;
                }

                public String getContent_type_name() {
                    return content_type_name;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setX_msg(String x_msg) {
                    this.x_msg = x_msg;
                }

                public String getX_msg() {
                    return x_msg;
                }

                /**
                 * Stored as text like the other prices; see price for how text comparison
                 * misorders numbers.
                 */
                public void setE_price(String e_price) {
                    this.e_price = e_price;
                }

                /**
                 * Returns the raw price text, or null.
                 */
                public String getE_price() {
                    return e_price;
                }
            }
        }
    }
}
