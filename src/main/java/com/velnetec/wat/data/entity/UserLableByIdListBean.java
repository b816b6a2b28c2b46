package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Interest tags offered for an identity label (/api/label/set-label); num is shown with them.
 */
public class UserLableByIdListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String num;
        private List<ListBean> list;

        public String getNum() {
            return num;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One interest tag; checked is "1" when chosen, else "0".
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
