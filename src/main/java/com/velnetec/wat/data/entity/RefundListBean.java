/*
 * One page of refund rows wrapped as data, then list. Each row repeats the detail answer's goods
 * fields but adds a status name and remarks, and it has no refund number. Rows are read-only, and
 * missing fields are null.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * One page of the user's refunds (/api/bill/relist).
 */
public class RefundListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Can be null or empty; both mean there are no rows to show.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * Rows carry order_no; the detail answer's refund_no has no field here.
             */
            private String order_no;
            private String goods_name;
            private String goods_pic;
            private String goods_price;
            private String num;
            private String refund_amount;
            private String remarks;
            private String shop_type_name;
            private String status_name;
            private String create_time;

            public String getOrder_no() {
                return order_no;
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

            public String getRefund_amount() {
                return refund_amount;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
