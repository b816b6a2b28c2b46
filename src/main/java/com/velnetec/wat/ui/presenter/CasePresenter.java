/*
 * Loads one page of a navigation tab and marks its articles before showing them. Ids in the local
 * read-mark table set each matching article as read. The audio the shared ServiceModel is playing
 * sets each item's playing flag. The article list reaches the view first, then the brand list.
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
import com.velnetec.wat.ui.model.CaseModel;
import com.velnetec.wat.ui.view.CaseAtView;

import java.util.HashMap;
import java.util.List;

public class CasePresenter extends BasePresenter<CaseAtView, CaseModel> {

    Context activity;//用于查询文章已读标记
    private final ServiceModel serviceModel;//音频服务

    public CasePresenter(Context activity) {
        this.activity = activity;
        // Keeps the instance ServiceModel.getInstance returns, so its player URL can be compared
        // with each item's audio path.
        serviceModel = ServiceModel.getInstance();
    }

    @Override
    protected CaseModel createModle() {
        return new CaseModel();
    }


    /**
     * id is sent as given and page as a decimal string.
     */
    public void getNavInfo(String id, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(params), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onReson(HomeTabInfoBean fastCanBean) {
                List<GeneralNewsCommonBean> dataList = fastCanBean.getData().getArt().getList();



                /**
                 * 更新已读相关逻辑
                 */
                List<HomeTabInfoBean.DataBean.BrandBean> brandList = fastCanBean.getData().getBrand();
                List<ArticleReadedMark> articleMark = WatDataBaseUtils.getInstance().getArticleMark(activity);
                // Compares every read mark with every article, so m marks and n articles cost m
                // times n id comparisons; items without a mark keep their flag as received.
                for (int i = 0; i < articleMark.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (articleMark.get(i).getArticleId().equals(dataList.get(j).getId())) {
                            dataList.get(j).setArticleReaded(true);
                        }
                    }
                }


                // Any exception in the loop, such as a null player URL from equals or a missing
                // audio service, stops marking; items not yet reached keep their flags and the
                // list is still shown.
                try {
                    //遍历找到当前服务播放的音频，刷新相关状态
                    for (int i = 0; i < dataList.size(); i++) {
                        // Only an item whose audio path equals the player URL can get 1, and only
                        // while the service is playing; every other item gets 0.
                        if (serviceModel.getPlayerUrl().equals(dataList.get(i).getAudio_path())) {
                            if (AudioServiceConnection.getAudioService().isPlaying()) {
                                //说明服务正在播放
                                dataList.get(i).setPlaying(1);
                            } else {
                                dataList.get(i).setPlaying(0);
                            }
                        } else {
                            dataList.get(i).setPlaying(0);
                        }
                    }
                } catch (Exception e) {

                }


                // Articles are shown before the brand list, both from the same response.
                getView().showRecyclerviewData(dataList);
                getView().showBrandData(brandList);
            }

            @Override
            public void onError(int code, String msg, HomeTabInfoBean fastCanBean) {
                getView().happenError(code, msg);
            }
        });
    }
}
