/*
 * Drives a full-screen vertical video feed that pages one item at a time and plays the video of
 * whichever page is showing. Data comes from the presenter in one of two modes: when isMore is 1
 * it loads whole pages by number, otherwise it loads around a starting create_time and
 * video_source and fetches newer or older neighbours when the user reaches either end. The
 * presenter reports back through the view callbacks, which swap or extend the shared list that the
 * adapter also displays. Like, share and comment actions go through the presenter, and their
 * results update list in place before the matching adapter row is refreshed. initListener uses the
 * layout manager, adapter and load helper created in initView, so initView has to run first.
 */
package com.velnetec.wat.ui.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BackVideoTagBena;
import com.velnetec.wat.data.entity.GetCommentsBean;
import com.velnetec.wat.data.entity.LikeResultBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;
import com.velnetec.wat.ui.adapter.SlideVideoCommentAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.SlideVideoCommnetModel;
import com.velnetec.wat.ui.presenter.SlideVideoCommnetPresenter;
import com.velnetec.wat.ui.view.SlideVideoCommnetAtView;
import com.velnetec.wat.ui.widget.SlideVideoLayoutManager;
import com.velnetec.wat.ui.widget.WatSideVideoCommentPlayer;
import com.velnetec.wat.utils.WatCommentUtils;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SlideVideoCommnetActivity extends BaseActivity<SlideVideoCommnetModel, SlideVideoCommnetAtView, SlideVideoCommnetPresenter> implements SlideVideoCommnetAtView {

    @BindView(R.id.back_go)
    ImageView backGo;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.message_lv)
    RecyclerView recyclerView;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private SlideVideoLayoutManager slideVideoLayoutManager;
    private SlideVideoCommentAdapter slideVideoAdapter;
    /**
     * Backing data for the pager; it is replaced by whatever list each showRecyclerviewData*
     * callback passes in, and every position-based lookup here indexes into it.
     */
    List<WeChatVideoDetialBean.DataBean.ListBean> list = new ArrayList();
    /**
     * Last position handled by onPageSelected, starting at -1 so the first selection (position 0)
     * is never treated as a repeat.
     */
    private int mIsbootom = -1;
    /**
     * Position of the page currently showing; like, share, comment and header taps all read the
     * item at this index.
     */
    private int mPostion;
    private WatLoadViewHelper watLoadViewHelper;
    private String id;
    private String create_time;
    private String video_source;
    private boolean isHomeIn;
    /**
     * Loading mode taken from watJumpBean; 1 selects page-number loading, any other value selects
     * loading around create_time and video_source.
     */
    private int isMore;
    /**
     * Set by pull-to-refresh so the next onPageRelease restarts playback at the new position
     * instead of releasing a player.
     */
    private boolean isFresh;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    String showShareImgPath;
    @BindView(R.id.tvtvs)
    TextView tvtvs;
    private WatSideVideoCommentPlayer watside_player;
    /**
     * Position captured when a like is requested, so showLikeResult updates that item even if
     * mPostion has moved before the response arrives.
     */
    private int likePostion;


    @Override
    protected SlideVideoCommnetPresenter createPresenter() {

        return new SlideVideoCommnetPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {

        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slide_video_commnet;
    }

    @Override
    public void onResume() {

        super.onResume();
        GSYVideoManager.onResume();
        Log.e("onDestroyonDestroy", "onResume");
    }

    @Subscribe
    public void onMessageEvent(BackVideoTagBena release) {
        if (release.getTag() == 1) {
            View view = recyclerView.getChildAt(0);
            mPresenter.playVideo(view, mPostion);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        Log.e("onDestroyonDestroy", "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is paused and this screen's player and orientation listener are released before
        // every video is released globally, and image requests are paused last.
        GSYVideoManager.onPause();
        if (watside_player != null) {
            watside_player.release();
        }
        if (mPresenter.orientationUtils != null) {
            mPresenter.orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
        Glide.with(getApplicationContext()).pauseRequests();
    }

    /**
     * Releases the player inside the child at the given index and fades its thumbnail back in
     * while hiding the play icon. Any exception, such as a missing child at that index, is
     * swallowed so a page change never crashes here.
     */
    private void releaseVideo(int index) {
        try {
            View itemView = recyclerView.getChildAt(index);
            // The player found here is stored in watside_player, so onDestroy releases the most
            // recently released page's player again.
            watside_player = itemView.findViewById(R.id.watside_player);
            ImageView mImageView = itemView.findViewById(R.id.img_thumb);
            ImageView mPlayTv = itemView.findViewById(R.id.img_play);
            watside_player.release();
            mImageView.animate().alpha(1).start();
            mPlayTv.animate().alpha(0).start();
        } catch (Exception e) {

        }
    }

    @Override
    protected void initListener() {

        slideVideoLayoutManager.setOnViewPagerListener(new SlideVideoLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("我和你", "释放位置:" + position + " 下一页:" + isNext);
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }

                if (!slideVideoAdapter.noRelase) {
                    if (!isFresh) {
                        releaseVideo(index);
                        slideVideoAdapter.noRelase = false;
                    }
                }
                // After a refresh the list was replaced, so playback restarts at the reported
                // position and the title is reset from that item, once, before isFresh is cleared.
                if (isFresh) {
                    mPostion = position;
                    titleTv.setText(list.get(position).getLabel().getName());
                    View view = recyclerView.getChildAt(0);
                    mPresenter.playVideo(view, position);
                    isFresh = false;
                }

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {

                Log.e("1111我和你", "选择位置:" + position + " 下一页:" + isBottom);
                mPostion = position;
                /**防止vp重复选一个位置  */
                if (mIsbootom == position) {
                    mIsbootom = position;
                    return;
                }
                mIsbootom = position;

                // An empty list, before the first load or after an error, skips playback and
                // loading.
                if (list.size() > 0) {

                    titleTv.setText(list.get(position).getLabel().getName());

                    View tiems = recyclerView.getChildAt(0);
                    mPresenter.playVideo(tiems, position);
                    if (isMore == 1) {
                        if (position == (list.size() - 1)) {
                            // Post-increment passes the current page and then advances it; for
                            // example, with page at 2 the presenter is asked for page 2 and page
                            // becomes 3.
                            mPresenter.isMoreClyPuVideodown(page++);
                        }
                    } else {
                        // At either edge the edge item's create_time and video_source anchor the
                        // next request, so newer items are fetched at the top and older ones at
                        // the bottom.
                        if (position == 0) {//滑到顶部
                            mPresenter.clyPuVideo_up(list.get(position).getCreate_time(), list.get(position).getVideo_source(), isHomeIn);
                        } else if (position == list.size() - 1) {//滑到底部
                            mPresenter.clyPuVideo_down(list.get(position).getCreate_time(), list.get(position).getVideo_source(), isHomeIn);
                        }
                    }

                }
            }

        });
        slideVideoAdapter.setSlideVideoCommentClickListener(new SlideVideoCommentAdapter.SlideVideoCommentClickListener() {
            @Override
            public void clickComment() {

                WatCommentUtils.show();
            }

            @Override
            public void clickLike() {
                // Like state is kept as the strings "0" and "1"; the request asks for the opposite
                // state, and any other value sends nothing.
                likePostion = mPostion;
                if (list.get(mPostion).getIs_like().equals("0")) {//未点赞
                    mPresenter.golike(list.get(mPostion).getId(), "1");
                    return;
                }

                if (list.get(mPostion).getIs_like().equals("1")) {// 已点赞
                    mPresenter.golike(list.get(mPostion).getId(), "0");
                    return;
                }

            }

            @Override
            public void clickShare() {

                WatShareUtils.previewThumbShare(SlideVideoCommnetActivity.this, showShareImgPath, true);
                mPresenter.toutalShareNum(list.get(mPostion).getId());
            }

            @Override
            public void clickHead() {
                String link = list.get(mPostion).getLabel().getMain_url();
                WatJump.agreementJump(SlideVideoCommnetActivity.this, new WatJumpBean().setLink(link).setLink_type(1));
            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page mode restarts from page 2 to match the initial load, while the other mode
                // reloads around the original create_time and video_source. The header is closed
                // right away rather than when the data arrives.
                isFresh = true;
                if (isMore == 1) {
                    page = 2;
                    mPresenter.isMoreClyPuVideo();
                } else {

                    mPresenter.clyPuVideo(create_time, video_source);
                }
                refreshLayout.finishRefresh();
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {

                // The reload button re-reads the mode from watJumpBean and repeats whichever
                // initial request applies.
                if (watJumpBean != null) {
                    isMore = watJumpBean.getIsALLList();
                    isHomeIn = watJumpBean.isHomeIn();
                }

                if (isMore == 1) {

                    mPresenter.isMoreClyPuVideo();
                } else {

                    mPresenter.clyPuVideo(create_time, video_source);
                }
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // When watJumpBean is null, isMore keeps its default of 0, so the create_time/video_source
        // request runs with both values still null.
        if (watJumpBean != null) {
            create_time = watJumpBean.getCreate_time();
            video_source = watJumpBean.getVideo_source();
            isMore = watJumpBean.getIsALLList();
            isHomeIn = watJumpBean.isHomeIn();
        }
        if (isMore == 1) {

            mPresenter.isMoreClyPuVideo();
        } else {

            mPresenter.clyPuVideo(create_time, video_source);
        }

    }


    @Override
    protected void initView() {
        // The screen registers for EventBus here so onMessageEvent can receive BackVideoTagBena
        // events.
        EventBus.getDefault().register(this);
        // ADJUST_PAN pans the window rather than resizing it when the keyboard opens, which keeps
        // the full-screen pager from being squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Only pull-down refresh is enabled, because loading at the bottom is triggered by
        // onPageSelected reaching the last position.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

        MaterialHeader header = new MaterialHeader(this);
        header.setColorSchemeColors(Color.parseColor("#F23A03"),Color.parseColor("#E60012"));
        refreshLayout.setRefreshHeader(header);

        slideVideoLayoutManager = new SlideVideoLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(slideVideoLayoutManager);
        // The adapter starts with no data; showRecyclerviewData supplies the first list.
        slideVideoAdapter = new SlideVideoCommentAdapter(R.layout.playlist_side_video_item_comment, null);
        recyclerView.setAdapter(slideVideoAdapter);
        refreshLayout.setEnableOverScrollBounce(false);
    }

    @OnClick({R.id.back_go, R.id.share_img,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_go:
                finish();
                break;
            case R.id.share_img:
                try {
                    // Sharing is skipped until showShareImg has supplied a path, and the share
                    // count is only reported when there is a current item. Errors in either step
                    // are ignored.
                    if (showShareImgPath != null && !showShareImgPath.isEmpty()) {
                        WatShareUtils.previewThumbShare(this, showShareImgPath, true);
                    }
                    if (list != null && !(list.size() == 0)) {
                        mPresenter.toutalShareNum(list.get(mPostion).getId());
                    }
                } catch (Exception e) {

                }
                break;
        }
    }


    /**
     * Next page number for page-number mode; it starts at 2 and is reset to 2 on refresh.
     */
    int page = 2;

    @Override
    public void showRecyclerviewData(List<WeChatVideoDetialBean.DataBean.ListBean> listfrist) {
        // A full load replaces the list and returns the pager to the first item.
        watLoadViewHelper.showContentView();
        /** list 就是当前界面动态数据 */
        list = listfrist;
        slideVideoAdapter.setNewData(listfrist);
        slideVideoLayoutManager.setPostion(0);
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showRecyclerviewDataUp(List<WeChatVideoDetialBean.DataBean.ListBean> listup, int size) {
        // The new items were put at the front, so existing items move down by size; for example,
        // after 5 are inserted, the item that was at 0 is now at 5, which is why mPostion becomes
        // size.
        list = listup;
        slideVideoAdapter.notifyItemRangeInserted(0, size);
        slideVideoAdapter.notifyItemRangeChanged(0, size);
        mPostion = size;


    }

    @Override
    public void showRecyclerviewDatasown(List<WeChatVideoDetialBean.DataBean.ListBean> downlist, int size) {

        list = downlist;
        // The new items sit at the tail, so the inserted range starts at the new length minus
        // size; for example, 10 items including 4 new ones insert positions 6 through 9.
        slideVideoAdapter.notifyItemRangeInserted(downlist.size() - size, size);
        slideVideoAdapter.notifyItemRangeChanged(list.size() - size, size);

    }


    @Override
    public void showCommentList(GetCommentsBean.DataBean object) {

        // The comment sheet is built for the current item, and its like, share and comment-count
        // actions use the same mPostion-based logic as the pager buttons.
        WatCommentUtils.dyComment(this, object.getList(), list.get(mPostion), object.getCount(), mPresenter.mMoudle);
        WatCommentUtils.setIsLikeListener(new WatCommentUtils.LikeShareListener() {
            @Override
            public void lickclick() {
                likePostion = mPostion;
                if (list.get(mPostion).getIs_like().equals("0")) {//未点赞
                    mPresenter.golike(list.get(mPostion).getId(), "1");
                    return;
                }

                if (list.get(mPostion).getIs_like().equals("1")) {// 已点赞
                    mPresenter.golike(list.get(mPostion).getId(), "0");
                    return;
                }
            }

            @Override
            public void shareclick() {
                WatShareUtils.previewThumbShare(SlideVideoCommnetActivity.this, showShareImgPath, true);
                mPresenter.toutalShareNum(list.get(mPostion).getId());
            }

            @Override
            public void showCommentNum(String numCount) {

                // The new count is written into the current item and only that row is refreshed
                // with a payload, which avoids rebinding the whole page.
                list.get(mPostion).setComment_num(numCount);
                slideVideoAdapter.notifyItemChanged(mPostion, "payload");

            }
        });
    }

    @Override
    public void showLikeResult(LikeResultBean likeResultBean) {
        // Status "1" flips the stored like state and adjusts like_num by one; for example, is_like
        // "0" with like_num "12" becomes "1" and "13". An empty or null like_num is left
        // unchanged, and any other status is shown as a toast.
        if (likeResultBean.getData().getStatus().equals("1")) {
            if (list.get(likePostion).getIs_like().equals("0")) {
                list.get(likePostion).setIs_like("1");
                String like_num = list.get(likePostion).getLike_num();
                if (!(like_num == null || like_num.isEmpty())) {
                    int num = Integer.parseInt(like_num);
                    list.get(likePostion).setLike_num(num + 1 + "");
                }

            } else if (list.get(likePostion).getIs_like().equals("1")) {
                list.get(likePostion).setIs_like("0");
                String like_num = list.get(likePostion).getLike_num();
                if (!(like_num == null || like_num.isEmpty())) {
                    int num = Integer.parseInt(like_num);
                    list.get(likePostion).setLike_num(num - 1 + "");
                }
            }
            // The comment sheet is notified first and then the pager row, so both display the
            // updated like state.
            WatCommentUtils.notifyLike();
            slideVideoAdapter.notifyItemChanged(likePostion, "payload");
        } else {
            WatToast.showToast(likeResultBean.getData().getStatus() + "");
        }


    }

    @Override
    public void showShareImg(String objectpath) {

        // This path is shared by the header share button and the share actions inside the adapter
        // and the comment sheet.
        this.showShareImgPath = objectpath;
    }

    @Override
    public void addShareNumResult(int object) {


        // The share result applies to the item at mPostion at the time the response arrives; an
        // empty or null share_num is left as it is.
        String share_num = list.get(mPostion).getShare_num();
        if (!(share_num == null || share_num.isEmpty())) {
            int num = Integer.parseInt(share_num);
            list.get(mPostion).setShare_num(num + 1 + "");
        }

        slideVideoAdapter.notifyItemChanged(mPostion, "payload");
    }

    @Override
    public void showErrorView() {
        // On error the title is replaced with a fixed label and the load helper shows its error
        // view, whose reload listener repeats the initial request.
        titleTv.setText("示例资讯");
        watLoadViewHelper.showErrorView();
    }

}
