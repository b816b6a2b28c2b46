/*
 * Carries a single path string under a data root; either level may be null.
 */
package com.velnetec.wat.data.entity;

public class GetShareImgBean {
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
