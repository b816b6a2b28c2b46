/*
 * Wraps a single pic String inside a data object, read through a getter.
 */
package com.velnetec.wat.data.entity;

public class MyShareBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
