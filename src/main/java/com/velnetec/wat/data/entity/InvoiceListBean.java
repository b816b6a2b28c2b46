/*
 * Wraps a list of invoice rows, each giving an order number, goods name, amount, creation time,
 * fa_type and status_name as Strings.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class InvoiceListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null, not empty, when never filled, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String order_no;
            private String goods_name;
            /**
             * The amount stays text; callers must parse it before any arithmetic or numeric
             * sorting.
             */
            private String money;
            private String create_time;
            private String fa_type;
            private String status_name;

            public String getOrder_no() {
                return order_no;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getMoney() {
                return money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFa_type() {
                return fa_type;
            }

            public String getStatus_name() {
                return status_name;
            }
        }
    }
}
