/*
 * Holds a list of entries under a data root, each with read-only c_id, title, discount, end_time
 * and description strings plus an ischeck flag. Only the flag has a setter, so selection state
 * lives on the entry objects themselves and is shared by anyone holding the same list.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class CouponListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String c_id;
            private String title;
            private String discount;
            private String end_time;
            private String description;
            /**
             * Defaults to false unless it is filled otherwise.
             */
            private boolean ischeck;

            public String getC_id() {
                return c_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDiscount() {
                return discount;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getDescription() {
                return description;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
