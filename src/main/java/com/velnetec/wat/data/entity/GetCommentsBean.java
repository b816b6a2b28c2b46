/*
 * Holds a count and a list of entries under a data root. count is a separate string, not derived
 * from the list, so it can differ from list.size(), for example a count of "120" beside a list of
 * 20 entries.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class GetCommentsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String count;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String nickname;
            private String headUrl;
            private String content;
            private String create_time;
            /**
             * islike and likeCount have setters, so a caller can update an entry in place. Both
             * are strings, so incrementing likeCount means parsing it, adding one and writing it
             * back, for example turning "7" into "8".
             */
            private String islike;
            private String likeCount;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIslike() {
                return islike;
            }

            public void setIslike(String islike) {
                this.islike = islike;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }
        }
    }
}
