/*
 * Loads the data for an invitation or sharing screen: a paged share list and a rule text. Each
 * public method builds a string-keyed parameter map and passes the model's call to
 * WatRequestManager.request. The listener then forwards either the unwrapped payload or the error
 * code and message to the view. The two requests do not depend on each other and can be issued in
 * any order.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ShareListBean;
import com.velnetec.wat.data.entity.ShareRuleBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.InvitationDetailsModel;
import com.velnetec.wat.ui.view.InvitationDetailsAtView;

import java.util.HashMap;
import java.util.List;

public class InvitationDetailsPresenter extends BasePresenter<InvitationDetailsAtView, InvitationDetailsModel> {
    @Override
    protected InvitationDetailsModel createModle() {
        return new InvitationDetailsModel();
    }

    /**
     * Sends the page as a decimal string under "page", so page 3 becomes "3". On success,
     * data.list goes to showRecyclerviewData.
     */
    public void shareList(int page) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        WatRequestManager.request(mMoudle.shareList(map), new WatRequestManager.NetListener<ShareListBean>() {


            @Override
            public void onReson(ShareListBean shareListBean) {

                List<ShareListBean.DataBean.ListBean> list = shareListBean.getData().getList();

                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int errorCode, String resultMsg, ShareListBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }

    /**
     * The map stays empty, so the rule request carries no parameters. On success, the text read
     * from data.msg goes to showRule.
     */
    public void shareRule() {

        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.shareRule(map), new WatRequestManager.NetListener<ShareRuleBean>() {


            @Override
            public void onReson(ShareRuleBean fastCanBean) {

                String list = fastCanBean.getData().getMsg();

                getView().showRule(list);
            }

            @Override
            public void onError(int errorCode, String resultMsg, ShareRuleBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }
}
