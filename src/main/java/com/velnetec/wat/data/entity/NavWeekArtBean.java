/*
 * Holds one payload whose article list and banner list share the ListBean type, so the same code
 * can handle items from either. Every value is a String read through getters only.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Weekly picked articles (/api/nav/week-art): page title, banner articles, the article list and
 * the share card.
 */
public class NavWeekArtBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private List<ListBean> list;
        /**
         * Same element type as list; either may be null on its own if never filled, so check each
         * before use.
         */
        private List<ListBean> banner_news;
        private ShareBean share;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getBanner_news() {
            return banner_news;
        }

        public ShareBean getShare() {
            return share;
        }

        public static class ListBean {
            private String title;
            private String thumb;
            private String author;
            /**
             * The view count stays text; parse it before arithmetic or numeric sorting, since as
             * text "9" sorts after "10".
             */
            private String pviews;
            private String type;
            /**
             * url and type are raw Strings; nothing here checks the url's form or limits type to
             * set values.
             */
            private String url;
            private String add_date;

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

            public String getAdd_date() {
                return add_date;
            }
        }

        /**
         * Matches NavBrandListBean.DataBeanX.ShareBean field for field but is unrelated to it, so
         * neither can be passed where the other is expected.
         */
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
