/*
 * Nests Cate1Entity, a read-only pair of icon and title strings, inside DataBean; neither outer
 * class declares fields of its own.
 */
package com.velnetec.wat.data.entity;

public class FindIndexBean {

    public static class DataBean {

        public static class Cate1Entity {
            private String icon;
            private String title;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
