/*
 * Wraps a date, a nickname, a head_pic and a quxiantu object whose type, QuXianCommonBean, comes
 * from this same package. All values are read-only.
 */
package com.velnetec.wat.data.entity;

public class MyStudyDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The date is text; nothing here parses it.
         */
        private String date;
        private String nickname;
        private String head_pic;
        private QuXianCommonBean quxiantu;

        public String getDate() {
            return date;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public QuXianCommonBean getQuxiantu() {
            return quxiantu;
        }
    }
}
