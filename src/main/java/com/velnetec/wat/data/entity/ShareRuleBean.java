package com.velnetec.wat.data.entity;

/**
 * Answer of /api/share/share-rule: the invitation rule text.
 */
public class ShareRuleBean {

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
