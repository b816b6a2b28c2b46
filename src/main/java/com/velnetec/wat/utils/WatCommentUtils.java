/*
 * Shows a bottom-sheet comment dialog for one video and keeps all of its state in static fields,
 * so one dialog's state is held at a time. dyComment copies the first comment page into mlist,
 * builds the dialog and wires its views. show then displays it, and setIsLikeListener must run
 * after dyComment because it attaches clicks to views that dyComment looks up. Posting a comment,
 * loading more pages and liking a comment all go through mMoudle and WatRequestManager; their
 * callbacks change mlist in place and tell the shared adapter to redraw. Counts above 99 are shown
 * as "99+".
 */
package com.velnetec.wat.utils;

import com.velnetec.wat.data.entity.HttpResult;
import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.GetCommentsBean;
import com.velnetec.wat.data.entity.LikeResultBean;
import com.velnetec.wat.data.entity.VideoAddCommentBean;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;
import com.velnetec.wat.ui.adapter.WatCommentRecyclerViewAdapter;
import com.velnetec.wat.ui.model.SlideVideoCommnetModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class WatCommentUtils {

    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    static   List<GetCommentsBean.DataBean.ListBean> mlist = new ArrayList<>();
    private static WatCommentRecyclerViewAdapter watCommentRecyclerViewAdapter;
    private static SmartRefreshLayout refreshLayout;
    static Activity mWebViewActivity;
    private static ImageView is_like_tv;
    private static LinearLayout is_like_tv_ll;


    private static ImageView share_bootom_tv;
    private static LinearLayout share_bootom_tv_ll;

    private static TextView comment_num_tv;
    private static TextView like_num_tv;
    private static TextView share_num_tv;



    private static EditText jump_comment_et;


    /**
     * Set only by setIsLikeListener; getCommentListFrist reports the new comment total to it after
     * a comment is posted.
     */
    static LikeShareListener likeListeners;
    static  WeChatVideoDetialBean.DataBean.ListBean listBean;
    static  SlideVideoCommnetModel mMoudle;

    static String mVideoId="";
    /**
     * onError of getCommentList steps this back by one, so a page that failed to load is asked for
     * again on the next pull.
     */
    private static int commentPage = 1;
    private static Dialog dialog;

    public interface LikeShareListener {
        void lickclick();
        void shareclick();
        void showCommentNum(String count);
    }

    /**
     * Re-applies the like state of listBean to the bottom bar for a caller that has changed
     * listBean's is_like or like_num. It needs dyComment to have run, since mWebViewActivity and
     * the views are set there. An is_like of 1 gives the filled icon, and any other number gives
     * the outline one.
     */
    public static void notifyLike(){
        if (Integer.parseInt(listBean.getIs_like()) == 1) {
            Glide.with(mWebViewActivity).load(R.mipmap.dy_xinliked_icon).into(is_like_tv);
        } else {
            Glide.with(mWebViewActivity).load(R.mipmap.heisede_like_icon).into(is_like_tv);
        }
        try {
            //只在点赞数为数字时更新
            Integer.parseInt(listBean.getLike_num());
            like_num_tv.setText(listBean.getLike_num());
        }catch (Exception e){

        }
    }

    /**
     * Replaces mlist with list and caches the video, activity and model in the static fields
     * before any view is built, because the listeners below read those fields later. The dialog is
     * created here but not shown; show does that.
     */
    public static  void dyComment(Activity webViewActivity, List<GetCommentsBean.DataBean.ListBean> list , WeChatVideoDetialBean.DataBean.ListBean dataBeanListBean , String comment_count, SlideVideoCommnetModel model){

        mlist.clear();
        mlist.addAll(list);

        listBean = dataBeanListBean;
        mWebViewActivity=webViewActivity;
        mMoudle = model;
        ClickUtils.isFastClick();
        View view = LayoutInflater.from(webViewActivity).inflate(R.layout.custom_dy_comment, null);
        dialog = new Dialog(webViewActivity, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.mystylean;  //添加动画
        ImageView cancelView = view.findViewById(R.id.cancle);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        is_like_tv  = view.findViewById(R.id.is_like_tv);
        share_bootom_tv  = view.findViewById(R.id.share_bootom_tv);
        share_bootom_tv_ll  = view.findViewById(R.id.share_bootom_tv_ll);
        is_like_tv_ll  = view.findViewById(R.id.is_like_tv_ll);

        comment_num_tv = view.findViewById(R.id.comment_num_tv);
        like_num_tv = view.findViewById(R.id.like_num_tv);
        share_num_tv = view.findViewById(R.id.share_num_tv);

        jump_comment_et = view.findViewById(R.id.jump_comment_et);

        final LinearLayout comments_inner = view.findViewById(R.id.comments_inner);
        final LinearLayout fabiao = view.findViewById(R.id.fabiao);

        RecyclerView recyclerView = view.findViewById(R.id.comment_recyclerview);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        //评论列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(webViewActivity);
        recyclerView.setLayoutManager(layoutManager);
        List<GetCommentsBean.DataBean.ListBean> articleListNewBeans = new ArrayList<>();
        // The adapter gets mlist itself, so the later addAll and clear calls on mlist, each
        // followed by notifyDataSetChanged, are what change the rows.
        watCommentRecyclerViewAdapter = new WatCommentRecyclerViewAdapter(R.layout.comment_recyclerview_item_dy, mlist);
        recyclerView.setAdapter(watCommentRecyclerViewAdapter);
        //更新底部喜欢按钮
        if(!webViewActivity.isDestroyed()) {
            if (Integer.parseInt(listBean.getIs_like()) == 1) {
                Glide.with(webViewActivity).load(R.mipmap.dy_xinliked_icon).into(is_like_tv);
            } else {
                Glide.with(webViewActivity).load(R.mipmap.heisede_like_icon).into(is_like_tv);
            }
        }
        //更新底部点赞评论分享数
        try {
            String like_num = listBean.getLike_num();
            String share_num = listBean.getShare_num();
            // Each count is capped for display: "150" becomes "99+" and "42" is kept. All three
            // parses run before any setText, so if any count is not a number the catch skips all
            // three labels and they keep their layout text.
            if (Integer.parseInt(comment_count) > 99) {
                comment_count = "99+";
            }
            if (Integer.parseInt(like_num) > 99) {
                like_num = "99+";
            }
            if (Integer.parseInt(share_num) > 99) {
                share_num = "99+";
            }

            comment_num_tv.setText(comment_count + "");
            like_num_tv.setText(like_num + "");
            share_num_tv.setText(share_num + "");

        }catch (Exception e){

        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });





        // Swaps the bottom bar on input: any text shows the send button fabiao and hides
        // comments_inner. Clearing the field, as insertComment does after a post, swaps them back.
        jump_comment_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0){
                    fabiao.setVisibility(View.VISIBLE);
                    comments_inner.setVisibility(View.GONE);

                }else{
                    fabiao.setVisibility(View.GONE);
                    comments_inner.setVisibility(View.VISIBLE);


                }
            }
        });

        fabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text as it is; the button is only visible while the field is
                // non-empty.
                insertComment(  listBean.getId(),jump_comment_et.getText().toString());
            }
        });


        // The counter is a static field so a reload of page 1 can reset it. The first
        // load-more passes 1, and getCommentList adds 1 and requests page 2. Page 1 is taken to be
        // the list passed into dyComment.
        commentPage = 1;
        //上拉加载下一页评论
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Post-increment passes the current value and then advances it: 1 is passed (page
                // 2 asked for) and commentPage becomes 2, so the next pull passes 2 for page 3.
                getCommentList(listBean.getId(),commentPage++);
            }
        });

        // Row like taps send the opposite state: a row with islike "0" asks for "1", a row with
        // "1" asks for "0", and any other value sends nothing.
        watCommentRecyclerViewAdapter.setlikeListener(new WatCommentRecyclerViewAdapter.likeListener() {
            @Override
            public void click(String islike, String id, int adapterPosition) {

                //0 未点赞传1 点赞，1 已点赞传0 取消
                if (islike.equals("0")) {
                    golike(id, "1", adapterPosition,listBean.getId());
                } else if (islike.equals("1")) {
                    golike(id, "0", adapterPosition,listBean.getId());
                }

            }
        });

        // Turns the dialog into a full-width panel pinned to the bottom edge; clearing the decor
        // view padding lets the content reach the screen sides.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);



    }
    /**
     * Posts the comment text for video_id. A reply whose data carries a non-null id counts as
     * success, which clears the input and reloads page 1 so the new comment appears. Errors are
     * dropped, leaving the text in the field.
     */
    private  static  void insertComment( final String video_id, String content) {

        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("video_id",video_id);
        stringStringHashMap.put("content",content);
        Observable<HttpResult<VideoAddCommentBean>> observable = mMoudle.addComment( stringStringHashMap );
        WatRequestManager.request(observable, new WatRequestManager.NetListener< VideoAddCommentBean >() {
            @Override
            public void onReson(VideoAddCommentBean videoAddCommentBean) {
                if(videoAddCommentBean.getData().getId() != null){
                    WatToast.showToast("评论成功");
                    jump_comment_et.setText("");
                    getCommentListFrist( video_id);

                }

            }

            @Override
            public void onError(int code, String msg, VideoAddCommentBean commentResultBean) {

            }
        });
    }
    /**
     * Asks the server to set comm_id's like state to islike, then updates the row at postion
     * locally only when the reply status is "1". The row object is taken from mlist before the
     * request, so the callback edits that object. Example: islike "0" with likeCount "5" becomes
     * "1" and "6"; a "1" row with "6" becomes "0" and "5". Any other status shows the server
     * message as a toast.
     */
    public static void golike(final String commid, final String islike, final int postion, String videoid) {


        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("video_id",videoid);
        stringStringHashMap.put("is_like",islike);
        stringStringHashMap.put("comm_id",commid);
        final GetCommentsBean.DataBean.ListBean item = mlist.get(postion);
        Observable<HttpResult<LikeResultBean>> observable = mMoudle.golike( stringStringHashMap );
        WatRequestManager.request(observable, new WatRequestManager.NetListener< LikeResultBean >() {
            @Override
            public void onReson(LikeResultBean likeResultBean) {
                if (likeResultBean.getData().getStatus().equals("1")) {
                    if (item.getIslike().equals("0")) {
                        item.setIslike("1");
                             int i = Integer.parseInt(item.getLikeCount()) + 1;
                             item.setLikeCount(i + "");
                    } else if (item.getIslike().equals("1")) {
                        item.setIslike("0");
                        int i = Integer.parseInt(item.getLikeCount()) - 1;
                        item.setLikeCount(i + "");
                    }
                    watCommentRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    WatToast.showToast(likeResultBean.getData().getMsg()+"");

                }
            }

            @Override
            public void onError(int code, String msg, LikeResultBean commentResultBean) {

            }
        });
    }

    /**
     * Loads the page after page and appends it to mlist. page is the caller's counter and is
     * bumped by one here, so passing 2 requests page 3. mVideoId keeps the last id asked for.
     */
    private static void getCommentList(String id ,int page) {
        page+=1;
        mVideoId = id;
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id",id);
        stringStringHashMap.put("page",page+"");
        Observable<HttpResult<GetCommentsBean>> observable = mMoudle.getComments( stringStringHashMap );
        int finalPage = page;
        Log.e("getCommentList", finalPage +"");


        WatRequestManager.request(observable, new WatRequestManager.NetListener< GetCommentsBean >() {
                    @Override
                    public void onReson(GetCommentsBean getCommentsBean) {
                        List<GetCommentsBean.DataBean.ListBean> list = getCommentsBean.getData().getList();
                        mlist.addAll(list);
                        watCommentRecyclerViewAdapter.notifyDataSetChanged();

                        refreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onError(int code, String msg, GetCommentsBean clyPuVideoBean) {
                        // Undoes the post-increment of the load-more listener. finishLoadMore runs
                        // in both branches so the footer stops loading either way.
                        commentPage--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * Reloads from page 1 after a new comment. mlist is replaced and commentPage goes back to 1,
     * so the next pull asks for page 2. The fresh total goes to likeListeners before it is capped
     * for the label.
     */
    private static void getCommentListFrist( String video_id) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id",video_id);
        stringStringHashMap.put("page","1");
        Observable<HttpResult<GetCommentsBean>> observable = mMoudle.getComments( stringStringHashMap );
        WatRequestManager.request(observable, new WatRequestManager.NetListener< GetCommentsBean >() {
                    @Override
                    public void onReson(GetCommentsBean getCommentsBean) {
                        mlist.clear();
                        commentPage = 1;
                        List<GetCommentsBean.DataBean.ListBean> list = getCommentsBean.getData().getList();
                        mlist.addAll(list);
                        watCommentRecyclerViewAdapter.notifyDataSetChanged();

                        refreshLayout.finishLoadMore();
                        String count = getCommentsBean.getData().getCount();
                        //将视频中的评论数量更新
                        likeListeners.showCommentNum(count);

                        try {
                            if (Integer.parseInt(count) > 99) {
                                count = "99+";
                            }
                            comment_num_tv.setText(count + "");
                        } catch (Exception e){}
                    }

                    @Override
                    public void onError(int code, String msg, GetCommentsBean clyPuVideoBean) {

                    }
                });
    }



    /**
     * Needs dyComment to have run, since it attaches clicks to the like and share areas found
     * there. It also stores the listener that getCommentListFrist reports the comment count to.
     * Tapping share closes the dialog before calling shareclick.
     */
    public static  void setIsLikeListener(final LikeShareListener likeListener){
        likeListeners = likeListener;
        is_like_tv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeListener.lickclick();
            }
        });
        share_bootom_tv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                likeListener.shareclick();
            }
        });
    }

    /**
     * Does nothing before the first dyComment. Each showing reads share_num from listBean again,
     * so a share count changed since dyComment appears. A non-numeric count leaves the label as it
     * was.
     */
    public static void show(){
        try {
            if (dialog!=null){
                dialog.show();
                String share_num = listBean.getShare_num();
                if (Integer.parseInt(share_num) > 99) {
                    share_num = "99+";
                }
                share_num_tv.setText(share_num + "");
            }
        } catch (Exception e){}

    }
}
