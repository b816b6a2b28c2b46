/*
 * Holds a RECORDS list of RECORDSEntity entries, each with the strings No, ANo and name, all set
 * and read through plain accessors with no checks; the list is stored and returned by reference.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class MMPrefixBean {


    private List<RECORDSEntity> RECORDS;

    public void setRECORDS(List<RECORDSEntity> RECORDS) {
        this.RECORDS = RECORDS;
    }

    public List<RECORDSEntity> getRECORDS() {
        return RECORDS;
    }

    /**
     * Inner class, so each entry needs an enclosing MMPrefixBean: bean.new RECORDSEntity().
     */
    public class RECORDSEntity {

        private String No;
        private String ANo;
        private String name;

        public void setNo(String No) {
            this.No = No;
        }

        public void setANo(String ANo) {
            this.ANo = ANo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNo() {
            return No;
        }

        public String getANo() {
            return ANo;
        }

        public String getName() {
            return name;
        }
    }
}
