/*
 * Carries one String, is_open, under a data root; the value stays as unparsed text.
 */
package com.velnetec.wat.data.entity;

public class ConfigIndexBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_open;

        public String getIs_open() {
            return is_open;
        }
    }
}
