/*
 * Loads a recommendation feed page by page and prepares each article row for the view. Every item
 * gets a view type from its is_ad flag and a read flag from marks stored in the local database.
 * Page 1 also pushes banners, menus, hot searches and other header sections, and puts the top
 * items before the regular ones. Rows whose audio path matches the current player URL get a
 * playing state taken from the audio service.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.content.Context;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.db.WatDataBaseUtils;
import com.velnetec.wat.data.db.entity.ArticleReadedMark;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.data.entity.RecommendCommonBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.RecommendModel;
import com.velnetec.wat.ui.view.RecommendAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendPresenter extends
        BasePresenter<RecommendAtView, RecommendModel> {
    /**
     * Used to read the stored article-read marks from the database.
     */
    Context context;
    Activity activity;
    private final ServiceModel serviceModel;
    /**
     * Holds the page-1 rows, top items first and then regular items; it is cleared and refilled on
     * each page-1 response and left unchanged by later pages.
     */
    private List<RecommendCommonBean> artLists = new ArrayList<>();


    public RecommendPresenter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        serviceModel = ServiceModel.getInstance();

    }

    @Override
    protected RecommendModel createModle() {
        return new RecommendModel();
    }

    /**
     * Sets the read flag on each item whose id equals the article id of any mark. Every mark is
     * checked against every item, and a flag that is already set is never cleared.
     */
    private static void markRead(List<RecommendCommonBean> items, List<ArticleReadedMark> mark) {
        for (int i = 0; i < mark.size(); i++) {
            for (int j = 0; j < items.size(); j++) {
                if (mark.get(i).getArticleId().equals(items.get(j).getId())) {
                    items.get(j).setArticleReaded(true);
                }
            }
        }
    }

    /**
     * 获取推荐详情的数据
     *
     * @param page
     */
    public void navInfoV2(String navId, String needAd, String isRand, final int page) {

        HashMap<String, String> params = new HashMap<>();

        params.put("id", navId);
        params.put("is_rand", isRand);
        params.put("need_ad", needAd);
        params.put("page", String.valueOf(page));

        WatRequestManager.request(mMoudle.navInfoV2(params), new WatRequestManager.NetListener<RecommendBean>() {

            @Override
            public void onReson(RecommendBean recomBean) {
                List<RecommendCommonBean> datalist = recomBean.getData().getArt().getList();
                List<RecommendCommonBean> topsList = recomBean.getData().getTops();

                // is_ad maps to a view type: "1" gives 100, "2" gives 300, "3" gives 400, and null
                // or any other value gives 200. For example, an item with is_ad "2" becomes type
                // 300.
                for (int i = 0; i < datalist.size(); i++) {
                    if (datalist.get(i).getIs_ad() != null && datalist.get(i).getIs_ad().equals("1")) {
                        datalist.get(i).setViewType(100);
                    } else if (datalist.get(i).getIs_ad() != null && datalist.get(i).getIs_ad().equals("2")) {
                        datalist.get(i).setViewType(300);
                    }else if (datalist.get(i).getIs_ad() != null && datalist.get(i).getIs_ad().equals("3")) {
                        datalist.get(i).setViewType(400);
                    }else {
                        datalist.get(i).setViewType(200);
                    }
                }

                // The marks are read once per response and reused for the top items below.
                List<ArticleReadedMark> mark = WatDataBaseUtils.getInstance().getArticleMark(context);
                markRead(datalist, mark);

                //第一次加载true,显示顶部数据
                if (page == 1) {
                    // Header sections are pushed only for page 1, with these view calls made
                    // before the rows are sent.
                    List<RecommendBean.DataBean.BannersBean> banners = recomBean.getData().getBanners();
                    String title = recomBean.getData().getBanner_news().getTitle();
                    getView().showBannerView(banners, title);

                    List<RecommendBean.DataBean.Menu_cateEntity> menuList = recomBean.getData().getMenu_cate();
                    String menu_num = recomBean.getData().getMenu_num();
                    getView().showFiveMenuView(menuList, menu_num);

                    RecommendBean.DataBean.NewMenuBean newMenuBeanList = recomBean.getData().getNewMenu();
                    getView().showThreeMenuView(newMenuBeanList);

                    RecommendBean.DataBean.KuaicanBean kuaicanBean = recomBean.getData().getKuaican();
                    getView().showQuickGinseng(kuaicanBean);

                    List<String> hotsearch = recomBean.getData().getHotsearch();
                    getView().showHotSerachView(hotsearch);

                    RecommendBean.DataBean.SearchBean searchBean = recomBean.getData().getSearch();
                    getView().showHotSerachList(searchBean);

                    // A top item is an article row, greyed like the others once read.
                    for (int i = 0; i < topsList.size(); i++) {
                        topsList.get(i).setTopNews(true);
                        topsList.get(i).setViewType(200);
                    }
                    markRead(topsList, mark);

                    artLists.clear();
                    // Top items go before the page's regular items, so the first page starts with
                    // them.
                    artLists.addAll(topsList);
                    artLists.addAll(datalist);


                    // A row whose audio path equals the player URL gets 1 when the audio service
                    // is playing and 0 otherwise; every other row gets 0. If a call throws, such
                    // as equals on a null player URL, the catch ends the loop and later rows keep
                    // their previous playing value.
                    try {
                        for (int i = 0; i < artLists.size(); i++) {
                            if (serviceModel.getPlayerUrl().equals(artLists.get(i).getAudio_path())) {
                                if (AudioServiceConnection.getAudioService().isPlaying()) {
                                    artLists.get(i).setPlaying(1);
                                } else {
                                    artLists.get(i).setPlaying(0);
                                }
                            } else {
                                artLists.get(i).setPlaying(0);
                            }
                        }
                    } catch (Exception e) {
                    }


                    getView().showRecyclerviewData(artLists);
                } else {
                    // The same playing-state pass runs on later pages, over only this page's rows.
                    try {
                        for (int i = 0; i < datalist.size(); i++) {
                            if (serviceModel.getPlayerUrl().equals(datalist.get(i).getAudio_path())) {
                                if (AudioServiceConnection.getAudioService().isPlaying()) {
                                    datalist.get(i).setPlaying(1);
                                } else {
                                    datalist.get(i).setPlaying(0);
                                }
                            } else {
                                datalist.get(i).setPlaying(0);
                            }
                        }
                    } catch (Exception e) {
                    }

                    // Later pages send only their new rows, leaving any merging to the view.
                    getView().showRecyclerviewData(datalist);
                }
            }

            @Override
            public void onError(int netcode, String mesage, RecommendBean recomBean) {
                getView().happenError(netcode, mesage);
            }
        });

    }
}
