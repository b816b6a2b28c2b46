/*
 * Fetches the navigation info for a tab id and tells the view to load the link it returns. Only
 * the link field of the response is used.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.X5WebViewModel;
import com.velnetec.wat.ui.view.X5WebViewAtView;

import java.util.HashMap;

public class X5WebViewPresenter extends BasePresenter<X5WebViewAtView, X5WebViewModel> {

    @Override
    protected X5WebViewModel createModle() {
        return new X5WebViewModel();
    }

    /**
     * 顶部导航接口调用
     * */
    public void getNavInfo(String tableID){
        HashMap<String, String> params = new HashMap<>();
        // The tab id is sent under the key "id".
        params.put("id",tableID);
        WatRequestManager.request(mMoudle.getNavInfo(params), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean homeTabInfoBean) {
                // Only data.link is read; everything else in HomeTabInfoBean is ignored here.
                String url = homeTabInfoBean.getData().getLink();
                getView().loadUrlData(url);
            }

            // A failure is dropped: there is no toast and no view call, so the page stays as it
            // was.
            @Override
            public void onError(int code, String msg, HomeTabInfoBean homeTabInfoBean) {

            }
        });
    }
}
