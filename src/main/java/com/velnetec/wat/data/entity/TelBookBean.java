package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's saved registrant contacts (/apiv1/tel-book, type 4); data is an array.
 */
public class TelBookBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One saved registrant contact. ischeck is 1 when selected for the order, else 0. Selected
     * contacts are handed back to the order screen in a Bundle, hence Serializable.
     */
    public static class DataEntity implements Serializable {

        private String id;
        private String name;
        private String phone;
        private int ischeck;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getIscheck() {
            return ischeck;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }
    }
}
