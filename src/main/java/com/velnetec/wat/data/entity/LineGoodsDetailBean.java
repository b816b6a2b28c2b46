/*
 * Holds a nested tree of string and list fields with no logic beyond get and set.
 * LineGoodsDetailBean wraps one DataEntity. That DataEntity carries several string flags, a
 * GoodsEntity with price and text fields, and a GcommentEntity. It also holds a list of ListEntity
 * items and a list of TuijianlistEntity groups, each group with its own, differently shaped
 * ListEntity items. Every nested type is a non-static inner class, so each instance is tied to an
 * enclosing instance of the type that declares it. Setters store the references they are given and
 * getters hand back those same references, so all readers share one object graph.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Top of the tree; it holds only the data reference, which stays null until setData runs, so a
 * path such as getData().getGoods().getPrice() needs a null check at each step.
 */
public class LineGoodsDetailBean {

    /**
     * The only field; setData replaces it outright, so a second call drops the previous DataEntity
     * from this bean.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class: its constructor takes a hidden LineGoodsDetailBean parameter, so
     * plain code must write outer.new DataEntity(), and any reflective creator has to supply the
     * outer instance as well.
     */
    public class DataEntity {

        /**
         * Like the other is_ fields, is_vip_free is a String rather than a boolean; test it with a
         * constant on the left, as in CONSTANT.equals(is_vip_free), so a null value yields false
         * instead of a NullPointerException, and never with ==, which compares identity.
         */
        private String is_vip_free;


        public String getIs_vip_free() {
            return is_vip_free;
        }

        public void setIs_vip_free(String is_vip_free) {
            this.is_vip_free = is_vip_free;
        }
        /**
         * is_like, is_vip, has_vip_price, is_buy and vip_dis are all plain strings; no accessor
         * checks or converts them, so any value supplied, including null or an empty string, comes
         * back unchanged.
         */
        private String is_like;
        private String is_vip;
        private String has_vip_price;
        /**
         * goods and gcomment are single nested objects, not lists; either is null if never set,
         * independently of the other fields.
         */
        private GoodsEntity goods;
        private GcommentEntity gcomment;
        /**
         * yongjin is stored as a String like every other value here, so arithmetic on it needs an
         * explicit parse by the caller.
         */
        private String yongjin;
        private String content_url;
        private String is_buy;
        private String vip_dis;

        /**
         * Within DataEntity the name ListEntity resolves to the member class declared at this
         * level, so list holds DataEntity.ListEntity items, whose fields differ from the
         * ListEntity nested inside TuijianlistEntity.
         */
        private List<ListEntity> list;
        /**
         * tuijianlist holds groups, each with its own title, link and nested item list; an empty
         * list and a null field are different states, and only the first can be iterated without a
         * check.
         */
        private List<TuijianlistEntity> tuijianlist;


        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getHas_vip_price() {
            return has_vip_price;
        }

        public void setHas_vip_price(String has_vip_price) {
            this.has_vip_price = has_vip_price;
        }

        /**
         * Returns the stored list itself, not a copy: adding or removing elements through the
         * result changes this DataEntity for every other holder of it.
         */
        public List<TuijianlistEntity> getTuijianlist() {
            return tuijianlist;
        }

        public void setTuijianlist(List<TuijianlistEntity> tuijianlist) {
            this.tuijianlist = tuijianlist;
        }

        public GcommentEntity getGcomment() {
            return gcomment;
        }

        public void setGcomment(GcommentEntity gcomment) {
            this.gcomment = gcomment;
        }

        /**
         * getGoods returns the shared GoodsEntity instance, so setters called on the result change
         * this bean's data directly.
         */
        public GoodsEntity getGoods() {
            return goods;
        }

