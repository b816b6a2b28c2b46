/*
 * Holds a nested tree of string fields and lists, split over a root, a DataEntity, two types with
 * img and link fields, and a TapEntity whose items MineIndexTapEntitySection wraps for sectioned
 * display. Every type implements Serializable and every nested type is a non-static inner class.
 * Each instance therefore keeps a hidden reference to its enclosing instance, and serializing any
 * inner object writes the whole chain above it. Setters store the given references and getters
 * return them unchanged, with null for anything never set.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or on the nested types, so the JVM computes one from each
 * class's members; adding, removing or retyping a field changes it, and copies written before the
 * change then fail to deserialize with InvalidClassException.
 */
public class MineUserIndexData implements Serializable {

    /**
     * data is null until setData runs; getData() needs a null check before any nested access.
     */
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Being an inner class, DataEntity serializes together with the MineUserIndexData that
     * encloses it, through the hidden outer reference; constructing one needs root.new
     * DataEntity().
     */
    public class DataEntity implements Serializable {
        /**
         * All scalar values, including level, isvip, signup and msg_count, are strings. Test them
         * with a constant on the left of equals so a null gives false. Parse msg_count before any
         * arithmetic, e.g. Integer.parseInt("3") is 3, while null or "" throws
         * NumberFormatException.
         */
        private String coupon;
        private String level;
        private String label;
        private String shareLabel;
        private String signup;
        private String isvip;
        private String label_status;
        private String level_name;
        private String couponLabel;
        private String recruit;
        private String kf_tel;

        private String top_background;

        /**
         * vip1 and vip hold distinct types, Vip1Entity and VipEntity, with identical fields; an
         * instance of one cannot be passed where the other is expected.
         */
        private Vip1Entity vip1;


        public String getTop_background() {
            return top_background;
        }

        public void setTop_background(String top_background) {
            this.top_background = top_background;
        }

        public Vip1Entity getVip1() {
            return vip1;
        }

        public void setVip1(Vip1Entity vip1) {
            this.vip1 = vip1;
        }

        private VipEntity vip;
        private String msg_count;

        /**
         * tap holds MineTapCommonBean elements; because DataEntity is Serializable, writing it
         * also writes this list, so the list and its elements must be serializable or
         * ObjectOutputStream throws NotSerializableException.
         */
        private List<MineTapCommonBean> tap;

        public void setTap(List<MineTapCommonBean> tap) {
            this.tap = tap;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setShareLabel(String shareLabel) {
            this.shareLabel = shareLabel;
        }

        public void setSignup(String signup) {
            this.signup = signup;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        public void setLabel_status(String label_status) {
            this.label_status = label_status;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setCouponLabel(String couponLabel) {
            this.couponLabel = couponLabel;
        }

        public void setRecruit(String recruit) {
            this.recruit = recruit;
        }

        public void setKf_tel(String kf_tel) {
            this.kf_tel = kf_tel;
        }

        public void setVip(VipEntity vip) {
            this.vip = vip;
        }

        public void setMsg_count(String msg_count) {
            this.msg_count = msg_count;
        }

        /**
         * Returns the stored tap list itself; changes made through it affect this DataEntity.
         */
        public List<MineTapCommonBean> getTap() {
            return tap;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getLevel() {
            return level;
        }

        public String getLabel() {
            return label;
        }

        public String getShareLabel() {
            return shareLabel;
        }

        public String getSignup() {
            return signup;
        }

        public String getIsvip() {
            return isvip;
        }

        public String getLabel_status() {
            return label_status;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getCouponLabel() {
            return couponLabel;
        }

        public String getRecruit() {
            return recruit;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public VipEntity getVip() {
            return vip;
        }

        public String getMsg_count() {
            return msg_count;
        }

        /**
         * img, link and link_type are kept separately with no check that link_type matches link;
         * the same holds for VipEntity.
         */
        public class Vip1Entity implements Serializable {
            private String img;
            private String link;
            private String link_type;

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }

        /**
         * Same three fields as Vip1Entity but a separate class, so code handling both must deal
         * with each type.
         */
        public class VipEntity implements Serializable {
            private String img;
            private String link;
            private String link_type;

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getImg() {
                return img;
            }

            public String getLink() {
                return link;
            }
        }


        /**
         * A titled group of ListEntity items with its own link, link_type, watH5, show_more,
         * more_title and wechat_id strings; it needs an enclosing DataEntity to be created.
         */
        public class TapEntity implements Serializable {
            private String link_type;
            private String more_title;
            private String link;
            private String title;
            /**
             * Here ListEntity means TapEntity.ListEntity, the type MineIndexTapEntitySection
             * wraps; the list is stored and returned by reference and may be null.
             */
            private List<ListEntity> list;
            /**
             * show_more is a String, not a boolean, so check it with a constant's equals rather
             * than assuming a true or false value.
             */
            private String show_more;
            private String watH5;
            private String wechat_id; //微信号


            public String getWechat_id() {
                return wechat_id;
            }

            public void setWechat_id(String wechat_id) {
                this.wechat_id = wechat_id;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setMore_title(String more_title) {
                this.more_title = more_title;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public void setShow_more(String show_more) {
                this.show_more = show_more;
            }

            public void setWatH5(String watH5) {
                this.watH5 = watH5;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getMore_title() {
                return more_title;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public String getShow_more() {
                return show_more;
            }

            public String getWatH5() {
                return watH5;
            }




            /**
             * Item type wrapped by MineIndexTapEntitySection. It sits three inner levels deep, so
             * building one by hand takes tap.new ListEntity(). Here tap comes from dataEntity.new
             * TapEntity(), and dataEntity from root.new DataEntity().
             */
            public class ListEntity implements Serializable {

                private String icon;
                private String title;
                /**
                 * badge and number are strings; for numeric display or comparison the caller
                 * parses them, and null means never set.
                 */
                private String badge;
                private String number;
                private String link;
                private String link_type;
                private String watH5;
                /**
                 * This wechat_id is independent of TapEntity's own wechat_id; setting one leaves
                 * the other unchanged.
                 */
                private String wechat_id;

                public String getBadge() {
                    return badge;
                }

                public void setBadge(String badge) {
                    this.badge = badge;
                }

                public String getWechat_id() {
                    return wechat_id;
                }

                public void setWechat_id(String wechat_id) {
                    this.wechat_id = wechat_id;
                }

                public void setLink_type(String link_type) {
                    this.link_type = link_type;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }


                public void setLink(String link) {
                    this.link = link;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setWatH5(String watH5) {
                    this.watH5 = watH5;
                }

                public String getLink_type() {
                    return link_type;
                }

                public String getNumber() {
                    return number;
                }

                public String getIcon() {
                    return icon;
                }

                public String getLink() {
                    return link;
                }

                public String getTitle() {
                    return title;
                }

                public String getWatH5() {
                    return watH5;
                }

            }

        }
    }
}
