/*
 * Shows a course video with a horizontal section list, an info web page and like, comment and
 * share controls. initData asks VideoPlayerPresenter either for one class's detail (by id, cid and
 * gid) or for a video list (by link), depending on watJumpBean.isSingleClass. The presenter
 * answers through the VideoPlayerAtView callbacks here, which fill the section adapter and the web
 * view, set the like icon, or hide the list and sharing for a single class. show_list is the same
 * list handed to the adapter, so the item click handler can index it by adapter position.
 * Lifecycle events go to the video player, GSYVideoManager and, if one exists, the audio service.
 */
package com.velnetec.wat.ui.activity;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.adapter.VideoSectiondApter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.VideoPlayerModel;
import com.velnetec.wat.ui.presenter.VideoPlayerPresenter;
import com.velnetec.wat.ui.view.VideoPlayerAtView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.ui.widget.WatVideoPlayer;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.List;

public class CourseVideoPlayerActivity
        extends
        BaseActivity<VideoPlayerModel, VideoPlayerAtView, VideoPlayerPresenter>
        implements VideoPlayerAtView {


    @Override
    protected void initListener() {

        // videoSectiondApter must already exist here, so initView has to have run first or this
        // line throws NullPointerException.
        videoSectiondApter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //是否免费
                String is_free = show_list.get(position).getIs_free();
                // A bought item switches the video and marks only the tapped position as checked.
                // For example, tapping position 2 of 4 sets checked to false, false, true, false.
                if ("1".equals(show_list.get(position).getIs_buy())) {
                    mPresenter.changeVideo(position);
                    for (int i = 0; i < show_list.size(); i++) {
                        show_list.get(i).setChecked(position == i);
                    }
                } else {
                    //未购买
                    if ("1".equals(is_free)) {
                        mPresenter.changeVideo(position);
                        for (int i = 0; i < show_list.size(); i++) {
                            show_list.get(i).setChecked(position == i);
                        }
                    } else {
                        WatDialog dialog = new WatDialog(CourseVideoPlayerActivity.this);
                        dialog.editDlalog("提示", "您尚未购买此课程，是否前去购买？", "取消", "购买", new WatDialog.DialogListener() {
                            @Override
                            public void sureListener() {
                                //去购买
                                WatJump.serializableJump(CourseVideoPlayerActivity.this, new WatJumpBean().setId(show_list.get(position).getId())
                                        .setNumber("1"), SubmitOrderActivity.class);
                            }

                            @Override
                            public void cancleListener() {

                            }
                        });
                    }
                }
                // Runs in all three branches, so the list refreshes and scrolls to the tapped item
                // even when only the purchase dialog was shown.
                videoSectiondApter.notifyDataSetChanged();
                sectionRv.scrollToPosition(position);
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // The retry view in watLoadViewHelper reloads only the info web view, not the
                // video or the section list.
                infoWebview.reload();
            }
        });
    }

    @Override
    protected void initData() {

        // With no watJumpBean nothing is requested, and the player, list and web view stay empty.
        if (watJumpBean != null) {

            if (watJumpBean.isSingleClass) {
                mPresenter.getXLYDetail(customVieoPlayer, watJumpBean.getId(), watJumpBean.getCid(), watJumpBean.getGid());
            } else {
                mPresenter.getVideoList(customVieoPlayer, watJumpBean.getLink());
            }
        }

    }

    private VideoSectiondApter videoSectiondApter;

    @Override
    protected void initView() {

        // The adapter starts with no data until showSectionList supplies the list, so no item
        // click can happen before show_list is set.
        videoSectiondApter = new VideoSectiondApter(R.layout.item_videosectiondapter, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sectionRv.setLayoutManager(layoutManager);
        sectionRv.setAdapter(videoSectiondApter);

        // The helper wraps loadingViewPocLl; the web view reports its loading state through it,
        // and the reload listener above is set on the same helper.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        infoWebview.setLoadingView(watLoadViewHelper);

    }

    @BindView(R.id.custom_vieoPlayer)
    WatVideoPlayer customVieoPlayer;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.info_webview)
    WatX5WebView infoWebview;
    @BindView(R.id.section_rv)
    RecyclerView sectionRv;
    @BindView(R.id.tvtvtv)
    TextView tvtvtv;

    @Override
    protected VideoPlayerPresenter createPresenter() {
        return new VideoPlayerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_video_player;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_coursevideoplayer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The audio service is optional: the call is made only when AudioServiceConnection already
        // holds one, and onDestroy mirrors it.
        if (AudioServiceConnection.getAudioService() != null) {
            AudioServiceConnection.getAudioService().videoViewOnCreate();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the presenter's orientationUtils, so the presenter must already exist when the
        // configuration changes.
        customVieoPlayer.onConfigurationChanged(this, newConfig, mPresenter.orientationUtils, true, true);
    }

    @Override
    protected void onDestroy() {
        // The teardown order is: release this player, release the orientation listener, release
        // all GSY videos, notify the audio service, and last ask the presenter to save the play
        // rate.
        super.onDestroy();
        if (customVieoPlayer != null) {
            customVieoPlayer.release();
        }

        if (mPresenter.orientationUtils != null) {
            mPresenter.orientationUtils.releaseListener();
        }

        GSYVideoManager.releaseAllVideos();
        if (AudioServiceConnection.getAudioService() != null) {
            AudioServiceConnection.getAudioService().videoViewOnDestroy();
        }

        mPresenter.saveVideoPlayRate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause hand playback pause and resume to GSYVideoManager so the video
        // follows the screen's visibility.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        isPause = true;
    }

    @BindView(R.id.share_bootom)
    ImageView shareBootom;
    @BindView(R.id.right_panue)
    LinearLayout rightPanue;
    @BindView(R.id.jump_comment)
    EditText jumpComment;
    @BindView(R.id.is_like)
    ImageView isLike;
    @BindView(R.id.comment_num)
    TextView commentNum;

    @OnClick({R.id.jump_comment, 2131362110, R.id.is_like, R.id.share_bootom, 2131362957})
    public void onViewClicked(View view) {
        // Only the comment box, the like icon and the share icon have a case here. A click on any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.jump_comment:
                showCommentDialog();
                break;
            case R.id.is_like:
                mPresenter.like();
                break;
            case R.id.share_bootom:
                mPresenter.goShare();
                break;
        }
    }

    //评论输入框
    private AlertDialog commentDialog;


    /**
     * Each call builds and shows a new dialog and overwrites commentDialog. The click handlers
     * below dismiss whichever dialog is current.
     */
    public void showCommentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inputView = View.inflate(this, R.layout.input_comment_ui, null);

        ImageView cancle_input = (ImageView) inputView.findViewById(R.id.cancle_input);
        TextView commit_input = (TextView) inputView.findViewById(R.id.commit_input);
        EditText input_et = (EditText) inputView.findViewById(R.id.input_et);

        cancle_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentDialog is assigned by builder.show() below before any click can arrive,
                // so it is set when this runs.
                commentDialog.dismiss();
            }
        });

        commit_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = input_et.getText().toString();
                // Only an empty string is refused; text that is only spaces is sent as a comment.
                if (s.isEmpty()) {
                    WatToast.showToast("尚未输入任何东西");
                } else {

                    // Reads watJumpBean.isSingleClass, so a comment can be sent only when a jump
                    // bean was supplied.
                    mPresenter.goComment(watJumpBean.isSingleClass, s);
                    commentDialog.dismiss();
                }
            }
        });

        builder.setView(inputView);

        commentDialog = builder.show();
        // 添加动画
        commentDialog.getWindow().setWindowAnimations(R.style.mainfstyle);
    }

    private boolean isPause;


    List<AudioListBean.DataBean.ShowListBean> show_list;


    @Override
    public void goLikeResult(String code, String msg) {
        // Code "0" shows the not-collected icon and "1" the red collected icon. Any other code
        // leaves the icon as it was, but the message is always shown.
        if ("0".equals(code)) {
            isLike.setImageResource(R.mipmap.quxiaosoucang_new);
        } else if ("1".equals(code)) {
            isLike.setImageResource(R.mipmap.collected_icon_red);
        }

        WatToast.showToast(msg);

    }

    @Override
    public void commentTip(String msg) {
        WatToast.showToast(msg);
    }

    @Override
    public void showSharePanue(UMWeb umWeb) {
        WatShareUtils.normalShare(umWeb, this);
    }

    @Override
    public void showSectionList(List<AudioListBean.DataBean.ShowListBean> show_list, int currentPlayIndex) {
        // The adapter and show_list get the same list, so positions in the click handler match the
        // rows. The list then scrolls to the item now playing.
        videoSectiondApter.setNewData(show_list);
        this.show_list = show_list;
        sectionRv.scrollToPosition(currentPlayIndex);
    }

    private WatLoadViewHelper watLoadViewHelper;

    @Override
    public void showUrlContent(String url, String commentNum, String is_like) {
        infoWebview.LoadNetUrl(url);
        this.commentNum.setText(commentNum);
        // Any is_like other than "1", including null, shows the not-collected icon.
        if ("1".equals(is_like)) {
            isLike.setImageResource(R.mipmap.collected_icon_red);
        } else {
            isLike.setImageResource(R.mipmap.quxiaosoucang_new);
        }

    }

    @Override
    public void showSingView() {
        // In single-class mode the section list, the share icon, the like icon and the player's
        // own share button are all hidden.
        sectionRv.setVisibility(View.GONE);
        shareBootom.setVisibility(View.GONE);
        isLike.setVisibility(View.GONE);
        //分享按钮
        customVieoPlayer.getVideo_share().setVisibility(View.GONE);

        // rightPanue gets width 0 with weight 0.7 and -1 (MATCH_PARENT) height. jumpComment gets
        // width 0, a fixed height of 65 pixels, weight 5 and centered gravity, so in the shared
        // row it takes 5 parts of space to rightPanue's 0.7.
        rightPanue.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0.7f));
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, 65, 5);
        lp3.gravity = Gravity.CENTER;
        jumpComment.setLayoutParams(lp3);
    }


}
