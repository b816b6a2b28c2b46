/*
 * Loads one page of the weekly article list and gives the view the list, banner items, share data
 * and title from one response. On failure, the view gets the error code and message.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.NavWeekArtBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.BeChoiceArticlesListModel;
import com.velnetec.wat.ui.view.BeChoiceArticlesListAtView;

import java.util.HashMap;
import java.util.List;

public class BeChoiceArticlesListPresenter extends BasePresenter<BeChoiceArticlesListAtView, BeChoiceArticlesListModel> {

    @Override
    protected BeChoiceArticlesListModel createModle() {
        return new BeChoiceArticlesListModel();
    }

    /**
     * 文章列表、banner、分享信息及标题
     */
    public void navWeekArt(int pos) {
        HashMap<String, String> params = new HashMap<>();
        // The page number is sent as a string, e.g. pos 2 becomes "2".
        params.put("page",String.valueOf(pos));
        WatRequestManager.request(mMoudle.navWeekArt(params), new WatRequestManager.NetListener<NavWeekArtBean>() {
            @Override
            public void onReson(NavWeekArtBean BeChoiceArticleListBean) {
                List<NavWeekArtBean.DataBean.ListBean> listBeans = BeChoiceArticleListBean.getData().getList();
                // Banner entries use the same item type as the main article list.
                List<NavWeekArtBean.DataBean.ListBean> magge = BeChoiceArticleListBean.getData().getBanner_news();
                NavWeekArtBean.DataBean.ShareBean share = BeChoiceArticleListBean.getData().getShare();
                String title = BeChoiceArticleListBean.getData().getTitle();
                getView().showListData(listBeans);
                getView().setShareData(share);
                getView().setTitleBarTv(title);
                getView().showBanner(magge);
            }

            @Override
            public void onError(int code, String msg, NavWeekArtBean BeChoiceArticleListBean) {
                getView().happenError(code,msg);
            }
        });
    }
}
