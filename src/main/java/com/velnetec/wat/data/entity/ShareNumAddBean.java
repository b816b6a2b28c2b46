package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/wechat-video/share-num-add; status "1" means the share was counted.
 */
public class ShareNumAddBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;

        public String getStatus() {
            return status;
        }
    }
}
