package com.velnetec.wat.data.entity;

/**
 * Answer of /api/public/upload-pic: the URL of the stored image.
 */
public class UpLoadPicBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
