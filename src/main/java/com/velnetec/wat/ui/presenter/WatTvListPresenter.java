/*
 * Handles two requests for a video list screen: liking one video by id, and loading a page of a
 * tab's videos together with its banners. Like results reach the view only as 0 for failure or 1
 * for success. Page loads forward errors to happenError and, on success, give the view the video
 * list and the banner list from the same response.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.VideoLikeBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.WatTvListModel;
import com.velnetec.wat.ui.view.WatTvListAtView;

import java.util.HashMap;
import java.util.List;

public class WatTvListPresenter extends BasePresenter<WatTvListAtView, WatTvListModel> {
    /**
     * Any failure, whatever its code, is reported only as 0, and success as 1; the view receives
     * no message.
     */
    public void videoLike(String id) {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", id);
        WatRequestManager.request(mMoudle.videoLike(stringStringMap), new WatRequestManager.NetListener<VideoLikeBean>() {
            @Override
            public void onError(int code, String errorMsg, VideoLikeBean entity) {
                getView().likeSuccess(0);
            }

            @Override
            public void onReson(VideoLikeBean fastCanBean) {
                getView().likeSuccess(1);
            }
        });
    }

    public void getNavInfo(String tableID, int page) {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", tableID);
        // The page number is sent as a decimal string, so page 3 becomes "3".
        stringStringMap.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(stringStringMap), new WatRequestManager.NetListener<HomeTabInfoBean>() {
            @Override
            public void onError(int code, String errorMsg, HomeTabInfoBean entity) {

                // The server code and message are passed on so the view can report the failure.
                getView().happenError(code, errorMsg);
            }

            @Override
            public void onReson(HomeTabInfoBean fastCanBean) {
                // Videos come from data.video.list and banners from data.banners; the list is
                // shown before the banners.
                List<HomeTabInfoBean.DataBean.Video.ListBean> dataList = fastCanBean.getData().getVideo().getList();
                List<HomeTabInfoBean.DataBean.BannersBean> banners = fastCanBean.getData().getBanners();
                getView().showRecyclerviewData(dataList);
                getView().showBanner(banners);
            }
        });
    }

    @Override
    protected WatTvListModel createModle() {
        return new WatTvListModel();
    }
}
