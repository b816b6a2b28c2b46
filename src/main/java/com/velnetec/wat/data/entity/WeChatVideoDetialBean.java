/*
 * Parses a list of video items under data.list. Each item carries its description, local video and
 * thumbnail paths, source, counts, like flag and the publishing account in label. Only the three
 * counts and is_like have setters, so these are the only values that can change on a parsed item;
 * every other field keeps what was read.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * A window of the WeChat video feed (/apiv1/wechat-video/video-list and video-all).
 */
public class WeChatVideoDetialBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * list is null when the answer has no list key; an empty array gives an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One video. Counts are numeric strings; is_like is "1" when the user likes it.
         */
        public static class ListBean {

            private String id;
            private String description;
            private String local_video;
            private String local_thumb;
            private String create_time;
            private String video_source;
            /**
             * The counts are strings, so changing one takes a parse and a write back: "12" becomes
             * 12, plus 1 is 13, stored as "13" with setLike_num. Integer.parseInt throws on null
             * or non-numeric text.
             */
            private String like_num;
            private String comment_num;
            private String share_num;
            private String is_like;
            /**
             * label is null when the item has no label object, so getLabel().getName() needs a
             * null check first.
             */
            private LabelBean label;

            public String getId() {
                return id;
            }

            public String getDescription() {
                return description;
            }

            public String getLocal_video() {
                return local_video;
            }

            public String getLocal_thumb() {
                return local_thumb;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getVideo_source() {
                return video_source;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getComment_num() {
                return comment_num;
            }

            public void setComment_num(String comment_num) {
                this.comment_num = comment_num;
            }

            public String getShare_num() {
                return share_num;
            }

            public void setShare_num(String share_num) {
                this.share_num = share_num;
            }

            public String getIs_like() {
                return is_like;
            }

            public void setIs_like(String is_like) {
                this.is_like = is_like;
            }

            public LabelBean getLabel() {
                return label;
            }

            /**
             * The account that published the video.
             */
            public static class LabelBean {

                /**
                 * name, app_logo and main_url are plain strings with no setters, so they keep the
                 * parsed values.
                 */
                private String name;
                private String app_logo;
                private String main_url;

                public String getName() {
                    return name;
                }

                public String getApp_logo() {
                    return app_logo;
                }

                public String getMain_url() {
                    return main_url;
                }
            }
        }
    }
}
