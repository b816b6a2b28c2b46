/*
 * Requests one page of the user's collected items and passes that page's list straight to the
 * view. No state is kept between pages, so the view must combine pages itself. Errors are
 * forwarded to happenError with their tag and message.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.UserCollectListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.FreeCollectionGoodsModel;
import com.velnetec.wat.ui.view.FreeCollectionGoodsAtview;

import java.util.HashMap;
import java.util.List;

public class FreeCollectionGoodsPresenter extends BasePresenter<FreeCollectionGoodsAtview, FreeCollectionGoodsModel> {
    @Override
    protected FreeCollectionGoodsModel createModle() {
        return new FreeCollectionGoodsModel();
    }

    public void userCollectList(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent as decimal text, for example 3 becomes "3".
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.userCollectList(map), new WatRequestManager.NetListener<UserCollectListBean>() {
            @Override
            public void onReson(UserCollectListBean collectListBeanResponse) {
                List<UserCollectListBean.DataBean.ListBean> listBeans = collectListBeanResponse.getData().getList();
                // Only this page's items are passed on.
                getView().showRecyclerviewData(listBeans);
            }

            @Override
            public void onError(int tag, String msg, UserCollectListBean collectListBeanResponse) {
                 getView().happenError(tag,msg);
            }
        });
    }
}
