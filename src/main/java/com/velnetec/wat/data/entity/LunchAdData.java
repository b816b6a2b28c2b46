/*
 * Wraps a time_limit and a list of entries, each with a pic, a link and a link_type, all as
 * Strings.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class LunchAdData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text only; a caller must parse it to a number and handle null or bad input before using
         * it.
         */
        private String time_limit;
        private List<ListBean> list;

        public String getTime_limit() {
            return time_limit;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String pic;
            private String link;
            private String link_type;

            public String getPic() {
                return pic;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }
        }
    }
}
