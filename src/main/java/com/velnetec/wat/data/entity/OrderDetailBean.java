/*
 * Holds one order as a DetailBean two levels below the root, with an address, an express entry, a
 * wuliu entry and a stu_list beside its own String fields, all read through getters only. Neither
 * the root nor DataBean is Serializable; DetailBean and the types under it are, so the order can
 * be written out without its wrappers.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One order of the user (/api/order/order-detail).
 */
public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializing this wrapper would fail with NotSerializableException, so only its DetailBean
     * can be written out.
     */
    public static class DataBean {

        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        /**
         * One order. It travels to the refund and invoice screens inside a WatJumpBean, so it and
         * its parts are Serializable.
         */
        public static class DetailBean implements Serializable {

            /**
             * id and order_no are separate Strings; nothing here checks that either is set.
             */
            private String id;
            private String order_no;
            private String goods_id;
            private String goods_name;
            /**
             * goods_pic and pic are separate fields; nothing here falls back from one to the other
             * when either is null.
             */
            private String goods_pic;
            private String pic;
            /**
             * Price, quantity and discount are Strings and are not checked against each other;
             * total_price is read as given, not computed from goods_price times num.
             */
            private String goods_price;
            private String num;
            private String total_price;
            private String discounts_amount;
            private String create_time;
            /**
             * Each code and its _name, such as pay_type with pay_type_name or shop_type with
             * shop_type_name, arrives separately; nothing here derives one from the other.
             */
            private String pay_type;
            private String pay_type_name;
            private String order_status_name;
            private String shop_type;
            private String shop_type_name;
            private String description;
            private String tel;
            private AddressBean address;
            private ExpressBean express;
            private WuliuBean wuliu;
            /**
             * These flags are Strings, not booleans, so callers compare text and must decide how
             * null is treated.
             */
            private String is_back;
            private String is_fapiao;
            /**
             * Serializing the order writes this list too, so its implementation must be
             * Serializable; a null list is written as null.
             */
            private List<Stu_listEntity> stu_list;
            /**
             * ticket_no, ewm, active_address and check_status_name are plain Strings that may each
             * be null regardless of the order's other fields.
             */
            private String ticket_no;
            private String ewm;
            private String active_address;
            private String check_status_name;

            public String getId() {
                return id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_pic() {
                return goods_pic;
            }

            public String getPic() {
                return pic;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getNum() {
                return num;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getDiscounts_amount() {
                return discounts_amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getPay_type_name() {
                return pay_type_name;
            }

            public String getOrder_status_name() {
                return order_status_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getShop_type_name() {
                return shop_type_name;
            }

            public String getDescription() {
                return description;
            }

            public String getTel() {
                return tel;
            }

            public AddressBean getAddress() {
                return address;
            }

            public ExpressBean getExpress() {
                return express;
            }

            public WuliuBean getWuliu() {
                return wuliu;
            }

            public String getIs_back() {
                return is_back;
            }

            public String getIs_fapiao() {
                return is_fapiao;
            }

            public List<Stu_listEntity> getStu_list() {
                return stu_list;
            }

            public String getTicket_no() {
                return ticket_no;
            }

            public String getEwm() {
                return ewm;
            }

            public String getActive_address() {
                return active_address;
            }

            public String getCheck_status_name() {
                return check_status_name;
            }

            /**
             * The address is held as six separate Strings; nothing here joins them, so a caller
             * building one line must handle any null part.
             */
            public static class AddressBean implements Serializable {

                private String truename;
                private String phone;
                private String province;
                private String city;
                private String district;
                private String address;

                public String getTruename() {
                    return truename;
                }

                public String getPhone() {
                    return phone;
                }

                public String getProvince() {
                    return province;
                }

                public String getCity() {
                    return city;
                }

                public String getDistrict() {
                    return district;
                }

                public String getAddress() {
                    return address;
                }
            }

            /**
             * Written out with the order; both fields may be null.
             */
            public static class ExpressBean implements Serializable {

                private String id;
                private String express_no;

                public String getId() {
                    return id;
                }

                public String getExpress_no() {
                    return express_no;
                }
            }

            /**
             * A single desc and time pair, unlike LogisticsListBean's list of traces with the same
             * two fields; the two types are unrelated.
             */
            public static class WuliuBean implements Serializable {

                private String desc;
                private String time;

                public String getDesc() {
                    return desc;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class Stu_listEntity implements Serializable {
            }
        }
    }
}
