/*
 * Loads one page of a news tab, marks articles already read according to locally stored marks, and
 * flags the article whose audio the player is currently on. A page-1 response sends the banners,
 * then a list made of the pinned items flagged as top followed by the page's articles, replacing
 * the held list. Later pages send only their own articles. The Context given to the constructor is
 * used for the local read-mark lookup, and the ServiceModel singleton supplies the current player
 * URL. Errors go to happenError.
 */
package com.velnetec.wat.ui.presenter;

import android.content.Context;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.db.WatDataBaseUtils;
import com.velnetec.wat.data.db.entity.ArticleReadedMark;
import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.GeneralNewsModel;
import com.velnetec.wat.ui.view.GeneralNewsAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 普通新闻端
 ***/
public class GeneralNewsPresenter extends BasePresenter<GeneralNewsAtView, GeneralNewsModel> {
    /**
     * Holds the page-1 list of pinned items followed by articles; it is cleared on each page-1
     * response and is not touched by later pages.
     */
    private List<GeneralNewsCommonBean> artLists = new ArrayList<>();

    /**
     * Passed to the database helper to load read marks.
     */
    Context activity;

    public GeneralNewsPresenter(Context activity){
        this.activity=activity;
        // The singleton is fetched once here and then read for the current player URL on every
        // response.
        serviceModel = ServiceModel.getInstance();
    }

    @Override
    protected GeneralNewsModel createModle() {
        return new GeneralNewsModel();
    }

    private final ServiceModel serviceModel;

    public void getNavInfo(String isRand, String tableID, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tableID);
        // isRand is sent as-is under the key is_rand.
        map.put("is_rand", isRand);
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(map), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean infoBeanResponse) {
                //获取到数据后  先筛选已经查看文章
                List<GeneralNewsCommonBean> datas = infoBeanResponse.getData().getArt().getList();

                // Read marks are loaded again on every response, so marks saved since the last
                // page are applied.
                List<ArticleReadedMark> datas1 = WatDataBaseUtils.getInstance().getArticleMark(activity);

                // Every mark is compared with every article by id, so the cost is marks times
                // articles; 50 marks and 20 articles give 1000 comparisons. Articles with no
                // matching mark keep the read flag they arrived with.
                for(int z=0;z<datas1.size();z++){
                    for(int i=0;i<datas.size();i++){
                        if( datas1.get(z).getArticleId().equals(datas.get(i).getId())){
                            datas.get(i).setArticleReaded(true);
                        }
                    }
                }

                //请求成功拿取数据，分别显示到不同的位置
                //首先判断当前请求是哪个页
                //是第一页
                if (page == 1) {
                    infoBeanResponse.getData().getArt().getDropDown();
                    infoBeanResponse.getData().getArt().getMsg();
                    Integer.parseInt(infoBeanResponse.getData().getArt().getPage());

                    //置顶
                    List<GeneralNewsCommonBean> topNewsList = infoBeanResponse.getData().getTops();
                    //轮播图
                    List<HomeTabInfoBean.DataBean.BannersBean> bannerList = infoBeanResponse.getData().getBanners();
                    //   置顶数据加标记
                    for (int i = 0; i < topNewsList.size(); i++) {
                        // The top flag lets the view tell pinned items apart from regular articles
                        // in the merged list.
                        topNewsList.get(i).setTopNews(true);
                    }
                    artLists.clear();
                    // Order matters: pinned items come first, then the page's articles.
                    artLists.addAll(topNewsList);
                    artLists.addAll(datas);
                    // Banners are sent before the list.
                    getView().bannerData(bannerList);

                    // Any exception in the loop is swallowed. Items after the one that threw keep
                    // the playing value they arrived with, and the list is still shown.
                    try {
                        for (int i = 0; i < artLists.size(); i++) {
                            // An item gets 1 only when its audio path equals the player URL and
                            // the service is playing. A matching but paused item gets 0, as does
                            // any item that does not match.
                            if (serviceModel.getPlayerUrl().equals(artLists.get(i).getAudio_path())) {
                                if (AudioServiceConnection.getAudioService().isPlaying()) {
                                    artLists.get(i).setPlaying(1);
                                } else {
                                    //播放结束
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
                    //不是第一页，直接展示数据

                    try {
                        // The same playing-state marking as page 1, applied only to this page's
                        // articles.
                        for (int i = 0; i < datas.size(); i++) {
                            if (serviceModel.getPlayerUrl().equals(datas.get(i).getAudio_path())) {
                                if (AudioServiceConnection.getAudioService().isPlaying()) {
                                    datas.get(i).setPlaying(1);
                                } else {
                                    //播放结束
                                    datas.get(i).setPlaying(0);
                                }

                            } else {
                                datas.get(i).setPlaying(0);
                            }
                        }
                    } catch (Exception e) {
                    }


                    // Only the new page is sent and artLists is not updated, so appending is left
                    // to the view.
                    getView().showRecyclerviewData(datas);

                }
            }

            @Override
            public void onError(int tag, String msg, HomeTabInfoBean infoBeanResponse) {
                getView().happenError(tag, msg);

            }
        });
    }


}
