/*
 * Requests one page of the order list and passes that page's items to the view unchanged, so any
 * merging of pages is up to the view; failures reach happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.OrderListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.OrderListModel;
import com.velnetec.wat.ui.view.OrderListAtView;

import java.util.HashMap;
import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListAtView, OrderListModel> {



    @Override
    protected OrderListModel createModle() {
        return new OrderListModel();
    }

    /**
     * page is sent as its decimal string, so 2 becomes "2"; each call stands alone and no page
     * state is kept here.
     */
    public void orderList(int page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.orderList(params), new WatRequestManager.NetListener<OrderListBean>() {
            @Override
            public void onReson(OrderListBean articleBean) {
                List<OrderListBean.DataBean.ListBean> list = articleBean.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int netcode, String mesage, OrderListBean articleBean) {
                getView().happenError(netcode, mesage);
            }
        });
    }
}
