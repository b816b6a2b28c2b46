package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/search/path: the URL of the H5 search page.
 */
public class SerachPathData {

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
