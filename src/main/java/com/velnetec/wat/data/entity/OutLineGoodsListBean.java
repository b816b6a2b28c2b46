/*
 * Wraps one page of offline class rows in the same data-then-list nesting as the other list
 * answers. Every field is private with only a getter, so the class offers no way to change a row
 * once it has been read, and a key missing from the answer leaves its field null.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * One page of offline classes (/api/education/class-list).
 */
public class OutLineGoodsListBean {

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
            private String thumb_path;
            /**
             * price and old_price are both text, so showing a discount or comparing them needs
             * parsing by the caller.
             */
            private String price;
            private String old_price;
            private String sale_num;
            private String hy_msg;
            /**
             * The four time values (online_start, online_end, surplus_time, nowTime) are separate
             * strings; nothing here relates them, so any countdown or open/closed state must be
             * worked out by the caller.
             */
            private String online_start;
            private String online_end;
            private String surplus_time;
            private String nowTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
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

            public String getOnline_start() {
                return online_start;
            }

            public String getOnline_end() {
                return online_end;
            }

            public String getSurplus_time() {
                return surplus_time;
            }

            public String getNowTime() {
                return nowTime;
            }
        }
    }
}
