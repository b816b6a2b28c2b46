/*
 * Carries a single msg string under a data root; either level may be null.
 */
package com.velnetec.wat.data.entity;

public class GoodCommentBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
