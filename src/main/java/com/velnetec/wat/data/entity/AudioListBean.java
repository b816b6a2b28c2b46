/*
 * The audio detail answer under data: the current goods item, a play list and a show list, plus a
 * content URL, a comment count and a like flag. GoodsBean is read-only and ShowListBean is
 * read-only apart from its checked flag. PlayListBean has setters for most fields, so its entries
 * can be built or changed in code. Counts, flags, times and durations are all held as strings, so
 * callers must parse them before doing arithmetic.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class AudioListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The item the detail is about, with its audio and video paths and its playback time.
         */
        private GoodsBean goods;
        /**
         * Held as received; nothing here sorts or filters the entries.
         */
        private List<PlayListBean> play_list;
        private List<ShowListBean> show_list;
        /**
         * content_url, comment_count and is_like describe the whole detail, not one list entry.
         */
        private String content_url;
        private String comment_count;
        /**
         * A string flag, not a boolean.
         */
        private String is_like;

        public GoodsBean getGoods() {
            return goods;
        }

        public List<PlayListBean> getPlay_list() {
            return play_list;
        }

        public List<ShowListBean> getShow_list() {
            return show_list;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * Has getters only, so its values come solely from the data it was filled from.
         */
        public static class GoodsBean {
            private String id;
            private String title;
            private String pic;
            private String thumb;
            private String thumb_path;
            private String author;
            private String audio_path;
            private String video_path;
            /**
             * currentTime and duration are strings in whatever unit the data uses; nothing here
             * converts them.
             */
            private String currentTime;
            private String duration;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumb_path() {
                return thumb_path;
            }

            public String getAuthor() {
                return author;
            }

            public String getAudio_path() {
                return audio_path;
            }

            public String getVideo_path() {
                return video_path;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getDuration() {
                return duration;
            }
        }

        /**
         * Unlike GoodsBean, this type is mutable: every field except description, share_url and
         * goods_type_name has a setter.
         */
        public static class PlayListBean {
            private String id;
            private String cid;
            private String gid;
            private String title;
            private String author;
            private String description;
            private String pic;
            private String thumb;
            /**
             * Has a setter but no getter, so a value set here cannot be read back through this
             * class.
             */
            private String thumb_path;
            private String audio_path;
            private String currentTime;
            private String duration;
            private String share_url;
            private String goods_type_name;
            /**
             * A boolean with a setter; it is false until set.
             */
            private boolean singleClass;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getDescription() {
                return description;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setThumb_path(String thumb_path) {
                this.thumb_path = thumb_path;
            }

            public String getAudio_path() {
                return audio_path;
            }

            public void setAudio_path(String audio_path) {
                this.audio_path = audio_path;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getGoods_type_name() {
                return goods_type_name;
            }

            public boolean isSingleClass() {
                return singleClass;
            }

            public void setSingleClass(boolean singleClass) {
                this.singleClass = singleClass;
            }
        }

        /**
         * Entries are read-only apart from checked, and is_free and is_buy are string flags.
         */
        public static class ShowListBean {
            private String id;
            private String title;
            private String pic;
            private String video_path;
            private String description;
            private String share_url;
            private String is_free;
            private String is_buy;
            private String free_name;
            private String zj_name;
            /**
             * The only mutable field here; it stays false until setChecked changes it.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPic() {
                return pic;
            }

            public String getVideo_path() {
                return video_path;
            }

            public String getDescription() {
                return description;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getIs_free() {
                return is_free;
            }

            public String getIs_buy() {
                return is_buy;
            }

            public String getFree_name() {
                return free_name;
            }

            public String getZj_name() {
                return zj_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
