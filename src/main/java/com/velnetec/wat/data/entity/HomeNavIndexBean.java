/*
 * Holds a list of entries under a data root, each a read-only record of id, name, mode and watH5
 * strings. getList returns the bean's own list, so reordering or filtering it in place changes
 * this bean for every holder.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class HomeNavIndexBean {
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
            private String id;
            private String name;
            private String mode;
            private String watH5;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMode() {
                return mode;
            }

            public String getWatH5() {
                return watH5;
            }
        }
    }
}
