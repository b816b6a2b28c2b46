/*
 * Serves the short-video screen with two requests: videoLike likes a video by id and reports the
 * outcome through likeSuccess, and getNavInfo loads one page of videos plus the banners for an
 * article id. Both send parameter maps through WatRequestManager via the model; getNavInfo reports
 * errors to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.VideoLikeBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.ShortVdeoModel;
import com.velnetec.wat.ui.view.ShortVdeoAtView;

import java.util.HashMap;
import java.util.List;

public class ShortVdeoPresenter extends BasePresenter<ShortVdeoAtView, ShortVdeoModel> {


    //视频点赞
    public void videoLike(String pageId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", pageId);
        WatRequestManager.request(mMoudle.videoLike(hashMap), new WatRequestManager.NetListener<VideoLikeBean>() {

            @Override
            public void onReson(VideoLikeBean result) {
                // likeSuccess takes a flag rather than a boolean: 1 after a successful request, 0
                // after any error, with the code and message dropped.
                getView().likeSuccess(1);
            }

            @Override
            public void onError(int code, String message, VideoLikeBean videoLikeBean) {
                getView().likeSuccess(0);
            }
        });
    }

    //获取列表
    public void getNavInfo(String articleId, int page) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", articleId);
        // The page goes out as a string, so page 2 is sent as "2" alongside the id.
        hashMap.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getNavInfo(hashMap), new WatRequestManager.NetListener<HomeTabInfoBean>() {

            @Override
            public void onReson(HomeTabInfoBean result) {
                // Both lists are read before either view call, so a missing data or video object
                // throws here and neither list reaches the view.
                List<HomeTabInfoBean.DataBean.Video.ListBean> list = result.getData().getVideo().getList();
                List<HomeTabInfoBean.DataBean.BannersBean> banner = result.getData().getBanners();
                // The try blocks cover only the view calls; each is guarded on its own, so a failure
                // showing the list does not skip showBanner and is logged.
                try {
                    getView().showRecyclerviewData(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getView().showBanner(banner);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message, HomeTabInfoBean fastCanBean) {
                getView().happenError(code, message);
            }
        });
    }

    @Override
    protected ShortVdeoModel createModle() {
        return new ShortVdeoModel();
    }
}
