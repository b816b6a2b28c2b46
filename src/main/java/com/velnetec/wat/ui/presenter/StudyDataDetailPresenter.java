/*
 * Requests study info for one item and page. The list and its content type go to the view's list
 * display, and the goods bean goes to its header. Request errors are forwarded to happenError with
 * the code and message.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.StudyInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.StudyDataDetailModel;
import com.velnetec.wat.ui.view.StudyDataDetailAtView;

import java.util.HashMap;
import java.util.List;

public class StudyDataDetailPresenter extends BasePresenter<StudyDataDetailAtView, StudyDataDetailModel> {
    @Override
    protected StudyDataDetailModel createModle() {
        return new StudyDataDetailModel();
    }

    public void studyInfo(String goods_id,int page) {
        final HashMap<String, String> map = new HashMap<>();
        // The date parameter is always sent empty. The page is sent as a decimal string, so page 2
        // becomes "2".
        map.put("id", goods_id);
        map.put("date", "");
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.studyInfo(map), new WatRequestManager.NetListener<StudyInfoBean>() {
            @Override
            public void onReson(StudyInfoBean studyInfoBean) {
                // getData() and getGoods() must be non-null in the response, or these lines throw
                // before the view is updated.
                List<StudyInfoBean.DataBean.SlistBean> slist = studyInfoBean.getData().getSlist();
                String content_type = studyInfoBean.getData().getGoods().getContent_type();
                StudyInfoBean.DataBean.GoodsBean goodBean = studyInfoBean.getData().getGoods();
                ((StudyDataDetailAtView) getView()).showRecyclerviewData(slist, content_type);
                getView().showHeadView(goodBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg, StudyInfoBean studyInfoBean) {
                getView().happenError(errorCode, errorMsg);
            }
        });
    }

}
