/*
 * A list of saved addresses under data.list. Each entry has a recipient name, phone, street
 * address, default flag, and a province, city and district, each an id and name pair. The entry
 * and its region types are Serializable, so an entry can travel whole in an Intent or Bundle.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

public class AdressListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String id;
            private String truename;
            private String phone;
            private String address;
            /**
             * Kept as the string the data gives, not as a boolean.
             */
            private String is_default;
            private ProvinceBean province;
            private CityBean city;
            private DistrictBean district;

            public String getId() {
                return id;
            }

            public String getTruename() {
                return truename;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public String getIs_default() {
                return is_default;
            }

            public ProvinceBean getProvince() {
                return province;
            }

            public CityBean getCity() {
                return city;
            }

            public DistrictBean getDistrict() {
                return district;
            }

            /**
             * Must stay Serializable too, since ListBean serialises its region fields along with
             * itself.
             */
            public static class ProvinceBean implements Serializable {
                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * City and district add nothing to ProvinceBean; they differ from it only in type.
             */
            public static class CityBean extends ProvinceBean {
            }

            public static class DistrictBean extends ProvinceBean {
            }
        }
    }
}
