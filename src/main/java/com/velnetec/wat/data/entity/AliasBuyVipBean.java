/*
 * Holds one order's id and its pay string under the key data.
 */
package com.velnetec.wat.data.entity;

public class AliasBuyVipBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_id;
        private String pay;

        public String getOrder_id() {
            return order_id;
        }

        public String getPay() {
            return pay;
        }
    }
}
