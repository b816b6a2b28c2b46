/*
 * Requests one page of comments and passes the inner data list to CommentListAtView, or forwards
 * the error code and message to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CommentListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CommentListModel;
import com.velnetec.wat.ui.view.CommentListAtView;

import java.util.HashMap;
import java.util.List;

public class CommentListPresenter extends BasePresenter<CommentListAtView, CommentListModel> {

    public void commentList(int page) {
        HashMap<String,String> map=new HashMap<>();
        // The page number is sent as a decimal string, e.g. 3 becomes "3".
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.commentList(map), new WatRequestManager.NetListener<CommentListBean>() {
            @Override
            public void onReson(CommentListBean commentListBean) {
                // The list sits one level below data: the response's data object holds its own
                // data list, and that inner list is what the view receives.
                List<CommentListBean.DataBeanX.DataBean> dataX = commentListBean.getData().getData();
                getView().showRecyclerviewData(dataX);
            }
            @Override
            public void onError(int code, String error, CommentListBean commentListBean) {
                getView().happenError(code,error);
            }
        });
    }

    @Override
    protected CommentListModel createModle() {
        return new CommentListModel();
    }
}
