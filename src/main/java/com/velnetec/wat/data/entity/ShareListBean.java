/*
 * One page of invited users wrapped as data, then list. Each row holds a phone, a description and
 * a sign time, all text and read-only.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * One page of the users who registered with the user's invitation (/api/share/my-share-list).
 */
public class ShareListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Kept as sent; nothing here masks or formats it.
             */
            private String phone;
            private String desc;
            private String sign_time;

            public String getPhone() {
                return phone;
            }

            public String getDesc() {
                return desc;
            }

            public String getSign_time() {
                return sign_time;
            }
        }
    }
}
