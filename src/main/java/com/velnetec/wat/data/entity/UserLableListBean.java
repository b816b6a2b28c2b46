package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Identity labels the user can pick from (/api/label/list).
 */
public class UserLableListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One identity label; checked is "1" when it is the user's, else "0".
         */
        public static class ListBean {

            private String id;
            private String name;
            private String checked;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getChecked() {
                return checked;
            }

            public void setChecked(String checked) {
                this.checked = checked;
            }
        }
    }
}
