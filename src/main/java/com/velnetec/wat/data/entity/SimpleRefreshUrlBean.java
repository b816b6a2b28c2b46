package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/goods/simple-audio: the text page and comment count of one chapter.
 */
public class SimpleRefreshUrlBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content_url;
        private String comment_count;

        public String getContent_url() {
            return content_url;
        }

        public String getComment_count() {
            return comment_count;
        }
    }
}
