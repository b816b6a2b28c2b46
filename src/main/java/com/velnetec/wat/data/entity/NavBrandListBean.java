/*
 * Wraps a navigation title, a share card and a list of titled groups, each group holding entries
 * with an id, title and logo. Only the groups and their entries implement Serializable, so a group
 * can be serialized on its own while DataBeanX and ShareBean cannot.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

public class NavBrandListBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Distinct from ListBean.DataBean, the entry type nested inside each group; the two must not
     * be confused when importing.
     */
    public static class DataBeanX {
        private String nav_title;
        private ShareBean share;
        private List<ListBean> list;

        public String getNav_title() {
            return nav_title;
        }

        public ShareBean getShare() {
            return share;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String title;
            /**
             * Serializing a group writes this list, so its implementation must be Serializable as
             * well as each entry.
             */
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean implements Serializable {
                private String id;
                private String title;
                private String logo;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getLogo() {
                    return logo;
                }
            }
        }

        /**
         * Same fields as NavWeekArtBean.DataBean.ShareBean but a separate type, so values must be
         * copied field by field between them.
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
