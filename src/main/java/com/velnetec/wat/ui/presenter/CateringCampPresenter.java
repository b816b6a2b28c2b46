/*
 * Builds one mixed list for the catering camp screen from three chained requests: navigation
 * actives first, then a category header, then one page of course items. Each request starts only
 * after the previous one succeeds, so allListData always holds actives, header and courses in that
 * order. The actives and header stay cached in fields, so educationLineList can rebuild the list
 * when a category is chosen. Each item gets a view type from its shop_type before the view sees
 * it.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.data.entity.EducationLineBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CateringCampModel;
import com.velnetec.wat.ui.view.CateringCampAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CateringCampPresenter extends BasePresenter<CateringCampAtView, CateringCampModel> {

    /**
     * Actives from the last nav answer, reused when a category change rebuilds the list.
     */
    private List<CateringCampCommonBean> activeList;
    /**
     * The single header item that holds the category list; created once per getCate answer.
     */
    private CateringCampCommonBean cateringCampCommonBean;
    private List<CateingCampCateBean.DataBean.ListBean> catoryList;
    private List<CateringCampCommonBean> onLineList;
    /**
     * The full list given to the view for page 1; later pages are added to it too.
     */
    private List<CateringCampCommonBean> allListData = new ArrayList<>();


    @Override
    protected CateringCampModel createModle() {
        return new CateringCampModel();
    }

    /**
     * Only id goes to the nav request; cate_id and page wait for the line-list request at the end
     * of the chain.
     */
    public void getNavInfo(String id, String cate_id, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        WatRequestManager.request(mMoudle.getNavInfo(params), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean fastCanBean) {
                // Cleared first so that calling getNavInfo again does not stack a second set of
                // actives.
                allListData.clear();
                activeList = fastCanBean.getData().getActive();
                if (activeList.size() != 0) {
                    activeList.get(0).setOutLineHeard(true);//第一个活动标记为头部
                }
                allListData.addAll(activeList);

                // Categories are requested only after the actives are in the list, which keeps the
                // header after them.
                educationgetCate(cate_id, page);

            }

            @Override
            public void onError(int code, String msg, HomeTabInfoBean fastCanBean) {
                getView().happenError(code, msg);
            }
        });
    }

    /**
     * Sends an empty parameter map; cate_id and page are passed through only for the following
     * line-list request.
     */
    private void educationgetCate(String cate_id, int page) {
        HashMap<String, String> params = new HashMap<>();
        WatRequestManager.request(mMoudle.getCate(params), new WatRequestManager.NetListener<CateingCampCateBean>() {
            @Override
            public void onReson(CateingCampCateBean fastCanBean) {
                catoryList = fastCanBean.getData().getList();
                if (catoryList.size() != 0) {
                    catoryList.get(0).setChecked(true);//默认选择第一个
                }
                cateringCampCommonBean = new CateringCampCommonBean();
                cateringCampCommonBean.setCateList(catoryList);
                // The shop type "-3" is what educationLineList turns into view type 300 for the
                // category row.
                cateringCampCommonBean.setShop_type("-3");

                allListData.add(cateringCampCommonBean);
                // Called with false, so the first page is appended after the header rather than
                // rebuilding the list.
                educationLineList(cate_id, page, false);
                getView().showCatoryView(catoryList);
            }

            @Override
            public void onError(int code, String msg, CateingCampCateBean fastCanBean) {
                getView().happenError(code, msg);
            }
        });
    }

    /** Counts line-list requests, so that only the answer to the latest one reaches the view. */
    private int lastLineRequest;

    /**
     * When isCatroyRequest is true, the list is rebuilt from the cached active items and header
     * (if loaded) before the new page is added. Otherwise the page is appended to what is already
     * there. An answer to a request that a newer one replaced (a load-more overtaken by a category
     * tap) is dropped.
     */
    public void educationLineList(String cate_id, int page, boolean isCatroyRequest) {
        // The counter rises before sending, and the callback keeps its own number; if a load-more
        // sends 4 and a category tap then sends 5, the answer to 4 is ignored.
        final int request = ++lastLineRequest;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("cate_id", cate_id);
        WatRequestManager.request(mMoudle.educationLineList(params), new WatRequestManager.NetListener<EducationLineBean>() {
            @Override
            public void onReson(EducationLineBean fastCanBean) {
                if (request != lastLineRequest) {
                    return;
                }
                onLineList = fastCanBean.getData().getList();
                //根据不同的类型生成不同的实体&类型
                if (isCatroyRequest) {
                    allListData.clear();
                    if (activeList != null) {
                        allListData.addAll(activeList);
                    }
                    if (cateringCampCommonBean != null) {
                        allListData.add(cateringCampCommonBean);
                    }
                }
                allListData.addAll(onLineList);
                // Re-tags every item on each answer: shop type "2" gives 100, "0" gives 200, "-3"
                // gives 300, and any other type keeps its view type.
                for (int i = 0; i < allListData.size(); i++) {
                    if (allListData.get(i).getShop_type().equals("2")) {
                        allListData.get(i).setViewType(100);
                    } else if (allListData.get(i).getShop_type().equals("0")) {
                        allListData.get(i).setViewType(200);
                    } else if (allListData.get(i).getShop_type().equals("-3")) {
                        allListData.get(i).setViewType(300);
                    }
                }

                // Page 1 sends the whole list, later pages only the new items; with 2 actives, a
                // header and 10 courses, page 1 shows 13 items and page 2 passes just its own 10.
                if (page == 1) {
                    getView().showRecyclerviewData(allListData);
                } else {
                    getView().showRecyclerviewData(onLineList);
                }
            }

            @Override
            public void onError(int code, String msg, EducationLineBean fastCanBean) {
                if (request != lastLineRequest) {
                    return;
                }
                getView().happenError(code, msg);
            }
        });
    }
}
