/*
 * Models the whole recommend tab answer as one tree: the root holds a DataBean whose fields are
 * the page sections, each with its own nested type. Feed rows and top rows use the shared
 * RecommendCommonBean, whose list field points back into ArtBean.ListBean.ListBeanx here for strip
 * tiles. All types have getters only, and any section missing from the answer stays null.
 * @SerializedName maps the JSON keys pic, url and link_type to fields with an X suffix.
 */
package com.velnetec.wat.data.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The recommend home tab (/api/nav/info-v3): article feed, top articles, banners, menus, the
 * quick-news strip and hot searches.
 */
public class RecommendBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the answer has no art object, so getArt().getList() needs a check at both
         * steps.
         */
        private ArtBean art;
        /**
         * tops uses the feed's row type, so a top row carries the same fields as a feed row,
         * including is_ad and list.
         */
        private List<RecommendCommonBean> tops;
        private List<BannersBean> banners;
        private Banner_newsBean banner_news;
        private List<Menu_cateEntity> menu_cate;
        /**
         * menu_num is text; nothing here ties it to the size of menu_cate.
         */
        private String menu_num;
        private NewMenuBean newMenu;
        private KuaicanBean kuaican;
        /**
         * Hot search words arrive as bare strings, without the link fields that the search
         * section's entries carry.
         */
        private List<String> hotsearch;
        /**
         * Carries its own title and link plus a list of entries, each with its own link and
         * link_type.
         */
        private SearchBean search;

        public ArtBean getArt() {
            return art;
        }

        public List<RecommendCommonBean> getTops() {
            return tops;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public Banner_newsBean getBanner_news() {
            return banner_news;
        }

        public List<Menu_cateEntity> getMenu_cate() {
            return menu_cate;
        }

        public String getMenu_num() {
            return menu_num;
        }

        public NewMenuBean getNewMenu() {
            return newMenu;
        }

        public KuaicanBean getKuaican() {
            return kuaican;
        }

        public List<String> getHotsearch() {
            return hotsearch;
        }

        public SearchBean getSearch() {
            return search;
        }

        public static class ArtBean {

            /**
             * The feed rows are RecommendCommonBean, not the nested ListBean below.
             */
            private List<RecommendCommonBean> list;

            public List<RecommendCommonBean> getList() {
                return list;
            }

            /**
             * Has no fields of its own and is never the element type of the list above; it only
             * encloses ListBeanx, which RecommendCommonBean refers to by this path.
             */
            public static class ListBean {

                /**
                 * One tile of a hot-category (is_ad "2") or video (is_ad "3") strip.
                 */
                public static class ListBeanx {

                    /**
                     * The annotation maps JSON key pic to picX; the field can be renamed only
                     * while the annotation stays.
                     */
                    @SerializedName("pic")
                    private String picX;
                    /**
                     * url is a JSON object here, not a string, so it maps to UrlBean with its own
                     * link and link type.
                     */
                    @SerializedName("url")
                    private UrlBean urlX;
                    private LabelBean label;
                    private String local_thumb;
                    private String play_len;
                    private String create_time;
                    /**
                     * play_len, create_time and video_source are kept as sent, as text, with no
                     * parsing here.
                     */
                    private String video_source;

                    public String getPicX() {
                        return picX;
                    }

                    public UrlBean getUrlX() {
                        return urlX;
                    }

                    public LabelBean getLabel() {
                        return label;
                    }

                    public String getLocal_thumb() {
                        return local_thumb;
                    }

                    public String getPlay_len() {
                        return play_len;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getVideo_source() {
                        return video_source;
                    }

                    public static class UrlBean {

                        private String link;
                        /**
                         * Maps JSON key link_type; callers read it through getLink_typeX.
                         */
                        @SerializedName("link_type")
                        private String link_typeX;

                        public String getLink() {
                            return link;
                        }

                        public String getLink_typeX() {
                            return link_typeX;
                        }
                    }

                    public static class LabelBean {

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

        public static class BannersBean {

            /**
             * Every field, including link_type, is text here, unlike the int link_type kept by
             * SerachPathTransmitBean.
             */
            private String pic;
            private String b_name;
            private String link;
            private String link_type;
            private String type;
            private String wechat_id;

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

            public String getType() {
                return type;
            }

            public String getWechat_id() {
                return wechat_id;
            }
        }

        /**
         * Carries only a title.
         */
        public static class Banner_newsBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class Menu_cateEntity {

            private String icon;
            private String title;
            private String link;
            private String link_type;
            /**
             * app_link sits beside link and link_type; both are text.
             */
            private String app_link;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getApp_link() {
                return app_link;
            }
        }

        public static class NewMenuBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String title;
                private String desc;
                private String bg;
                private String url;
                /**
                 * linkType is camelCase while the sibling types use link_type; with no annotation,
                 * the JSON key must match this field name exactly or the value stays null.
                 */
                private String linkType;

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getBg() {
                    return bg;
                }

                public String getUrl() {
                    return url;
                }

                public String getLinkType() {
                    return linkType;
                }
            }
        }

        /**
         * The quick-news section: a heading, a see-more value and its items.
         */
        public static class KuaicanBean {

            private String title;
            private String see_more;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public String getSee_more() {
                return see_more;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String title;
                private String source;
                private String add_time;
                /**
                 * day and month are separate text fields beside add_time; nothing here derives one
                 * from the other.
                 */
                private String day;
                private String month;
                private String content_url;

                public String getTitle() {
                    return title;
                }

                public String getSource() {
                    return source;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public String getDay() {
                    return day;
                }

                public String getMonth() {
                    return month;
                }

                public String getContent_url() {
                    return content_url;
                }
            }
        }

        public static class SearchBean {

            private String title;
            private String link;
            private String link_type;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public String getLink() {
                return link;
            }

            public String getLink_type() {
                return link_type;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String title;
                private String link;
                private String link_type;

                public String getTitle() {
                    return title;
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
}
