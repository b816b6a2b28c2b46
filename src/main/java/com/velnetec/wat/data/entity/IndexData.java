/*
 * Holds a three-part payload: app-update details, a goods section and a hot section, each section
 * a titled list of LimitedTimeSpecialBean items. Fields are private with no setters, so outside
 * code can fill them only by reflection, and any field left unset reads null.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class IndexData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AndroidversionBean androidversion;
        /**
         * GoodsBean and HotBean have identical fields but are distinct types, so code handling
         * both must treat each separately or work on their shared LimitedTimeSpecialBean lists.
         */
        private GoodsBean goods;
        private HotBean hot;

        public AndroidversionBean getAndroidversion() {
            return androidversion;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public HotBean getHot() {
            return hot;
        }

        /**
         * All six values, start and end included, stay raw Strings; nothing here parses or
         * compares them.
         */
        public static class AndroidversionBean {
            private String no;
            private String title;
            private String content;
            private String start;
            private String end;
            private String apk_url;

            public String getNo() {
                return no;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public String getApk_url() {
                return apk_url;
            }
        }

        public static class GoodsBean {
            private String column_name;
            /**
             * Items carry their own column_name with a setter, so a section's name can be copied
             * onto each item.
             */
            private List<LimitedTimeSpecialBean> list;

            public String getColumn_name() {
                return column_name;
            }

            public List<LimitedTimeSpecialBean> getList() {
                return list;
            }
        }

        public static class HotBean {
            private String column_name;
            private List<LimitedTimeSpecialBean> list;

            public String getColumn_name() {
                return column_name;
            }

            public List<LimitedTimeSpecialBean> getList() {
                return list;
            }
        }
    }
}
