/*
 * Standalone callbacks carrying a LikeResultBean, comment data, a qrcode string, an int, a
 * no-argument error call, and lists of WeChatVideoDetialBean entries in three forms.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.GetCommentsBean;
import com.velnetec.wat.data.entity.LikeResultBean;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;

import java.util.List;

public interface SlideVideoCommnetAtView
{
    void showLikeResult(LikeResultBean likeResultBean);

    void showCommentList(GetCommentsBean.DataBean data);

    void showShareImg(String qrcode);

    void addShareNumResult(int lv);

    void showErrorView();

    void showRecyclerviewData(List<WeChatVideoDetialBean.DataBean.ListBean> data);

    /**
     * This and the next method each take extra entries plus an int, apart from the plain list
     * method above.
     */
    void showRecyclerviewDataUp(List<WeChatVideoDetialBean.DataBean.ListBean> moredata, int i);

    void showRecyclerviewDatasown(List<WeChatVideoDetialBean.DataBean.ListBean> moredata, int i);
}
