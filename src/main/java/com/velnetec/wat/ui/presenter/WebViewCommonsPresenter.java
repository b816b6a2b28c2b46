/*
 * Posts article comments and sets or clears the collected state of content shown in a web view,
 * telling the view of success with fixed text. The two comment methods differ only in the model
 * call and in the key that names the target: article_id or id. Collect and cancel send the same
 * type and type_id pair, and the boolean passed to collectSuccess gives the view the new state.
 * None of the four onError handlers does anything, so a failure produces no view call.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CollectResultBean;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.WebViewCommonsModel;
import com.velnetec.wat.ui.view.WebViewCommonsAtView;

import java.util.HashMap;

public class WebViewCommonsPresenter extends BasePresenter<WebViewCommonsAtView, WebViewCommonsModel> {


    @Override
    protected WebViewCommonsModel createModle() {
        // Builds a new model each time it is called.
        return new WebViewCommonsModel();
    }

    /**
     * 发表文章评论
     */
    public void artComment(String id, String content) {
        HashMap<String, String> params = new HashMap<>();
        // artComment sends the target under article_id, while qartComment uses id. The key must
        // match the endpoint behind the model method that is called.
        params.put("article_id", id);
        params.put("content", content);
        WatRequestManager.request(mMoudle.artComment(params), new WatRequestManager.NetListener<CommentResultBean>() {
            @Override
            public void onReson(CommentResultBean commentResultBean) {
                // The success text is fixed; nothing in the response bean is read.
                getView().commentSuccess("评论成功");
            }

            // Failures are dropped silently, so the screen gets no error signal for this request.
            @Override
            public void onError(int code, String msg, CommentResultBean commentResultBean) {

            }
        });
    }

    /**
     * 发表文章评论
     */
    public void qartComment(String id, String content) {
        HashMap<String, String> params = new HashMap<>();
        // Same payload as artComment, except the target is keyed "id" for the qartComment
        // endpoint.
        params.put("id", id);
        params.put("content", content);
        WatRequestManager.request(mMoudle.qartComment(params), new WatRequestManager.NetListener<CommentResultBean>() {
            @Override
            public void onReson(CommentResultBean commentResultBean) {
                getView().commentSuccess("评论成功");
            }

            @Override
            public void onError(int code, String msg, CommentResultBean commentResultBean) {

            }
        });
    }

    /**
     * 收藏
     */
    public void sureCollect(String type, String type_id) {
        HashMap<String, String> params = new HashMap<>();
        // type gives the kind of item and type_id says which one; cancelCollect sends the
        // identical pair.
        params.put("type", type);
        params.put("type_id", type_id);
        WatRequestManager.request(mMoudle.sureCollect(params), new WatRequestManager.NetListener<CollectResultBean>() {
            @Override
            public void onReson(CollectResultBean sureCollectBean) {
                // true tells the view the item is now collected; cancelCollect passes false with
                // its own message.
                getView().collectSuccess("收藏成功",true);
            }

            @Override
            public void onError(int code, String msg, CollectResultBean sureCollectBean) {

            }
        });
    }

    /**
     * 取消收藏
     */

    public void cancelCollect(String type, String type_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("type_id", type_id);
        WatRequestManager.request(mMoudle.cancelCollect(params), new WatRequestManager.NetListener<CollectResultBean>() {
            @Override
            public void onReson(CollectResultBean collectResultBean) {
                // false marks the item as no longer collected, so the view can reset its collect
                // state.
                getView().collectSuccess("取消收藏成功",false);
            }

            @Override
            public void onError(int code, String msg, CollectResultBean cancelCollectBean) {

            }
        });
    }

}
