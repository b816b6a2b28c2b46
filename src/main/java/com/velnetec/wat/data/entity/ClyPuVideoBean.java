/*
 * Holds a list of entries under a data root, each with an id, title, desc, thumb and two URL
 * strings, url and share_url. Nothing here has a setter, so entries are read-only after filling.
 * getList hands back the bean's own list, so changes made through it are visible to every holder
 * of this bean.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class ClyPuVideoBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            private String id;
            private String title;
            private String desc;
            private String thumb;
            private String url;
            private String share_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getThumb() {
                return thumb;
            }

            public String getUrl() {
                return url;
            }

            public String getShare_url() {
                return share_url;
            }
        }
    }
}
