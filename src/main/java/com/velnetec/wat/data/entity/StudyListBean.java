/*
 * Holds one page of study entries. The outer bean wraps a DataEntity whose slist holds
 * MyStudyScheduleCommonBean entries and whose page is kept as a String. A further nested
 * SlistEntity declares its own String fields and accessors. Both nested classes are non-static
 * inner classes, so each instance references its enclosing instance and has to be created through
 * it.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper is Serializable, like DataEntity and SlistEntity. getData() is null until
 * setData runs.
 */
public class StudyListBean implements Serializable {
    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }
    /**
     * Serializing a DataEntity also writes the StudyListBean it belongs to through the implicit
     * outer reference, which works because StudyListBean is Serializable too. The list object and
     * each element in it must also be serializable, or writing throws NotSerializableException.
     */
    public class DataEntity implements Serializable{
        /**
         * The list reference is kept as passed, so later edits to the caller's list show through
         * getSlist. A null slist has to be checked before iterating.
         */
        private List<MyStudyScheduleCommonBean> slist;
        /**
         * page is a String, so stepping to the next page needs parsing: Integer.parseInt("2")
         * gives 2, and adding 1 gives 3. A null or non-digit page throws NumberFormatException.
         */
        private String page;
        public void setSlist(List<MyStudyScheduleCommonBean> slist) {
            this.slist = slist;
        }
        public void setPage(String page) {
            this.page = page;
        }
        public List<MyStudyScheduleCommonBean> getSlist() {
            return slist;
        }
        public String getPage() {
            return page;
        }
        /**
         * Every field is a String, including those named like counts, rates or times, so
         * arithmetic needs parsing first. For example, finish_rate "40" + total "10" gives "4010".
         * Creating one needs an enclosing DataEntity, as in data.new SlistEntity(), and
         * serializing one writes that DataEntity and its StudyListBean along with it.
         */
        public class SlistEntity  implements Serializable {
            private String total;
            private String yxx;
            private String gid;
            private String finish_char;
            private String yx_time;
            private String id;
            private String title;
            private String zj;
            private String finish_rate;
            private String ctime;
            private String uid;
            private String yxzj;
            private String goods_id;
            private String learning_time;
            private String create_time;
            public void setGid(String gid) {
                this.gid = gid;
            }
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
            public void setYx_time(String yx_time) {
                this.yx_time = yx_time;
            }
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
            public void setTitle(String title) {
                this.title = title;
            }
            public void setFinish_char(String finish_char) {
                this.finish_char = finish_char;
            }
            public void setZj(String zj) {
                this.zj = zj;
            }
            public void setUid(String uid) {
                this.uid = uid;
            }
            public void setTotal(String total) {
                this.total = total;
            }
            public void setLearning_time(String learning_time) {
                this.learning_time = learning_time;
            }
            public void setYxzj(String yxzj) {
                this.yxzj = yxzj;
            }
            public void setYxx(String yxx) {
                this.yxx = yxx;
            }
            public void setCtime(String ctime) {
                this.ctime = ctime;
            }
            public void setFinish_rate(String finish_rate) {
                this.finish_rate = finish_rate;
            }
            public void setId(String id) {
                this.id = id;
            }
            public String getGid() {
                return gid;
            }
            public String getCreate_time() {
                return create_time;
            }
            public String getYx_time() {
                return yx_time;
            }
            public String getGoods_id() {
                return goods_id;
            }
            public String getTitle() {
                return title;
            }
            public String getFinish_char() {
                return finish_char;
            }
            public String getZj() {
                return zj;
            }
            public String getUid() {
                return uid;
            }
            public String getTotal() {
                return total;
            }
            public String getLearning_time() {
                return learning_time;
            }
            public String getYxzj() {
                return yxzj;
            }
            public String getYxx() {
                return yxx;
            }
            public String getCtime() {
                return ctime;
            }
            public String getFinish_rate() {
                return finish_rate;
            }
            public String getId() {
                return id;
            }
        }
    }
}
