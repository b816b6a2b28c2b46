/*
 * View contract for creating or deleting an address with a three-level area picker. It receives
 * the option data, the result code and message, the selected indexes, the chosen area names with
 * their id, and the picker builder.
 */
package com.velnetec.wat.ui.view;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.velnetec.wat.data.entity.AddressJsonBean;
import com.velnetec.wat.data.entity.AddressOriginalDataBean;

import java.util.ArrayList;
import java.util.List;

public interface CreateAddressAtView {

    /**
     * Each option list nests one level deeper than the one before, which matches the three indexes
     * that sendCurrentIndex reports as province, city and area.
     */
    void sendJsonData(AddressOriginalDataBean dataBean, List<AddressJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items);

    void createOrDeleAddressForResult(int code, String msg);

    void sendCurrentIndex(ArrayList<AddressJsonBean> dataList, int provinceID, int cityID, int areaID);

    void showAreaAndSendID(String province, String city, String area, String areaID);

    void returnOptionsPickerBuilder(OptionsPickerBuilder builder);
}
