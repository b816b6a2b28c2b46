/*
 * Carries a single order number under the key data.
 */
package com.velnetec.wat.data.entity;

public class ApplyInvoiceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}
