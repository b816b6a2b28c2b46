/*
 * Holds its list directly at the top level, unlike the beans that use a data root. Each entry is a
 * read-only triple of cn, no and nno strings.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class GlobalRoamingBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String cn;
        private String no;
        private String nno;

        public String getCn() {
            return cn;
        }

        public String getNo() {
            return no;
        }

        public String getNno() {
            return nno;
        }
    }
}
