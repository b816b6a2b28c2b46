/*
 * Loads the user's label information. myLabelInfo sends a request with no parameters and splits
 * the response into its tag list and its label object for the view.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.MyLabelInfoBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.MyLabelListModel;
import com.velnetec.wat.ui.view.MyLabelListAtView;

import java.util.HashMap;
import java.util.List;

public class MyLabelListPresenter extends BasePresenter<MyLabelListAtView, MyLabelListModel> {
    @Override
    protected MyLabelListModel createModle() {
        return new MyLabelListModel();
    }

    public void myLabelInfo() {

        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.myLabelInfo(map), new WatRequestManager.NetListener<MyLabelInfoBean>() {


            @Override
            public void onReson(MyLabelInfoBean myLabelInfoBean) {
                List<MyLabelInfoBean.DataBean.TagsBean> list = myLabelInfoBean.getData().getTags();
                MyLabelInfoBean.DataBean.LabelBean labelBean = myLabelInfoBean.getData().getLabel();

                // Both values come from the same response: the tags go to the list first and the
                // label object goes to showInfo after. On failure neither is called, and the view
                // gets the error code and message instead.
                getView().showRecyclerviewData(list);
                getView().showInfo(labelBean);
            }

            @Override
            public void onError(int errorCode, String resultMsg, MyLabelInfoBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }
}
