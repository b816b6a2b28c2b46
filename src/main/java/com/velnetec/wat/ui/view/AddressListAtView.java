/*
 * View contract for an address list screen that receives brand entries plus a list of address
 * records to display.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.AdressListBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface AddressListAtView extends BaseView {

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brand);

    void showRecyclerviewData(List<AdressListBean.DataBean.ListBean> serchArt);

}
