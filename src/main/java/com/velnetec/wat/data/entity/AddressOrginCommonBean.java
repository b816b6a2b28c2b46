/*
 * Only a namespace for the nested types of an address tree; the outer class has no fields.
 * ResultBean.data.list gives the top level, and each ListBean's son list gives the second level as
 * SonBeanX. Each SonBeanX's son list gives the third level as SonBean, and every level carries an
 * id and a name.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class AddressOrginCommonBean {

    public static class ResultBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * Top level: an id, a name, and the second-level entries under the key son.
             */
            public static class ListBean {
                private String id;
                private String name;
                private List<SonBeanX> son;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<SonBeanX> getSon() {
                    return son;
                }

                /**
                 * Uses the same key son as its parent, but typed to the next level down.
                 */
                public static class SonBeanX {
                    private String id;
                    private String name;
                    private List<SonBean> son;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<SonBean> getSon() {
                        return son;
                    }

                    /**
                     * Lowest level, with no son list.
                     */
                    public static class SonBean {
                        private String id;
                        private String name;

                        public String getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }
                    }
                }
            }
        }
    }
}
