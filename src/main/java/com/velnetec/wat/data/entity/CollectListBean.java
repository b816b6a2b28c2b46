/*
 * Holds a single list, slist, under a data root. Each entry is a wide flat record of twenty String
 * fields covering links, images, text, prices, counts and time values. No field has a setter, and
 * every getter returns its stored value unchanged, so any parsing of prices, counts or times is
 * left to callers.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class CollectListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SlistBean> slist;

        public List<SlistBean> getSlist() {
            return slist;
        }

        public static class SlistBean {
            private String id;
            private String url;
            private String title;
            /**
             * thumb, thumb_path and pic are three separate fields kept side by side; nothing here
             * picks one, so a caller must choose which to show and fall back when it is null.
             */
            private String thumb;
            private String thumb_path;
            private String pic;
            private String author;
            private String pviews;
            private String type;
            private String description;
            private String content_type;
            /**
             * Stored as text like every other value, so comparing price with old_price needs
             * parsing first; as strings, "9.9" compares greater than "10", which is the opposite
             * of their numeric order.
             */
            private String price;
            private String old_price;
            private String sale_num;
            private String hy_msg;
            private String x_msg;
            private String online_start;
            private String online_end;
            /**
             * surplus_time and nowTime are separate strings with no conversion here, so any
             * calculation that combines them must parse both itself.
             */
            private String surplus_time;
            private String nowTime;

            public String getId() {
                return id;
            }

            public String getUrl() {
                return url;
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

            public String getAuthor() {
                return author;
            }

            public String getPviews() {
                return pviews;
            }

            public String getType() {
                return type;
            }

            public String getDescription() {
                return description;
            }

            public String getContent_type() {
                return content_type;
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

            public String getX_msg() {
                return x_msg;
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
