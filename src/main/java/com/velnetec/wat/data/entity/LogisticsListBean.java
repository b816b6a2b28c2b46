/*
 * Wraps a shipment's com and number with a list of traces, each a time and a description as
 * Strings.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class LogisticsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String com;
        private String number;
        /**
         * Kept in the order received; nothing here sorts by time, and time is text, so sorting
         * would need parsing first.
         */
        private List<TracesBean> traces;

        public String getCom() {
            return com;
        }

        public String getNumber() {
            return number;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public static class TracesBean {
            private String time;
            private String desc;

            public String getTime() {
                return time;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
