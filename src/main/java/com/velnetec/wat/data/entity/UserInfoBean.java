/*
 * Wraps the user record under data. Every field is a String, id and sex included, and there are no
 * setters, so the values are the ones parsed.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;

/**
 * The user the login calls return; its DataBean is stored in preferences and its id is the uid of
 * every later request.
 */
public class UserInfoBean implements Serializable {
    /**
     * The outer class is Serializable, so data must be too: Java serialization writes this field,
     * and a non-serializable DataBean would throw NotSerializableException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String phone;
        private String nickname;
        private String head_pic;
        private String truename;
        private String tel;
        private String email;
        private String company;
        private String job;
        private String address;
        private String sex;
        /**
         * wx_open_id and label_status are read as strings with no parsing. An absent key leaves
         * them null, so a check on them must handle null as well as empty.
         */
        private String wx_open_id;
        private String label_status;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getTruename() {
            return truename;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getCompany() {
            return company;
        }

        public String getJob() {
            return job;
        }

        public String getAddress() {
            return address;
        }

        public String getSex() {
            return sex;
        }

        public String getWx_open_id() {
            return wx_open_id;
        }

        public String getLabel_status() {
            return label_status;
        }
    }
}
