package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/wechat-video/create-comment: the id of the new comment.
 */
public class VideoAddCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
