/*
 * Models a nested study-page response as a tree of plain holder classes. The root wraps one
 * DataEntity, which carries user text fields, an XszEntity link, a QuxiantuEntity with two lists
 * of dated points, a list of HeaderEntity entries and a list of SlistEntity sections. Each
 * SlistEntity section holds rows of MyStudyScheduleCommonBean, so its list can go straight to a
 * multi-type adapter that reads each row's item type. No member computes or checks anything: every
 * getter returns what its setter or a direct assignment stored, and every field, lists included,
 * is null until assigned, so consumers walk down from data null-checking each level.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class MyStudyV1Bean {
    /**
     * Public as well as behind setData/getData, so direct writes and the accessors share one
     * reference; whatever is assigned either way is what getData returns.
     */
    public DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Static nested, so a DataEntity can be created without a MyStudyV1Bean instance. Its nested
     * classes other than SlistEntity are inner classes and need an enclosing DataEntity.
     */
    public static class DataEntity {
        private QuxiantuEntity quxiantu;
        private String nickname;
        private String date;
        private String head_pic;
        private XszEntity xsz;
        /**
         * Public like data, so code may read or replace slist directly or through
         * getSlist/setSlist with the same effect. No copy is made either way, and the list is
         * null, not empty, when never assigned.
         */
        public List <SlistEntity> slist;
        /**
         * Same null-until-set rule as slist; iterating header without a check throws a
         * NullPointerException when the list was never assigned.
         */
        private List <HeaderEntity> header;

        /**
         * These setters store the given value or list reference unchanged, so later changes made
         * to a passed-in list show through the matching getter.
         */
        public void setDate(String date) {
            this.date = date;
        }

        public void setSlist(List <SlistEntity> slist) {
            this.slist = slist;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setHeader(List <HeaderEntity> header) {
            this.header = header;
        }

        public void setQuxiantu(QuxiantuEntity quxiantu) {
            this.quxiantu = quxiantu;
        }

        public String getDate() {
            return date;
        }

        public List <SlistEntity> getSlist() {
            return slist;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public List <HeaderEntity> getHeader() {
            return header;
        }

        public QuxiantuEntity getQuxiantu() {
            return quxiantu;
        }

        public void setXsz(XszEntity xsz) {
            this.xsz = xsz;
        }

        public XszEntity getXsz() {
            return xsz;
        }

        /**
         * A non-static inner class: outside DataEntity it can only be created through an existing
         * instance, as dataEntity.new XszEntity(), and each instance keeps a reference to that
         * DataEntity.
         */
        public class XszEntity {

            private String link_type;
            private String link;
            private String title;

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink_type() {
                return link_type;
            }

            public String getLink() {
                return link;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Also an inner class of DataEntity, holding the two point lists m and w; they are set
         * separately, so either may be null or differ in length from the other.
         */
        public class QuxiantuEntity {
            private List <MEntity> m;
            private List <WEntity> w;

            public void setW(List <WEntity> w) {
                this.w = w;
            }

            public void setM(List <MEntity> m) {
                this.m = m;
            }

            public List <WEntity> getW() {
                return w;
            }

            public List <MEntity> getM() {
                return m;
            }

            /**
             * Inner to QuxiantuEntity, so creating one needs a QuxiantuEntity, which in turn needs
             * a DataEntity. Inside this class the name m means its own String field, shadowing the
             * outer list m, which is reachable here only as QuxiantuEntity.this.m; date likewise
             * shadows DataEntity's date.
             */
            public class MEntity {
                private String date;
                private String d;
                private String m;
                /**
                 * value, d and m are all Strings; code that plots or compares points must parse
                 * them itself, and a null or non-numeric entry fails at that point, not when it is
                 * assigned.
                 */
                private String value;

                public void setDate(String date) {
                    this.date = date;
                }

                public void setD(String d) {
                    this.d = d;
                }

                public void setM(String m) {
                    this.m = m;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getDate() {
                    return date;
                }

                public String getD() {
                    return d;
                }

                public String getM() {
                    return m;
                }

                public String getValue() {
                    return value;
                }
            }

            /**
             * Same four string fields and accessors as MEntity, but a separate type, so a WEntity
             * cannot go into the m list, nor an MEntity into the w list.
             */
            public class WEntity {
                private String date;
                private String d;
                private String m;
                private String value;

                public void setDate(String date) {
                    this.date = date;
                }

                public void setD(String d) {
                    this.d = d;
                }

                public void setM(String m) {
                    this.m = m;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getDate() {
                    return date;
                }

                public String getD() {
                    return d;
                }

                public String getM() {
                    return m;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * Inner class of DataEntity like XszEntity, with the same link, title and link_type fields
         * plus icon, number, watH5 and wechat_id.
         */
        public class HeaderEntity {
            private String icon;
            private String link;
            private String title;
            /**
             * Kept as a String, so a count shown from it appears exactly as stored and any
             * arithmetic needs parsing first.
             */
            private String number;
            private String watH5;
            private String link_type;
            private String wechat_id;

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

        /**
         * Static nested, unlike its sibling classes, so a section can be built without a
         * DataEntity instance.
         */
        public static class SlistEntity {
            private String title;
            private String type;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            /**
             * Elements are MyStudyScheduleCommonBean rather than ListEntity, so each row carries
             * an item type for the multi-type adapter; that type is 0 for any row whose
             * setItemViewType was never called. The field is public, so direct access and
             * getList/setList share one reference.
             */
            public List<MyStudyScheduleCommonBean> list;


            public void setList(List <MyStudyScheduleCommonBean> list) {
                this.list = list;
            }

            public List <MyStudyScheduleCommonBean> getList() {
                return list;
            }

            /**
             * Has the same string fields as MyStudyScheduleCommonBean except yx_time, ctime,
             * finish_rate, finish_char and modleTitle, and has no item type, so it cannot report a
             * layout type to a multi-type adapter. Being static, it can be built without a
             * SlistEntity.
             */
            public static class ListEntity {
                private String phone;
                private String go_study;
                private String st_no;
                private String name;
                private String link;
                private String link_type;
                private String title;
                private String id;
                private String cid;
                private String cname;
                private String status;
                private String join_time;
                private String over_time;
                private String gid;
                private String order_no;
                private String create_time;
                private String thumb_path;
                private String pic;
                private String goods_id;
                private String sale_num;
                private String yxx;
                private String wechat_id;

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getYxx() {
                    return yxx;
                }

                public void setYxx(String yxx) {
                    this.yxx = yxx;
                }

                public String getWechat_id() {
                    return wechat_id;
                }

                public void setWechat_id(String wechat_id) {
                    this.wechat_id = wechat_id;
                }

                public String getSale_num() {
                    return sale_num;
                }

                public void setSale_num(String sale_num) {
                    this.sale_num = sale_num;
                }

                /**
                 * Each setter stores its argument unchanged, null included; no field is derived
                 * from another, so setting cid leaves cname and every other field as they were.
                 */
                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public void setThumb_path(String thumb_path) {
                    this.thumb_path = thumb_path;
                }

                public void setGid(String gid) {
                    this.gid = gid;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public void setGo_study(String go_study) {
                    this.go_study = go_study;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setJoin_time(String join_time) {
                    this.join_time = join_time;
                }

                public void setLink_type(String link_type) {
                    this.link_type = link_type;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setSt_no(String st_no) {
                    this.st_no = st_no;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOver_time(String over_time) {
                    this.over_time = over_time;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                /**
                 * Getters return the stored strings as they are, or null when the setter never
                 * ran, with no trimming or formatting.
                 */
                public String getOrder_no() {
                    return order_no;
                }

                public String getThumb_path() {
                    return thumb_path;
                }

                public String getGid() {
                    return gid;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getGo_study() {
                    return go_study;
                }

                public String getCname() {
                    return cname;
                }

                public String getLink() {
                    return link;
                }

                public String getTitle() {
                    return title;
                }

                public String getJoin_time() {
                    return join_time;
                }

                public String getLink_type() {
                    return link_type;
                }

                public String getPhone() {
                    return phone;
                }

                public String getSt_no() {
                    return st_no;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public String getOver_time() {
                    return over_time;
                }

                public String getCid() {
                    return cid;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
