/*
 * Wraps the refund of one order as data, then list, then fields. Unlike the list answers, list
 * here is a single ListBean. All fields are text with getters only, and a field absent from the
 * answer reads as null.
 */
package com.velnetec.wat.data.entity;

/**
 * Refund of one order (/api/bill/rdetail).
 */
public class RefundDetialBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * list is a single object here, the refund of the requested order.
     */
    public static class DataBean {

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {

            private String refund_no;
            /**
             * refund_amount and goods_price are separate text values; nothing here checks one
             * against the other or multiplies goods_price by num.
             */
            private String refund_amount;
            private String cause;
            private String kf;
            private String goods_name;
            private String goods_pic;
            private String goods_price;
            private String num;
            private String shop_type_name;
            /**
             * create_time and ocreate_time are two distinct times, both text; nothing here orders
             * or parses them.
             */
            private String create_time;
            private String ocreate_time;

            public String getRefund_no() {
                return refund_no;
            }

            public String getRefund_amount() {
                return refund_amount;
            }

            public String getCause() {
                return cause;
            }

            public String getKf() {
                return kf;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getNum() {
                return num;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOcreate_time() {
                return ocreate_time;
            }
        }
    }
}
