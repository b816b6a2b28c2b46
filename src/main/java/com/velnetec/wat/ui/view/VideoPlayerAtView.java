package com.velnetec.wat.ui.view;

import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.data.entity.AudioListBean;

import java.util.List;

public interface VideoPlayerAtView {
    void goLikeResult(String code, String msg);

    void commentTip(String msg);

    void showSharePanue(UMWeb umWeb);

    void showSectionList(List<AudioListBean.DataBean.ShowListBean> showList, int currentPlayIndex);

    void showUrlContent(String url, String commentNum, String isLike);

    void showSingView();
}
