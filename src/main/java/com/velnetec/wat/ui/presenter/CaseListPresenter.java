/*
 * Loads the brand list of one navigation category and gives the view the items together with a
 * title for each, plus the page title and share data. The last list and share data are kept in
 * fields until the next answer replaces them.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.NavBrandListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CaseListModel;
import com.velnetec.wat.ui.view.CaseListAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CaseListPresenter extends BasePresenter<CaseListAtView, CaseListModel> {
    /**
     * Replaced by each successful navBrandList answer and kept after the callback.
     */
    private List<NavBrandListBean.DataBeanX.ListBean> listData;
    private NavBrandListBean.DataBeanX.ShareBean shareData;

    @Override
    protected CaseListModel createModle() {
        return new CaseListModel();
    }


    /**
     * The id is sent under the key "cid".
     */
    public void navBrandList(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", id);
        WatRequestManager.request(mMoudle.navBrandList(params), new WatRequestManager.NetListener<NavBrandListBean>() {
            @Override
            public void onReson(NavBrandListBean fastCanBean) {
                listData = fastCanBean.getData().getList();
                shareData = fastCanBean.getData().getShare();
                String title = fastCanBean.getData().getNav_title();
                // Builds titles in step with listData, so titles.get(i) is the title of
                // listData.get(i); three items give three titles.
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    titles.add(listData.get(i).getTitle());
                }
                // The list and titles go first, then the title bar text, then the share data.
                getView().showListData(listData, titles);
                getView().setTitleBarTv(title);
                getView().setShareData(shareData);
            }

            @Override
            public void onError(int code, String msg, NavBrandListBean fastCanBean) {
                getView().happenError(code, msg);
            }
        });
    }
}
