package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/order-most/buy for WeChat pay (pay_fs "1"): the order id, the link to open
 * afterwards and the WeChat pay request.
 */
public class OrderMostBuy1Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String orderId;
        private String link;
        private String linkType;
        private Pay pay;

        public String getOrderId() {
            return orderId;
        }

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public Pay getPay() {
            return pay;
        }

        public static class Pay extends WxPayBean {
        }
    }
}
