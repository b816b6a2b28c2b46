/*
 * Holds one page of order rows as read-only data: the outer object wraps a DataBean, which wraps
 * the list of ListBean rows. No class here has a setter or a constructor, so values can arrive
 * only by reflective filling such as JSON parsing, and any field absent from the answer stays
 * null.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * One page of the user's orders (/api/order/my-order-list).
 */
public class OrderListBean {

    /**
     * Null when the answer has no data object, so callers must check it before calling getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty; nothing here limits its size or sets its order.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String order_no;
            private String goods_name;
            private String pic;
            /**
             * Price and times are kept as text, so any sum, comparison or date use needs the
             * caller to parse them first.
             */
            private String total_price;
            private String create_time;
            private String order_status_name;
            private String shop_type_name;
            private String discount_type;
            private String pay_type;
            private String pay_status;

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getPic() {
                return pic;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_status_name() {
                return order_status_name;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getDiscount_type() {
                return discount_type;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getPay_status() {
                return pay_status;
            }
        }
    }
}
