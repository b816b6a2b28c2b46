/*
 * Wraps a list of records two levels deep: the outer data holds a DataBeanX, whose own data field
 * is the list. Because of the repeated name, getData().getData() is needed to reach the entries,
 * and either call may return null.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class CommentListBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Has the same field name as the outer data but a different type: the outer one is a
         * DataBeanX, while this one is the list of DataBean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Named DataBean even though it is a list element, not a data root.
         */
        public static class DataBean {
            private String title;
            private String content;
            private String add_time;
            private String head_pic;
            private String username;
            private String shop_type_name;
            private String link;
            private String link_type;
            private String wechat_id;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public String getUsername() {
                return username;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getWechat_id() {
                return wechat_id;
            }
        }
    }
}
