package com.velnetec.wat.data.entity;

/**
 * Answer of /api/order/buy-vip: the VIP order id and its WeChat pay request.
 */
public class WxBuyVipBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_id;
        private PayBean pay;

        public String getOrder_id() {
            return order_id;
        }

        public PayBean getPay() {
            return pay;
        }

        public static class PayBean extends WxPayBean {
        }
    }
}
