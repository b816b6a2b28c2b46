/*
 * Wraps one QuXianCommonBean under a data root; either level may be null and must be checked.
 */
package com.velnetec.wat.data.entity;

public class ChartQuxianBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private QuXianCommonBean quxiantu;

        public QuXianCommonBean getQuxiantu() {
            return quxiantu;
        }
    }
}
