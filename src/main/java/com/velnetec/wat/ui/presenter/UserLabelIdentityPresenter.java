/*
 * Fetches the full list of identity labels and hands it to the attached view, or passes the error
 * code and message on when the request fails. Both callbacks first check that a view is still
 * attached. The Activity given to the constructor is stored in a field.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.UserLableListBean;
import com.velnetec.wat.ui.activity.UserLabelIdentityActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.UserLabelIdentityModel;
import com.velnetec.wat.ui.view.UserLabelIdentityAtView;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the label-identity screen, built around a single list request.
 */
public class UserLabelIdentityPresenter extends BasePresenter<UserLabelIdentityAtView, UserLabelIdentityModel> {
    Activity activity;

    public UserLabelIdentityPresenter(UserLabelIdentityActivity userLabelIdentityActivity) {
        this.activity = userLabelIdentityActivity;
    }

    @Override
    protected UserLabelIdentityModel createModle() {
        return new UserLabelIdentityModel();
    }

    /**
     * Requests every available label; the parameter map is sent empty.
     */
    public void labelList() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.labelList(map), new WatRequestManager.NetListener<UserLableListBean>() {
            @Override
            public void onReson(UserLableListBean userLableListBean) {
                // Only the list inside the data object is used from the response.
                List<UserLableListBean.DataBean.ListBean> dataBeanList = userLableListBean.getData().getList();
                // Unlike the attention screen, no label count is passed; the view is
                // checked for null first.
                if (getView() != null) {
                    getView().showRecyclerviewData(dataBeanList);
                }
            }

            @Override
            public void onError(int code, String msg, UserLableListBean userLableListBean) {
                // Errors are forwarded only while a view is still attached.
                if (getView() != null) {
                    getView().happenError(code, msg);
                }
            }
        });
    }
}
