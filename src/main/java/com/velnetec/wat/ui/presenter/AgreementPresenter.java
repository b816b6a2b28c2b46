/*
 * Loads one page of a tab's content by id and splits the response into two view updates, the
 * article list and the brand list.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.AgreementModel;
import com.velnetec.wat.ui.view.AgreementAtView;

import java.util.HashMap;
import java.util.List;

public class AgreementPresenter extends BasePresenter<AgreementAtView, AgreementModel> {


    @Override
    protected AgreementModel createModle() {
        return new AgreementModel();
    }

    public void getNavInfo(String tableID, int page) {

        HashMap<String, String> params = new HashMap<>();
        // The tab id goes in under the key "id" and the page as its decimal string, so tableID
        // "12" with page 1 gives {id=12, page=1}.
        params.put("id", tableID);
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(params), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean fastCanBean) {
                List<GeneralNewsCommonBean> list = fastCanBean.getData().getArt().getList();
                List<HomeTabInfoBean.DataBean.BrandBean> brandBeans = fastCanBean.getData().getBrand();
                // Articles are shown before brands, and both come from the same response, so the
                // two lists always belong to the same page.
                getView().showRecyclerviewData(list);
                getView().showBrandData(brandBeans);
            }

            @Override
            public void onError(int code, String msg, HomeTabInfoBean fastCanBean) {

            }
        });

    }
}
