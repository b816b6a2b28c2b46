/*
 * Loads one page of a brand's detail and splits the answer into three parts for the view: the item
 * list, the detail block and the share data. The brand id and page are the only parameters.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.BrandDetailtBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CaseDetialModel;
import com.velnetec.wat.ui.view.CaseDetialAtView;

import java.util.HashMap;
import java.util.List;

public class CaseDetialPresenter extends BasePresenter<CaseDetialAtView, CaseDetialModel> {
    @Override
    protected CaseDetialModel createModle() {
        return new CaseDetialModel();
    }

    /**
     * Sends id as given and page as a decimal string.
     */
    public void brandDetail(String id, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.brandDetail(params), new WatRequestManager.NetListener<BrandDetailtBean>() {
            @Override
            public void onReson(BrandDetailtBean fastCanBean) {
                // All three parts come from the same data object of a single response.
                List<BrandDetailtBean.DataBean.ListBean> dataList = fastCanBean.getData().getList();
                BrandDetailtBean.DataBean.DetailBean detailData = fastCanBean.getData().getDetail();
                BrandDetailtBean.DataBean.ShareBean share = fastCanBean.getData().getShare();
                // The view gets the list, the detail and the share data in that order, always as a
                // group.
                getView().showRecyclerviewData(dataList);
                getView().showDetailData(detailData);
                getView().showShareData(share);
            }

            @Override
            public void onError(int code, String msg, BrandDetailtBean fastCanBean) {
                // On error none of the three parts is shown.
                getView().happenError(code, msg);
            }
        });
    }
}
