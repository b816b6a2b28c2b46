/*
 * Wraps an inner status and message, both Strings, unlike HttpResult whose status is an int.
 */
package com.velnetec.wat.data.entity;

public class LikeResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }
}
