/*
 * Wraps a list of messages, each with an id, title, content, class_type, send time, status, type
 * and link as Strings. Only status can change after filling, through its setter.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class MessageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not empty, if never filled; check before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String msg_id;
            private String title;
            private String content;
            private String class_type;
            private String send_time;
            /**
             * The setter changes only this in-memory object; no code here passes the new value on.
             */
            private String status;
            private String type;
            private String link;

            public String getMsg_id() {
                return msg_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getClass_type() {
                return class_type;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