        public void setGoods(GoodsEntity goods) {
            this.goods = goods;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * setList keeps the caller's list object rather than copying it, so later edits the caller
         * makes to that list are visible through getList.
         */
        public void setList(List<ListEntity> list) {
            this.list = list;
        }


        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public String getVip_dis() {
            return vip_dis;
        }

        public void setVip_dis(String vip_dis) {
            this.vip_dis = vip_dis;
        }

        /**
         * Item type for DataEntity.list; outside this class it must be named
         * LineGoodsDetailBean.DataEntity.ListEntity, and constructing one needs a DataEntity
         * instance, as in dataEntity.new ListEntity().
         */
        public class ListEntity {

            /**
             * id and pid are strings, so comparing two items must use equals; equal ids loaded
             * separately may be distinct String objects, so == can report false for equal text.
             */
            private String id;
            private String pid;
            /**
             * sort is a String, so sorting items by it directly is lexicographic: "10" orders
             * before "9"; parse it to a number first if it holds digits and numeric order is
             * wanted.
             */
            private String sort;
            /**
             * video_path and audio_path are separate fields; either, both or neither may be set,
             * and nothing here chooses between them.
             */
            private String video_path;
            private String audio_path;
            private String goods_type;
            private String shop_type_name;
            /**
             * shop_type and shop_type_name, like goods_type and goods_type_name, are independent
             * strings; nothing keeps a code and its name in step, so setting one leaves the other
             * as it was.
             */
            private String shop_type;
            private String goods_type_name;
            private String zhuanji;
            private String is_free;
            /**
             * duration and learning_time come back exactly as stored, with no unit or format
             * applied by this class.
             */
            private String duration;
            private String title;
            private String author;
            private String description;
            private String learning_time;
            private String hits;

            /**
             * tags is a list of strings returned by reference; it may be null, so iterate only
             * after a null check.
             */
            private List<String> tags;
            /**
             * add_time is kept as text; any date handling is up to the caller.
             */
            private String add_time;
            private String share_url;
            /**
             * sale_num and hits are text; to add them up, parse first, e.g. Integer.parseInt("42")
             * gives 42, and guard against null or empty values, which make the parse throw
             * NumberFormatException.
             */
            private String sale_num;
            private String thumb;
            private String url;

            public String getShop_type_name() {
                return shop_type_name;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getVideo_path() {
                return video_path;
            }

            public void setVideo_path(String video_path) {
                this.video_path = video_path;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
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

            public void setUrl(String url) {
                this.url = url;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getHits() {
                return hits;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getGoods_type_name() {
                return goods_type_name;
            }

            public void setGoods_type_name(String goods_type_name) {
                this.goods_type_name = goods_type_name;
            }

            public String getLearning_time() {
                return learning_time;
            }

            public void setLearning_time(String learning_time) {
                this.learning_time = learning_time;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getIs_free() {
                return is_free;
            }

            public void setIs_free(String is_free) {
                this.is_free = is_free;
            }

            public String getShop_type() {
                return shop_type;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public String getAudio_path() {
                return audio_path;
            }

            public void setAudio_path(String audio_path) {
                this.audio_path = audio_path;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getZhuanji() {
                return zhuanji;
            }

            public void setZhuanji(String zhuanji) {
                this.zhuanji = zhuanji;
            }
        }

        /**
         * Single record under DataEntity.goods; like the other inner types it needs an enclosing
         * DataEntity to be constructed.
         */
        public class GoodsEntity {

            private String id;
            private String shop_type;
            private String shop_type_name;
            private String content_type;
            private String title;
            private String description;
            /**
             * is_susale and susale_limit are plain strings with no parsing or range check in this
             * class.
             */
            private String is_susale;
            private String susale_limit;
            private String thumb;
            private String pic;
            /**
             * price, old_price, promotion_price, e_price and vip_price are all strings; to compare
             * or add them, parse first, for example Double.parseDouble("12.5") gives 12.5, while a
             * null value throws NullPointerException and an empty one throws
             * NumberFormatException.
             */
            private String price;
            private String old_price;
            private String promotion_price;
            private String sale_num;
            /**
             * online_end, e_start and e_end are held as raw text and are never parsed or validated
             * here.
             */
            private String online_end;
            private String e_price;
            private String e_start;
            private String e_end;
            private String vip_price;
            private String share_url;
            /**
             * conetent_url is spelled this way in the field, getter and setter alike, so any code
             * or mapping keyed on the name must use that spelling; DataEntity.content_url is a
             * different field.
             */
            private String conetent_url;
            private String author;
            private String content;
            /**
             * d_id is stored as given; this class does not relate it to id.
             */
            private String d_id;

            /**
             * price_list is typed List<?>, so elements can be read only as Object; callers must
             * check and cast each element, and cannot add anything but null through this
             * reference.
             */
            private List<?> price_list;
            private List<String> tags;

            public String getShop_type_name() {
                return shop_type_name;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getConetent_url() {
                return conetent_url;
            }

            public void setConetent_url(String conetent_url) {
                this.conetent_url = conetent_url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<?> getPrice_list() {
                return price_list;
            }

            public void setPrice_list(List<?> price_list) {
                this.price_list = price_list;
            }

            public String getIs_susale() {
                return is_susale;
            }

            public void setIs_susale(String is_susale) {
                this.is_susale = is_susale;
            }

            public String getContent_type() {
                return content_type;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getOld_price() {
                return old_price;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
            }

            public String getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(String promotion_price) {
                this.promotion_price = promotion_price;
            }

            public List<String> getTags() {
                return tags;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getOnline_end() {
                return online_end;
            }

            public void setOnline_end(String online_end) {
                this.online_end = online_end;
            }

            public String getE_start() {
                return e_start;
            }

            public void setE_start(String e_start) {
                this.e_start = e_start;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getSusale_limit() {
                return susale_limit;
            }

            public void setSusale_limit(String susale_limit) {
                this.susale_limit = susale_limit;
            }

            public String getD_id() {
                return d_id;
            }

            public void setD_id(String d_id) {
                this.d_id = d_id;
            }

            public String getShop_type() {
                return shop_type;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public String getE_end() {
                return e_end;
            }

            public void setE_end(String e_end) {
                this.e_end = e_end;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public String getE_price() {
                return e_price;
            }

            public void setE_price(String e_price) {
                this.e_price = e_price;
            }
        }

        /**
         * Holds count and page as strings plus an untyped info list.
         */
        public class GcommentEntity {

            /**
             * count is a String, so a value of "0" and a missing count (null) are different and
             * must be handled separately.
             */
            private String count;
            private String page;
            /**
             * info is List<?> like price_list, so its elements arrive as Object and need casting
             * by whoever reads them.
             */
            private List<?> info;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public List<?> getInfo() {
                return info;
            }

            public void setInfo(List<?> info) {
                this.info = info;
            }
        }

        /**
         * One tuijianlist group: type, desc, title, more_msg, a link with its link_type and watH5,
         * plus its own item list.
         */
        public class TuijianlistEntity  {
            private String type;
            private String desc;
            private String link_type;
            private String link;
            private String title;

            private String more_msg;
            /**
             * Inside TuijianlistEntity the nearer member class shadows DataEntity.ListEntity, so
             * this list holds TuijianlistEntity.ListEntity items; passing a DataEntity.ListEntity
             * list to setList does not compile.
             */
            private List<ListEntity> list;
            /**
             * watH5 is kept alongside link and link_type as a separate string; nothing here ties
             * the three together.
             */
            private String watH5;

            public String getLink_type() {
                return link_type;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the group's own list reference; its element type is
             * TuijianlistEntity.ListEntity.
             */
            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getWatH5() {
                return watH5;
            }

            public void setWatH5(String watH5) {
                this.watH5 = watH5;
            }

            public String getMore_msg() {
                return more_msg;
            }

            public void setMore_msg(String more_msg) {
                this.more_msg = more_msg;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }


            /**
             * Item type for a group's list, nested two levels deep; creating one takes group.new
             * ListEntity(), where group is a TuijianlistEntity that itself belongs to a
             * DataEntity.
             */
            public class ListEntity {

                private String id;

                private String title;
                private String pic;
                private String description;
                private String sort;
                private String url;

                /**
                 * This tags list is separate from DataEntity.ListEntity.tags and is likewise
                 * returned by reference and possibly null.
                 */
                private List<String> tags;

                /**
                 * online_start and online_end are stored as raw strings; no check keeps one before
                 * the other.
                 */
                private String online_start;
                private String thumb_path;
                private String shop_type_name;
                private String sale_num;

                private String author;
                private String old_price;

                private String online_end;
                private String content_type;
                /**
                 * price, old_price and vip_price follow the same string rules as in GoodsEntity
                 * and need parsing before any comparison.
                 */
                private String price;
                private String share_url;
                private String shop_type;

                private String vip_price;
                private String content_type_name;
                private String add_time;
                /**
                 * hy_msg and content_type_name are plain text fields with no default; unset means
                 * null.
                 */
                private String hy_msg;

                public String getOnline_start() {
                    return online_start;
                }

                public void setOnline_start(String online_start) {
                    this.online_start = online_start;
                }

                public String getThumb_path() {
                    return thumb_path;
                }

                public void setThumb_path(String thumb_path) {
                    this.thumb_path = thumb_path;
                }

                public String getShop_type_name() {
                    return shop_type_name;
                }

                public void setShop_type_name(String shop_type_name) {
                    this.shop_type_name = shop_type_name;
                }


                public String getSale_num() {
                    return sale_num;
                }

                public void setSale_num(String sale_num) {
                    this.sale_num = sale_num;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getOld_price() {
                    return old_price;
                }

                public void setOld_price(String old_price) {
                    this.old_price = old_price;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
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

                public void setUrl(String url) {
                    this.url = url;
                }

                public List<String> getTags() {
                    return tags;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public String getOnline_end() {
                    return online_end;
                }

                public void setOnline_end(String online_end) {
                    this.online_end = online_end;
                }

                public String getContent_type() {
                    return content_type;
                }

                public void setContent_type(String content_type) {
                    this.content_type = content_type;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getShare_url() {
                    return share_url;
                }

                public void setShare_url(String share_url) {
                    this.share_url = share_url;
                }

                public String getShop_type() {
                    return shop_type;
                }

                public void setShop_type(String shop_type) {
                    this.shop_type = shop_type;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getContent_type_name() {
                    return content_type_name;
                }

                public void setContent_type_name(String content_type_name) {
                    this.content_type_name = content_type_name;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public String getHy_msg() {
                    return hy_msg;
                }

                public void setHy_msg(String hy_msg) {
                    this.hy_msg = hy_msg;
                }
            }
        }
    }
}
