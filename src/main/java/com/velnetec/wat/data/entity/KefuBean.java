/*
 * Wraps an image width and height plus a list of modules, each with a logo, a link and a
 * link_type.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class KefuBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Width and height are Strings; a caller must parse both to numbers and handle null before
         * any arithmetic.
         */
        private String img_w;
        private String img_h;
        /**
         * Null when never filled; check before iterating.
         */
        private List<ModuleEntity> module;

        public String getImg_w() {
            return img_w;
        }

        public String getImg_h() {
            return img_h;
        }

        public List<ModuleEntity> getModule() {
            return module;
        }

        public static class ModuleEntity {
            private String logo;
            private String link;
            private String link_type;

            public String getLogo() {
                return logo;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }
        }
    }
}
