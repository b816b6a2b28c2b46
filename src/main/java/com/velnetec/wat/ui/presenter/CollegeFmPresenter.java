/*
 * Drives CollegeFmAtView from two independent requests. getCustomeServiceData fetches
 * customer-service data and passes its data object to showKeFuView. getCollegeIndex fetches the
 * college index and spreads it over banner, list, menu, search and xly views. The two methods
 * share no state here, so they can be called in either order. Each reports failure through
 * happenError with the server's code and message.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CollegeFmModel;
import com.velnetec.wat.ui.view.CollegeFmAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public  class CollegeFmPresenter extends BasePresenter<CollegeFmAtView, CollegeFmModel> {
    public void getCustomeServiceData( ) {
        // No parameters are needed, so the map stays empty.
        HashMap<String,String> map=new HashMap<>();
        WatRequestManager.request(mMoudle.getKefu(map), new WatRequestManager.NetListener<KefuBean>() {
            @Override
            public void onReson(KefuBean kefuBean) {
                KefuBean.DataEntity kefuData = kefuBean.getData();
                getView().showKeFuView(kefuData);
            }

            @Override
            public void onError(int code, String error, KefuBean bean) {
                getView().happenError(code, error);
            }
        });
    }

    public void getCollegeIndex() {
        HashMap<String,String> map=new HashMap<>();
        WatRequestManager.request(mMoudle.collegeIndexV1(map), new WatRequestManager.NetListener<CollegeIndexBean>() {
            @Override
            public void onReson(CollegeIndexBean collegeFmBean) {
                // list gathers each banner's pic while list1 gets one empty string per banner,
                // keeping both the same length. For example, two banners give two pics and two
                // blank entries.
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> list1 = new ArrayList<>();
                for (int i = 0; i < collegeFmBean.getData().getBanner().size(); i++) {
                    list.add(collegeFmBean.getData().getBanner().get(i).getPic());
                    list1.add("");
                }
                getView().showBanner(list, list1, collegeFmBean.getData().getBanner());
                List<CollegeGoodsCommonBean> tablist = collegeFmBean.getData().getTablist();

                ArrayList<CollegeGoodsCommonBean> datas = new ArrayList<>();

                // Flatten tabs: each tab is a header row followed by its items, typed by shop_type
                for (int i = 0; i < tablist.size(); i++) {
                    CollegeGoodsCommonBean goodsCommonBean = tablist.get(i);
                    // Headers are tagged 100 directly on the response beans, so the same objects
                    // end up in datas.
                    goodsCommonBean.setViewType(100);
                    datas.add(goodsCommonBean);
                    for (int j = 0; j < tablist.get(i).getList().size(); j++) {
                        CollegeGoodsCommonBean goodsCommonBean1 = tablist.get(i).getList().get(j);
                        // Each item's type comes from its tab's shop_type: "1" gives 500, "2"
                        // gives 400, "0" gives 300, "6" gives 200, and any other value or null
                        // gives 600. For example, a tab of type "0" with one item followed by a
                        // tab of type "6" with two items flattens to header 100, 300, header 100,
                        // 200, 200.
                        if ("1".equals(tablist.get(i).getShop_type())) {
                            goodsCommonBean1.setViewType(500);
                        } else if ("2".equals(tablist.get(i).getShop_type())) {
                            goodsCommonBean1.setViewType(400);
                        } else if ("0".equals(tablist.get(i).getShop_type())) {
                            goodsCommonBean1.setViewType(300);
                        } else if ("6".equals(tablist.get(i).getShop_type())) {
                            goodsCommonBean1.setViewType(200);
                        } else {
                            goodsCommonBean1.setViewType(600);

                        }
                        datas.add(tablist.get(i).getList().get(j));

                    }
                }
                // The flattened list is pushed before the menu, search key and xly list, and each
                // call reads from the same data object.
                getView().showRecyclerView(datas);
                getView().showMenu(collegeFmBean.getData().getMenu(),collegeFmBean.getData().getMenu_style());
                getView().showSerachView(collegeFmBean.getData().getSearchKey());
                getView().showXlyClassView(collegeFmBean.getData().getXly_list());
            }

            @Override
            public void onError(int code, String error, CollegeIndexBean collegeIndexBean) {
                getView().happenError(code, error);
            }
        });
    }

    @Override
    protected CollegeFmModel createModle() {
        return new CollegeFmModel();
    }
}
