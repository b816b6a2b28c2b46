/*
 * Handles a message list screen. messageList loads one page of messages and passes data.list to
 * the view, or reports the error. messageReaded sends the model's jpushRead request and, on
 * success, tells the view through readedRult. Both methods go through WatRequestManager with a
 * string-keyed parameter map.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.MessageListBean;
import com.velnetec.wat.data.entity.MessageReadBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.MessageListModel;
import com.velnetec.wat.ui.view.MessageListAtView;

import java.util.HashMap;
import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListAtView, MessageListModel> {
    @Override
    protected MessageListModel createModle() {
        return new MessageListModel();
    }

    public void messageList(int page) {

        HashMap<String, String> map = new HashMap<>();
        // Page numbers are sent as decimal strings, so 1 becomes "1".
        map.put("page", page + "");
        WatRequestManager.request(mMoudle.messageList(map), new WatRequestManager.NetListener<MessageListBean>() {


            @Override
            public void onReson(MessageListBean MessageListBean) {
                List<MessageListBean.DataBean.ListBean> list = MessageListBean.getData().getList();

                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int errorCode, String resultMsg, MessageListBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }

    public void messageReaded(String msg_id) {

        HashMap<String, String> map;
        // A non-null msg_id is sent under "msg_id". With null the map stays empty, and the request
        // carries no message id.
        if (msg_id != null) {
            map = new HashMap<>();
            map.put("msg_id", msg_id + "");
        } else {
            map = new HashMap<>();
        }
        WatRequestManager.request(mMoudle.jpushRead(map), new WatRequestManager.NetListener<MessageReadBean>() {


            @Override
            public void onReson(MessageReadBean MessageListBean) {

                getView().readedRult();

            }

            @Override
            public void onError(int errorCode, String resultMsg, MessageReadBean data) {
            }
        });
    }
}
