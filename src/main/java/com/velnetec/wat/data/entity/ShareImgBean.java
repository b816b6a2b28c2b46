/*
 * Wraps the poster image URLs as data, then a list of strings; the list is null if the answer
 * lacks it.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Answer of /apiv1/qart/share: the poster image URLs.
 */
public class ShareImgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
