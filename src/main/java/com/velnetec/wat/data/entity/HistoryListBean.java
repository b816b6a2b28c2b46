/*
 * Holds a three-level structure: a data root with an endDate string and slist, where each slist
 * entry is a titled group and each group holds a list of leaf entries. Only the leaves are
 * mutable, through setters for belong_data and isFristShow, so a caller can tag each leaf after
 * filling.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class HistoryListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SlistBean> slist;
        /**
         * Sits beside slist rather than in any group, so there is one endDate for the whole
         * response.
         */
        private String endDate;

        public List<SlistBean> getSlist() {
            return slist;
        }

        public String getEndDate() {
            return endDate;
        }

        public static class SlistBean {
            private String title;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String title;
                private String link;
                private String belong_data;
                /**
                 * An int with default 0; whatever a nonzero value means is up to the caller that
                 * sets it.
                 */
                private int isFristShow;

                public String getTitle() {
                    return title;
                }

                public String getLink() {
                    return link;
                }

                public String getBelong_data() {
                    return belong_data;
                }

                public void setBelong_data(String belong_data) {
                    this.belong_data = belong_data;
                }

                public int getIsFristShow() {
                    return isFristShow;
                }

                public void setIsFristShow(int isFristShow) {
                    this.isFristShow = isFristShow;
                }
            }
        }
    }
}
