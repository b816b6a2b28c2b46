/*
 * Loads one page of a tab's data by id and page number, then hands the view two lists: the article
 * items from data.art.list and the brand entries from data.brand. Request failures are ignored, so
 * the view keeps whatever it last showed.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.WatTvDetaileModel;
import com.velnetec.wat.ui.view.WatTvDetaileAtView;

import java.util.HashMap;
import java.util.List;

public class WatTvDetailePresenter extends BasePresenter<WatTvDetaileAtView, WatTvDetaileModel> {
    public void getNavInfo(String tableID, int page) {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", tableID);
        // The page number is sent as a decimal string, so page 2 becomes "2".
        stringStringMap.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(stringStringMap), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onError(int code, String errorMsg, HomeTabInfoBean entity) {

            }

            @Override
            public void onReson(HomeTabInfoBean fastCanBean) {
                List<GeneralNewsCommonBean> dataList = fastCanBean.getData().getArt().getList();
                List<HomeTabInfoBean.DataBean.BrandBean> brand = fastCanBean.getData().getBrand();
                // Articles are pushed before brands; both come from the same response, so the two
                // are always shown as a matching pair.
                getView().showRecyclerviewData(dataList);
                getView().showBrandData(brand);
            }
        });
    }

    @Override
    protected WatTvDetaileModel createModle() {
        return new WatTvDetaileModel();
    }
}
