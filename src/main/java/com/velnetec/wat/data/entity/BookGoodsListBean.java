/*
 * A list of book goods under data.list. Each entry has an id, title, description, thumbnail path,
 * current and old price, sales count and hy_msg, all read-only.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class BookGoodsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String description;
            private String thumb_path;
            /**
             * Prices and the sales count are strings, so callers must parse them before comparing
             * or summing them; a missing value is null.
             */
            private String price;
            private String old_price;
            private String sale_num;
            /**
             * A plain string passed through as received.
             */
            private String hy_msg;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getThumb_path() {
                return thumb_path;
            }

            public String getPrice() {
                return price;
            }

            public String getOld_price() {
                return old_price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getHy_msg() {
                return hy_msg;
            }
        }
    }
}
