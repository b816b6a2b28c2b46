/*
 * Loads the user's class list one page at a time. classList sends the page number through the
 * model and WatRequestManager. It then gives data.list to showRecyclerviewData, or the error code
 * and message to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ClassListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.MyClassListModel;
import com.velnetec.wat.ui.view.MyClassListAtView;

import java.util.HashMap;
import java.util.List;

public class MyClassListPresenter extends BasePresenter<MyClassListAtView, MyClassListModel> {
    @Override
    protected MyClassListModel createModle() {
        return new MyClassListModel();
    }

    public void classList(int page) {

        HashMap<String, String> map = new HashMap<>();
        // The page goes in as its decimal text under "page", so 4 becomes "4", since the map holds
        // only strings.
        map.put("page", page + "");
        WatRequestManager.request(mMoudle.classList(map), new WatRequestManager.NetListener<ClassListBean>() {


            @Override
            public void onReson(ClassListBean classListBean) {
                List<ClassListBean.DataEntity.ListEntity> list = classListBean.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int errorCode, String resultMsg, ClassListBean data) {
                getView().happenError(errorCode, resultMsg);
            }
        });
    }
}
