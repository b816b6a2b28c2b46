/*
 * Loads invoices one page at a time for a list screen. getInvoiceList sends the page number
 * through the model and WatRequestManager. It then hands data.list to showRecyclerviewData, or the
 * error code and message to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.InvoiceListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.InvoiceListModel;
import com.velnetec.wat.ui.view.InvoiceListAtView;

import java.util.HashMap;
import java.util.List;

public class InvoiceListPresenter extends BasePresenter<InvoiceListAtView, InvoiceListModel> {
    @Override
    protected InvoiceListModel createModle() {
        return new InvoiceListModel();
    }

    public void getInvoiceList(int page) {

        HashMap<String, String> map = new HashMap<>();
        // The page is turned into its decimal text, so 2 becomes "2", because the parameter map
        // holds only strings.
        map.put("page", page + "");
        WatRequestManager.request(mMoudle.getInvoiceList(map), new WatRequestManager.NetListener<InvoiceListBean>() {


            @Override
            public void onReson(InvoiceListBean fastCanBean) {

                List<InvoiceListBean.DataBean.ListBean> list = fastCanBean.getData().getList();

                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int errorCode, String resultMsg, InvoiceListBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }
}
