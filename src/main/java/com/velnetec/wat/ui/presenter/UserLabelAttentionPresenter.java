/*
 * Sends the labels a user picks and fetches the labels already chosen for a given id, reporting
 * results to the attached view. Each callback checks that a view is still attached before touching
 * it. setLabel reports only success and produces no view callback when the request fails.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.SetLableBean;
import com.velnetec.wat.data.entity.UserLableByIdListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.UserLabelAttentionModel;
import com.velnetec.wat.ui.view.UserLabelAttentionAtView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the label-attention screen; its model supplies the two label requests.
 */
public class UserLabelAttentionPresenter extends BasePresenter<UserLabelAttentionAtView, UserLabelAttentionModel> {

    @Override
    protected UserLabelAttentionModel createModle() {
        return new UserLabelAttentionModel();
    }

    /**
     * 提交用户所选标签
     */
    public void setLabel(String s) {
        // The selected label ids arrive already joined into the single string s and are sent as
        // the "ids" field.
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", s);
        WatRequestManager.request(mMoudle.setLabel(map), new WatRequestManager.NetListener<SetLableBean>() {
            @Override
            public void onReson(SetLableBean setLableBean) {
                // A success message is shown only if the screen is still attached when the
                // response arrives.
                if (getView() != null)
                    getView().setLableSuccess("设置标签成功");
            }

            // Failures of the label submission produce no view callback.
            @Override
            public void onError(int code, String msg, SetLableBean setLableBean) {

            }
        });
    }

    /**
     * 根据id获取用户所选标签
     */
    public void byIdLabelList(String id) {
        // The id is sent as the "id" field to look up that user's selected labels.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        WatRequestManager.request(mMoudle.byIdLabelList(map), new WatRequestManager.NetListener<UserLableByIdListBean>() {
            @Override
            public void onReson(UserLableByIdListBean userLableByIdListBean) {
                List<UserLableByIdListBean.DataBean.ListBean> dataBeans = userLableByIdListBean.getData().getList();
                // The count comes from the server as a string and is passed through unparsed
                // alongside the list.
                String labelNum = userLableByIdListBean.getData().getNum();
                if (getView() != null)
                    getView().showRecyclerviewData(dataBeans, labelNum);
            }

            @Override
            public void onError(int code, String msg, UserLableByIdListBean userLableByIdListBean) {
                if (getView() != null)
                    getView().happenError(code, msg);
            }
        });
    }
}
