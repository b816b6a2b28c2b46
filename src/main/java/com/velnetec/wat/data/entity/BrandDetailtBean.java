/*
 * Holds a nested response under one data root, which splits into a single detail record, a list of
 * entries and a block of share fields. Every field is a String, a nested type or a list. None has
 * a setter, so values can be filled only reflectively, and each getter returns null until then.
 * Callers must therefore check each level before descending.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class BrandDetailtBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DetailBean detail;
        /**
         * getList returns the bean's own list reference, so adding or removing entries through it
         * changes this bean for every holder.
         */
        private List<ListBean> list;
        private ShareBean share;

        public DetailBean getDetail() {
            return detail;
        }

        public List<ListBean> getList() {
            return list;
        }

        public ShareBean getShare() {
            return share;
        }

        /**
         * A single object, not a list, so getDetail yields at most one record per response.
         */
        public static class DetailBean {
            private String title;
            private String logo;
            private String bg_pic;
            private String label;
            private String slogan;
            /**
             * Kept as text, so a caller needing a number must parse it and handle null or
             * non-numeric values itself.
             */
            private String read_num;

            public String getTitle() {
                return title;
            }

            public String getLogo() {
                return logo;
            }

            public String getBg_pic() {
                return bg_pic;
            }

            public String getLabel() {
                return label;
            }

            public String getSlogan() {
                return slogan;
            }

            public String getRead_num() {
                return read_num;
            }
        }

        public static class ListBean {
            private String title;
            private String thumb;
            private String author;
            private String pviews;
            private String type;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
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

            public String getUrl() {
                return url;
            }
        }

        public static class ShareBean {
            private String title;
            private String descr;
            private String thumbImage;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getDescr() {
                return descr;
            }

            public String getThumbImage() {
                return thumbImage;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
