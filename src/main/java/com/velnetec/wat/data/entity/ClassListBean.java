/*
 * Mutable holder for a paged listing: one DataEntity carrying page and title Strings plus a list
 * of ListEntity items, each describing one entry in 23 fields. Both nested classes are non-static
 * inner classes, so they can only be created through an existing outer instance, for example
 * bean.new DataEntity(). Nothing is validated or copied, and unset references read as null.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class ClassListBean {

    /**
     * Null until setData runs, so getData().getList() throws NullPointerException on a fresh
     * instance.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public class DataEntity {

        /**
         * The page is a String, so moving to the next page means parsing it first. For example,
         * "2" must become 2 before adding 1, since "2" + 1 yields "21".
         */
        private String page;
        private String title;
        /**
         * Null and empty are distinct states, so a caller iterating getList() must check for null
         * before looping.
         */
        private List<ListEntity> list;

        public void setPage(String page) {
            this.page = page;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the caller's list reference, so later changes to that list appear in this object.
         */
        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getPage() {
            return page;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the live list reference, so adding to it changes this page's contents.
         */
        public List<ListEntity> getList() {
            return list;
        }

        /**
         * One listing entry. All fields are Strings except tags, and each has a plain setter and
         * getter with no checks.
         */
        public class ListEntity {

            private String title;
            private String description;
            private String url;
            private String pic;
            private String thumb_path;
            private String content_type;
            private String shop_type;
            private String goods_type_name;
            /**
             * The id is text, so comparing ids with == tests reference identity rather than equal
             * content; equals is needed.
             */
            private String id;
            private String shop_type_name;
            /**
             * online_start and online_end are raw text; nothing here checks that the start comes
             * before the end.
             */
            private String online_start;
            private String online_end;
            private String old_price;
            /**
             * price, old_price and vip_price are three separate Strings. None is computed from
             * another, and each must be parsed before any arithmetic.
             */
            private String price;
            private String vip_price;
            private String add_time;
            /**
             * A count held as text, so it may be null or non-numeric and needs parsing before use
             * as a number.
             */
            private String class_total;
            /**
             * Held apart from content_type above; nothing keeps the name consistent with the type
             * code.
             */
            private String content_type_name;
            private String author;
            private String hy_msg;
            /**
             * Ordering by this String compares text, so "10" sorts before "9"; parse it to a
             * number when numeric order is wanted.
             */
            private String sort;
            private String sale_num;
            private List<String> tags;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setThumb_path(String thumb_path) {
                this.thumb_path = thumb_path;
            }

            public void setContent_type(String content_type) {
                this.content_type = content_type;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public void setGoods_type_name(String goods_type_name) {
                this.goods_type_name = goods_type_name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setShop_type_name(String shop_type_name) {
                this.shop_type_name = shop_type_name;
            }

            public void setOnline_start(String online_start) {
                this.online_start = online_start;
            }

            public void setOnline_end(String online_end) {
                this.online_end = online_end;
            }

            public void setOld_price(String old_price) {
                this.old_price = old_price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setClass_total(String class_total) {
                this.class_total = class_total;
            }

            public void setContent_type_name(String content_type_name) {
                this.content_type_name = content_type_name;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setHy_msg(String hy_msg) {
                this.hy_msg = hy_msg;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }

            public String getPic() {
                return pic;
            }

            public String getThumb_path() {
                return thumb_path;
            }

            public String getContent_type() {
                return content_type;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getGoods_type_name() {
                return goods_type_name;
            }

            public String getId() {
                return id;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getOnline_start() {
                return online_start;
            }

            public String getOnline_end() {
                return online_end;
            }

            public String getOld_price() {
                return old_price;
            }

            public String getPrice() {
                return price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getClass_total() {
                return class_total;
            }

            public String getContent_type_name() {
                return content_type_name;
            }

            public String getAuthor() {
                return author;
            }

            public String getHy_msg() {
                return hy_msg;
            }

            public String getSort() {
                return sort;
            }

            public String getSale_num() {
                return sale_num;
            }

            /**
             * Returns the stored list itself, so edits through the returned reference change this
             * entry.
             */
            public List<String> getTags() {
                return tags;
            }
        }
    }
}
