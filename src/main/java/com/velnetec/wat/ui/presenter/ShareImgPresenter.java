/*
 * Fetches share images for an id: addressList sends the id through the model's shareApi request
 * and passes the returned list of strings to the view, or the error code and message on failure.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ShareImgBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.ShareImgModel;
import com.velnetec.wat.ui.view.ShareImgAtView;

import java.util.HashMap;
import java.util.List;

public class ShareImgPresenter extends BasePresenter<ShareImgAtView, ShareImgModel> {
    Activity activity;

    public ShareImgPresenter(Activity addressListActivity) {
        this.activity = addressListActivity;
    }

    //分享首页
    public void addressList(String id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", id);
        // The view gets the data's string list as it arrives, with no filtering or paging on this
        // side.
        WatRequestManager.request(mMoudle.shareApi(hashMap), new WatRequestManager.NetListener<ShareImgBean>() {

            @Override
            public void onReson(ShareImgBean result) {
                List<String> list = result.getData().getList();
                getView().showRecyclerviewData(list);
            }

            @Override
            public void onError(int code, String message, ShareImgBean adressListBean) {
                getView().happenError(code, message);
            }
        });
    }

    @Override
    protected ShareImgModel createModle() {
        return new ShareImgModel();
    }
}
