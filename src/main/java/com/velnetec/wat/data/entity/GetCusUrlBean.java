/*
 * Carries a single url string under a data root; either level may be null.
 */
package com.velnetec.wat.data.entity;

public class GetCusUrlBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
