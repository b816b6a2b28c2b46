/*
 * Shows a vertically paged list of videos, one per screen, starting at the entry whose id equals
 * the link passed in. initData asks the presenter for the list, and showRecyclerviewData fills the
 * adapter and scrolls to the matching entry. As pages change, the layout manager's callbacks
 * release the page that left and ask the presenter to play the page now shown. The share button
 * reads list and mPostion, which onPageSelected keeps current. Lifecycle callbacks pause, resume
 * and release the GSYVideoManager players.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.ClyPuVideoBean;
import com.velnetec.wat.ui.adapter.SlideVideoAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.SlideVideoModel;
import com.velnetec.wat.ui.presenter.SlideVideoPresenter;
import com.velnetec.wat.ui.view.SlideVideoAtView;
import com.velnetec.wat.ui.widget.SlideVideoLayoutManager;
import com.velnetec.wat.ui.widget.WatSideVideoPlayer;
import com.velnetec.wat.utils.WatShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖音视频播放 页面
 */
public class SlideVideoActivity extends BaseActivity<SlideVideoModel, SlideVideoAtView, SlideVideoPresenter> implements SlideVideoAtView {


    @BindView(R.id.back_go)
    ImageView backGo;

    @BindView(R.id.message_lv)
    RecyclerView recyclerView;
    @BindView(R.id.tvtvs)
    TextView tvtvs;

    @BindView(R.id.share_img)
    ImageView shareImg;

    private SlideVideoLayoutManager slideVideoLayoutManager;
    private SlideVideoAdapter slideVideoAdapter;


    /**
     * Last position onPageSelected acted on; starting at -1 means the first selection of any real
     * position is always handled.
     */
    private int mIsbootom = -1;
    private String id;
    private int mPostion;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Holds the player last found by releaseVideo, so it stays null until a page has been
     * released.
     */
    private WatSideVideoPlayer watside_player;


    @Override
    protected void initListener() {

        slideVideoLayoutManager.setOnViewPagerListener(new SlideVideoLayoutManager.OnViewPagerListener() {
            @Override
            public void onInitComplete() {

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("我和你","释放位置:" + position + " 下一页:" + isNext);
                /**
                 * 释放掉视频
                 */
                int index = 0;
                // Moving forward, the page to release is taken as child 0 of the RecyclerView;
                // moving back, as child 1.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {

                mPostion = position;
                // A repeated callback for the position already handled returns here, so the same
                // video is not started twice.
                if (mIsbootom == position) {
                    mIsbootom = position;
                    return;
                } else {
                    mIsbootom = position;
                }
                // The position indexes list directly, and the title is skipped while the list is
                // still empty.
                if (list.size() != 0) {
                    titleTv.setText(list.get(position).getTitle());
                }

                // Child 0 is taken as the page now on screen and is passed with its position to
                // the presenter.
                View itemView = recyclerView.getChildAt(0);

                mPresenter.playVideo(itemView, position);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored player is paused before GSYVideoManager resumes.
        if (watside_player != null) {
            watside_player.onVideoPause();
        }

        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        GSYVideoManager.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * 释放掉视频
     */
    private void releaseVideo(int index) {
        // Besides releasing the player, this stores it in watside_player, fades the thumbnail back
        // in (alpha 1) and hides the play icon (alpha 0).
        View itemView = recyclerView.getChildAt(index);
        watside_player = itemView.findViewById(R.id.watside_player);
        ImageView player = itemView.findViewById(R.id.img_thumb);
        ImageView play = itemView.findViewById(R.id.img_play);
        watside_player.release();
        player.animate().alpha(1).start();
        play.animate().alpha(0).start();
    }


    @Override
    protected void initData() {

        // The link doubles as the id of the video to open first; showRecyclerviewData compares
        // entry ids against it.
        id =watJumpBean.getLink();

        mPresenter.clyPuVideo(id);
    }


    @Override
    protected void initView() {
        slideVideoLayoutManager = new SlideVideoLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(slideVideoLayoutManager);
        // The adapter starts with no data; setNewData fills it when the presenter returns the
        // list.
        slideVideoAdapter = new SlideVideoAdapter(R.layout.playlist_side_video_item, null);
        recyclerView.setAdapter(slideVideoAdapter);

    }


    List<ClyPuVideoBean.DataEntity.ListEntity> list = new ArrayList<>();

    @Override
    public void showRecyclerviewData(List<ClyPuVideoBean.DataEntity.ListEntity> listEntityAll) {

        this.list = listEntityAll;
        slideVideoAdapter.setNewData(listEntityAll);

        // Every entry whose id matches sets the page and scrolls, so the last match wins; with ids
        // [a, b, c] and id b, the screen opens at position 1.
        for (int a = 0; a < listEntityAll.size(); a++) {
            if (id.equals(listEntityAll.get(a).getId())) {
                slideVideoLayoutManager.setPostion(a);
                recyclerView.scrollToPosition(a);
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_slidevideo;
    }



    @Override
    protected SlideVideoPresenter createPresenter() {
        return new SlideVideoPresenter(this);
    }


    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_slidevideo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }



    @OnClick({R.id.back_go,  R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_go:
                finish();
                break;
            case R.id.share_img:
                // Any exception while building or sending the share, such as list.get failing on
                // an empty list, is caught and ignored.
                try {
                    UMWeb umWeb = new UMWeb(list.get(mPostion).getShare_url());
                    umWeb.setTitle(list.get(mPostion).getTitle());//标题
                    umWeb.setThumb(new UMImage(this, list.get(mPostion).getThumb()));  //缩略图
                    umWeb.setDescription(list.get(mPostion).getDesc());//描述
                    WatShareUtils.normalShare(umWeb, this);
                } catch (Exception e) {

                }
                break;

        }
    }
}
