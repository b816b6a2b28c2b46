/*
 * Holds one response with many independent sections under a single data root. tops and art reuse
 * GeneralNewsCommonBean, active reuses CateringCampCommonBean, and banners, brand, kuaixun and
 * video have nested types of their own. Each section may be null on its own, so callers must check
 * every getter before use. A few leaf fields in the kuaixun and video entries have setters so
 * callers can change them after filling; everything else is read-only.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class HomeTabInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArtBean art;
        /**
         * Shares GeneralNewsCommonBean with art's list, so entries from both carry the same
         * mutable playing, articleReaded and topNews fields, although tops and art.list are
         * separate list fields.
         */
        private List<GeneralNewsCommonBean> tops;
        private List<BannersBean> banners;
        private List<BrandBean> brand;
        private KuaixunBean kuaixun;
        private Video video;
        /**
         * Reuses CateringCampCommonBean, whose viewType defaults to 0. A caller showing these rows
         * through the multi-item adapter must call setViewType on each one first, or every row
         * reports item type 0.
         */
        private List<CateringCampCommonBean> active;
        /**
         * A single link string for the whole response, separate from the link field on each
         * banner.
         */
        private String link;

        public ArtBean getArt() {
            return art;
        }

        public List<GeneralNewsCommonBean> getTops() {
            return tops;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public List<BrandBean> getBrand() {
            return brand;
        }

        public KuaixunBean getKuaixun() {
            return kuaixun;
        }

        public Video getVideo() {
            return video;
        }

        public List<CateringCampCommonBean> getActive() {
            return active;
        }

        public String getLink() {
            return link;
        }

        public static class ArtBean {
            private List<GeneralNewsCommonBean> list;
            /**
             * page, msg and dropDown are strings, so a caller needing page as a number must parse
             * it.
             */
            private String page;
            private String msg;
            private String dropDown;

            public List<GeneralNewsCommonBean> getList() {
                return list;
            }

            public String getPage() {
                return page;
            }

            public String getMsg() {
                return msg;
            }

            public String getDropDown() {
                return dropDown;
            }

            public static class ListBean {
            }
        }

        public static class BannersBean {
            private String pic;
            private String b_name;
            private String link;
            /**
             * Paired with link; both are plain strings, and nothing here checks that link_type
             * matches the kind of link.
             */
            private String link_type;

            public String getPic() {
                return pic;
            }

            public String getB_name() {
                return b_name;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }
        }

        public static class BrandBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Two levels of lists: list holds ListBeanX groups, each with a title and its own list of
         * ListBean entries, so reaching an entry takes
         * getKuaixun().getList().get(i).getList().get(j).
         */
        public static class KuaixunBean {
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public static class ListBeanX {
                private String title;
                private List<ListBean> list;

                public String getTitle() {
                    return title;
                }

                public List<ListBean> getList() {
                    return list;
                }

                /**
                 * Shares its simple name with Video.ListBean and ArtBean.ListBean, so a reference
                 * must be qualified by its outer class to select this one.
                 */
                public static class ListBean {
                    private String id;
                    private String title;
                    private String detail;
                    private String add_time;
                    private String color;
                    /**
                     * is_open, belong_data and isFristShow are the only fields here with setters,
                     * so a caller can mark entries in place after filling.
                     */
                    private String is_open;
                    private String link;
                    private String source;
                    private String thumb;
                    private String content_url;
                    private String belong_data;
                    /**
                     * An int with default 0, unlike the string fields around it.
                     */
                    private int isFristShow;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getDetail() {
                        return detail;
                    }

                    public String getAdd_time() {
                        return add_time;
                    }

                    public String getColor() {
                        return color;
                    }

                    public String getIs_open() {
                        return is_open;
                    }

                    public void setIs_open(String is_open) {
                        this.is_open = is_open;
                    }

                    public String getLink() {
                        return link;
                    }

                    public String getSource() {
                        return source;
                    }

                    public String getThumb() {
                        return thumb;
                    }

                    public String getContent_url() {
                        return content_url;
                    }

                    public String getBelong_data() {
                        return belong_data;
                    }

                    public void setBelong_data(String belong_data) {
                        this.belong_data = belong_data;
                    }

                    public int getIsFristShow() {
                        return isFristShow;
                    }

                    public void setIsFristShow(int isFristShow) {
                        this.isFristShow = isFristShow;
                    }
                }
            }
        }

        public static class Video {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String title;
                private String thumb;
                private String video_path;
                /**
                 * duration, pviews and comments are strings, so any arithmetic or formatting on
                 * them needs parsing first.
                 */
                private String duration;
                private String pviews;
                private String comments;
                /**
                 * like and is_like have setters so a caller can update them after filling. Both
                 * are strings, so changing like numerically means parsing it, adjusting it and
                 * writing it back, for example "12" to "13".
                 */
                private String like;
                private String is_like;
                private String desc;
                private String share_link;
                private String info_path;
                /**
                 * An int with default 0 and no setter, so it keeps whatever value it was filled
                 * with, or 0 otherwise.
                 */
                private int showDownTip;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getVideo_path() {
                    return video_path;
                }

                public String getDuration() {
                    return duration;
                }

                public String getPviews() {
                    return pviews;
                }

                public String getComments() {
                    return comments;
                }

                public String getLike() {
                    return like;
                }

                public void setLike(String like) {
                    this.like = like;
                }

                public String getIs_like() {
                    return is_like;
                }

                public void setIs_like(String is_like) {
                    this.is_like = is_like;
                }

                public String getDesc() {
                    return desc;
                }

                public String getShare_link() {
                    return share_link;
                }

                public String getInfo_path() {
                    return info_path;
                }

                public int getShowDownTip() {
                    return showDownTip;
                }
            }
        }
    }
}
