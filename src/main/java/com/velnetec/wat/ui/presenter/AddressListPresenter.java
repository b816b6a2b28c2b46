/*
 * Requests one page of the saved address list through the model and passes either the list rows or
 * the error code and message to the view. The presenter keeps no page state, so the caller must
 * track which page to ask for next.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AdressListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.AddressListModel;
import com.velnetec.wat.ui.view.AddressListAtView;

import java.util.HashMap;
import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressListAtView, AddressListModel> {


    @Override
    protected AddressListModel createModle() {
        return new AddressListModel();
    }

    public void addressList(int page) {

        HashMap<String, String> params = new HashMap<>();
        // The page number travels as a string, so page 3 is sent as "3".
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.addressList(params), new WatRequestManager.NetListener<AdressListBean>() {
            @Override
            public void onReson(AdressListBean adressListBean) {
                List<AdressListBean.DataBean.ListBean> list = adressListBean.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int code,String msg,AdressListBean adressListBean) {
                getView().happenError(code,msg);
            }
        });

    }
}
