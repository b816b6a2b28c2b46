/*
 * A province in a three-level address list: its name, its cities, and for each city a list of
 * district names. The picker text and toString both return the province name.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class AddressJsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        return getPickerViewText();
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
