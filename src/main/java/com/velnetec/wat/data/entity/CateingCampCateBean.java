/*
 * Wraps a list of id and title entries under a data root. Each entry also carries a checked flag,
 * which, unlike id and title, has a setter and can change after filling.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class CateingCampCateBean {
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
            private String title;
            /**
             * Defaults to false until it is set.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
