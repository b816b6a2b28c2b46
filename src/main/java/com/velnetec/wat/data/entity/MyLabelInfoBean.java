/*
 * Wraps one label and a list of tags, each giving only a name.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class MyLabelInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private LabelBean label;
        private List<TagsBean> tags;

        public LabelBean getLabel() {
            return label;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class LabelBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Same shape as LabelBean but a separate type, so a LabelBean cannot be used where a
         * TagsBean is expected.
         */
        public static class TagsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
