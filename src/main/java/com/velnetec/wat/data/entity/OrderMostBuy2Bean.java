package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/order-most/buy for Alipay (pay_fs "2"): pay is the Alipay order string.
 */
public class OrderMostBuy2Bean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String link;
        private String linkType;
        private String pay;

        public String getLink() {
            return link;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getPay() {
            return pay;
        }
    }
}
