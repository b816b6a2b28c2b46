/*
 * Two lists of curve points, one per time span. The week and month point types have identical
 * fields but are separate classes, so the two lists cannot be swapped for each other by mistake.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Study time curve: w = the last 7 days, m = the last month; one point per day (month, day,
 * value).
 */
public class QuXianCommonBean {

    private List<WBean> w;
    private List<MBean> m;

    public List<WBean> getW() {
        return w;
    }

    public List<MBean> getM() {
        return m;
    }

    public static class WBean {

        private String m;
        private String d;
        /**
         * value, like month and day, is text, so plotting it needs parsing first.
         */
        private String value;

        public String getM() {
            return m;
        }

        public String getD() {
            return d;
        }

        public String getValue() {
            return value;
        }
    }

    public static class MBean {

        private String m;
        private String d;
        private String value;

        public String getM() {
            return m;
        }

        public String getD() {
            return d;
        }

        public String getValue() {
            return value;
        }
    }
}
