package com.velnetec.wat.data.entity;

/**
 * Answer of /apiv1/order/pay. msg is filled when the order cannot be paid.
 */
public class OrderPayBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * pay is a JSON object (the WeChat pay request, read by Gson as a LinkedTreeMap) for WeChat
     * pay and a string for Alipay, so it is kept untyped.
     */
    public static class DataBean {

        private String order_id;
        private Object pay;
        private String link;
        private String link_type;

        public String getOrder_id() {
            return order_id;
        }

        public Object getPay() {
            return pay;
        }

        public String getLink() {
            return link;
        }

        public String getLink_type() {
            return link_type;
        }
    }
}
