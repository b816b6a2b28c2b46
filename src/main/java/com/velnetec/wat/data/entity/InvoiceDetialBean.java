/*
 * Wraps one invoice record in a data object whose fourteen String fields are exposed through
 * getters only. Codes and their labels arrive as separate fields, such as type and type_name, and
 * nothing here maps one to the other.
 */
package com.velnetec.wat.data.entity;

public class InvoiceDetialBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String type_name;
        private String head;
        private String no;
        private String bank;
        private String bank_no;
        private String address;
        private String mark;
        private String email;
        /**
         * Contact values are kept exactly as received; no format is checked for email, wx or
         * phone.
         */
        private String wx;
        private String phone;
        private String fa_type;
        private String status_name;
        /**
         * create_time is unparsed text. fa_type and status_name share names with fields of
         * InvoiceListBean.DataBean.ListBean, but the two types are unrelated, so values must be
         * copied across by hand.
         */
        private String create_time;

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getHead() {
            return head;
        }

        public String getNo() {
            return no;
        }

        public String getBank() {
            return bank;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getAddress() {
            return address;
        }

        public String getMark() {
            return mark;
        }

        public String getEmail() {
            return email;
        }

        public String getWx() {
            return wx;
        }

        public String getPhone() {
            return phone;
        }

        public String getFa_type() {
            return fa_type;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
