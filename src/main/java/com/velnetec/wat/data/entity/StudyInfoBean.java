/*
 * Holds the progress of one course as a course header (GoodsBean) and a per-chapter list
 * (SlistBean), both under data. Every field is read-only text except a chapter's link_type, which
 * is an int. Fields absent from the answer read as null, or as 0 for link_type.
 */
package com.velnetec.wat.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Study progress of one course, chapter by chapter (/apiv1/user/study-info).
 */
public class StudyInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GoodsBean goods;
        private List<SlistBean> slist;

        public GoodsBean getGoods() {
            return goods;
        }

        public List<SlistBean> getSlist() {
            return slist;
        }

        public static class GoodsBean {

            private String title;
            private String pic;
            private String content_type;
            private String content_type_name;
            /**
             * jd and jd_char are course-level progress values, both text; nothing here computes
             * them from the chapter rates.
             */
            private String jd;
            private String jd_char;

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getContent_type() {
                return content_type;
            }

            public String getContent_type_name() {
                return content_type_name;
            }

            public String getJd() {
                return jd;
            }

            public String getJd_char() {
                return jd_char;
            }
        }

        /**
         * One chapter's progress. The JSON key "char" (progress label) is a Java keyword, so the field
         * is charX.
         */
        public static class SlistBean {

            private String title;
            private String time;
            /**
             * finish_rate is text, so any bar or percentage drawn from it needs parsing first.
             */
            private String finish_rate;
            private String link;
            /**
             * As an int, a missing link_type reads as 0, which cannot be told apart from a real 0
             * sent by the server.
             */
            private int link_type;
            /**
             * Without the annotation the parser would look for the key charX and leave this field
             * null.
             */
            @SerializedName("char")
            private String charX;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public String getFinish_rate() {
                return finish_rate;
            }

            public String getLink() {
                return link;
            }

            public int getLink_type() {
                return link_type;
            }

            public String getCharX() {
                return charX;
            }
        }
    }
}
