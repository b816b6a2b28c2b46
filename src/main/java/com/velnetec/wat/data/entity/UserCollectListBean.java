/*
 * Gives one page of free courses as data.list. Each item has an id, title, thumbnail and creation
 * time, all kept as strings.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * One page of the courses the user got for free (/api/user-collect/list).
 */
public class UserCollectListBean {

    /**
     * data, list and each item field stay null when the answer lacks them, so readers of
     * getData().getList() should check each level.
     */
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
            private String thumb;
            private String created_at;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumb() {
                return thumb;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
