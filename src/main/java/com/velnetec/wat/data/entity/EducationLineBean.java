/*
 * Wraps a list of CateringCampCommonBean rows under a data root; each row reports its own item
 * type.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class EducationLineBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CateringCampCommonBean> list;

        public List<CateringCampCommonBean> getList() {
            return list;
        }
    }
}
