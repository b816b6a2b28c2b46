/*
 * Hosts an H5 page in a custom X5 web view and reshapes the native screen around it from the page
 * data the web view reports back. That data drives the title bar colours, pull-to-refresh, the
 * comment and like bar, text zoom and dimming, and a read-aloud audio control. Each time the JS
 * data listener fires, it stores the bean and its audio path, then reruns every one of those
 * configurators; most of them absorb exceptions and fall back to a default look. A mini player bar
 * mirrors the shared ServiceModel and the audio service, and EventBus subscriptions for progress,
 * state, close and side-icon events keep it current. Back navigation walks the web history unless
 * the page flags clearView or closeAll, and comments and likes go through the presenter, whose
 * callbacks update the like icon and show toasts.
 */
package com.velnetec.wat.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.entity.AdudioProgressBean;
import com.velnetec.wat.data.entity.AudioCloseViewBean;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.data.entity.BackVideoTagBena;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.manager.ActivityManager;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.WebViewCommonsModel;
import com.velnetec.wat.ui.presenter.WebViewCommonsPresenter;
import com.velnetec.wat.ui.view.WebViewCommonsAtView;
import com.velnetec.wat.ui.widget.MyProgressBar;
import com.velnetec.wat.ui.widget.ReverseMenu;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.PlayRateUtils;
import com.velnetec.wat.utils.QuitUtils;
import com.velnetec.wat.utils.ServiceUtil;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.WatTtsUtils;
import com.velnetec.wat.utils.WindowUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own view interface: collectSuccess and commentSuccess are the callbacks that refresh
 * the like icon and show the result text.
 */
public class WebViewCommonsActivity extends BaseActivity<WebViewCommonsModel, WebViewCommonsAtView, WebViewCommonsPresenter> implements WebViewCommonsAtView {
    /**
     * Set to this in initData, so the most recently initialised instance can be reached
     * statically; nothing in this class resets it.
     */
    public static WebViewCommonsActivity webViewCommonsActivity;
    @BindView(R.id.watx5)
    WatX5WebView watx5;
    @BindView(R.id.player_custom_view)
    RelativeLayout playerCustomView;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.share_bootom_tv)
    ImageView shareBootomTv;
    @BindView(R.id.is_like_tv)
    ImageView isLikeTv;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.comments_side)
    LinearLayout commentsSide;
    @BindView(R.id.click_read)
    ReverseMenu reverseMenu;
    @BindView(R.id.palyer_logo_iv)
    CircleImageView palyerLogoIv;
    @BindView(R.id.player_titile_tv)
    TextView playerTitileTv;
    @BindView(R.id.player_author_tv)
    TextView playerAuthorTv;
    @BindView(R.id.player_quit_ivs)
    ImageView playerQuitIv;
    @BindView(R.id.player_time_tv)
    TextView playerTimeTv;
    @BindView(R.id.player_progress_view)
    MyProgressBar playerProgressView;
    @BindView(R.id.player_pause_iv)
    ImageView playerPauseIv;
    @BindView(R.id.click_left_player)
    RelativeLayout clickLeftPlayer;
    @BindView(R.id.click_read_iv)
    ImageView clickReadIv;
    @BindView(R.id.beisu_icon_click)
    TextView beisuIconClick;
    @BindView(R.id.jump_comment_et)
    EditText jumpCommentEt;
    @BindView(R.id.comments_inner)
    LinearLayout commentsInner;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TitleBarView titleBarView;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Null until the web view first reports page data. configRead, showOrHidePlayerCustomView and
     * backLogic check for null; most other readers sit inside try blocks that absorb the failure.
     */
    public JsDataBean jsDataBean;
    @BindView(R.id.login_palyer)
    CircleImageView loginPalyer;
    /**
     * Assigned from ServiceModel.getInstance() in initData; onResume and the player handlers
     * dereference it directly.
     */
    ServiceModel serviceModel;
    /**
     * Spins the round cover image while audio plays; it is paused and resumed rather than
     * restarted, so the angle carries on from where it stopped.
     */
    private ObjectAnimator tabPlayerIconAnimation;
    /**
     * Copied from the page data in changeCommentLayout and read only by the title bar back button;
     * backLogic reads the bean's flag directly instead.
     */
    private boolean closeAll;
    /**
     * When true, leaving the page returns to MainActivity through backHomeJump instead of
     * finishing this activity.
     */
    private boolean clearView;
    /**
     * A value of 1 switches the title share button to a thumbnail preview share and makes
     * onDestroy post a BackVideoTagBena with tag 1.
     */
    private int isWechatVideo;

    @Override
    protected void initListener() {
        // Fires whenever the page hands over its data; jsDataBean and audioPath are stored first
        // because the configurators below read both.
        watx5.setJSDataListener(new WatX5WebView.JSDataListener() {
            @Override
            public void returnJsData(JsDataBean jsDataBean) {
                WebViewCommonsActivity.this.jsDataBean = jsDataBean;
                // With no bean the path is null, which makes configRead hide both the mini player
                // and the read button.
                audioPath = jsDataBean != null ? jsDataBean.getAudio() : null;
                changeTitleBarView();
                needRefreshEffect();
                changeCommentLayout();
                configTextSizeNightMode();
                configRead();
                Log.e("audioPathaudioPath", audioPath + "");
                // A null bean leaves clearView and isWechatVideo at whatever the previous page
                // data set.
                if (jsDataBean != null) {
                    clearView = jsDataBean.isClearView();
                    isWechatVideo = jsDataBean.getIsWechatVideo();
                }
            }
        });

        // Only reachable once needRefreshEffect has enabled refresh; it shows the loading helper
        // and reloads the current page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                watLoadViewHelper.showLoadingView(false);
                watx5.reload();
            }
        });
    }

    /**
     * One full turn takes 5000 ms at constant speed (72 degrees per second), repeating forever
     * from 0.
     */
    private void initTabPlayerIconViewAnimation() {
        tabPlayerIconAnimation = ObjectAnimator.ofFloat(loginPalyer, "rotation", 0f, 360f);
        tabPlayerIconAnimation.setDuration(5000);
        tabPlayerIconAnimation.setRepeatCount(ValueAnimator.INFINITE);
        tabPlayerIconAnimation.setRepeatMode(ValueAnimator.RESTART);
        tabPlayerIconAnimation.setInterpolator(new LinearInterpolator());
        // Starting and then pausing at once leaves the animator in the paused state, which is what
        // lets the later resume() calls actually start the spin.
        tabPlayerIconAnimation.start();
        tabPlayerIconAnimation.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on every resume, so the WatJump callbacks reach whichever instance is in
        // the foreground. The first callback runs the same path as the system back key; the second
        // shares the page the same way the title bar share button does for non-video pages. The
        // other two do nothing.
        WatJump.setWebViewCustomizedAgreeListener(new WatJump.WebViewCustomizedAgreeListener() {
            @Override
            public void agre68_Click() {
                backLogic();
            }

            @Override
            public void agree69_Click() {
                if (jsDataBean.isArt()) {
                    WatShareUtils.articleShare(getWebum(), watx5, WebViewCommonsActivity.this);
                } else {
                    WatShareUtils.normalShare(getWebum(), WebViewCommonsActivity.this);
                }
            }

            @Override
            public void agree56_Click() {

            }

            @Override
            public void agree57_Click() {

            }
        });
        // Rechecks the mini player and the speed label in case playback changed while this screen
        // was in the background.
        showOrHidePlayerCustomView();
        // This label reads like "x1.25", while specchClickTodo writes "1.25x". speechValue is
        // synced here so the next speed tap continues the cycle from the service's current value.
        beisuIconClick.setText("x" + serviceModel.getPlayMultipleSpeech());
        speechValue = serviceModel.getPlayMultipleSpeech();
    }

    @Override
    public void onBackPressed() {
        backLogic();
    }

    /**
     * Checks in priority order: clearView goes home, then the page's closeAll flag finishes, then
     * web history is stepped back, and only an empty history finishes. After goBack, configRead
     * reruns so the read controls are re-evaluated.
     */
    public void backLogic() {
        if (clearView) {
            WatJump.backHomeJump(WebViewCommonsActivity.this, MainActivity.class);
        } else {
            if (jsDataBean != null && jsDataBean.isCloseAll()) {
                finish();
            } else if (watx5.canGoBack()) {
                watx5.goBack();
                configRead();
            } else {
                finish();
            }
        }
    }

    /**
     * Reloads the page when its URL contains either of the two paths, so the page can reflect
     * changes made in the screen that just returned. A null URL throws inside the try and is
     * silently ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("adadasdacx", watx5.getUrl() + "");
        try {
            if (watx5.getUrl().contains("/app/active/pay")) {
                watx5.reload();
            }
            if (watx5.getUrl().contains("app/active/my-info")) {
                watx5.reload();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Loads the link from the jump bean, forcing landscape or hiding the title bar when the bean
     * asks for it. It then fills the mini player from the item currently held in ServiceModel.
     */
    @Override
    protected void initData() {

        webViewCommonsActivity = this;
        initTabPlayerIconViewAnimation();
        if (watJumpBean != null) {
            watx5.LoadNetUrl(watJumpBean.getLink());
            if (watJumpBean.needHorizontal) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            if (watJumpBean.loseTitleBar) {
                titleLayout.setVisibility(View.GONE);
            }
        }


        Log.e("shouldOverride", (watJumpBean != null ? watJumpBean.getLink() : null) + "");
        serviceModel = ServiceModel.getInstance();
        if (serviceModel != null) {
            // If there is no current item or no audio service yet, the exception is absorbed and
            // the mini player keeps its layout defaults.
            try {
                playerTitileTv.setText(serviceModel.getCurrentPlayingItemBean().getTitle());
                playerAuthorTv.setText(serviceModel.getCurrentPlayingItemBean().getAuthor());
                Glide.with(this).load(serviceModel.getCurrentPlayingItemBean().getPic()).into(palyerLogoIv);
                // A playing service resumes the spinning cover and shows the pause icon; otherwise
                // the cover stays paused and the play icon is shown.
                if (AudioServiceConnection.getAudioService().isPlaying()) {
                    if (tabPlayerIconAnimation != null) {
                        tabPlayerIconAnimation.resume();
                    }
                    Glide.with(this).load(R.mipmap.reday_pause).into(playerPauseIv);
                } else {
                    if (tabPlayerIconAnimation != null) {
                        tabPlayerIconAnimation.pause();
                    }
                    Glide.with(this).load(R.mipmap.play_icon).into(playerPauseIv);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void initView() {

        // Registration is what makes the @Subscribe methods below receive progress, state, close
        // and side-icon events.
        EventBus.getDefault().register(this);
        // The helper wraps the loading layout and is handed to the web view, which drives it while
        // pages load; the refresh listener reuses it.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        watx5.setLoadingView(watLoadViewHelper);
        watx5.listenerScrollIconSide(true);
        watx5.listenerScrollToTop(true);
        // The right share icon starts hidden; changeTitleBarView later shows it according to the
        // page's isShare flag.
        titleBarView = new TitleBarView(this)
                .setCenterTitle("")
                .showRightIcon(false)
                .setRightIcon(R.mipmap.more_icon)
                .setBackIcon(R.mipmap.back_goss)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        if (closeAll) {
                            if (clearView) {
                                WatJump.backHomeJump(WebViewCommonsActivity.this, MainActivity.class);
                            } else {
                                finish();
                            }
                        } else {
                            if (watx5.canGoBack()) {
                                watx5.goBack();
                            } else {
                                if (clearView) {
                                    WatJump.backHomeJump(WebViewCommonsActivity.this, MainActivity.class);
                                } else {
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void clickRightListener(View view) {
                        // Video pages share a thumbnail preview; other pages share the web link,
                        // using the article share when the page is an article.
                        if (isWechatVideo == 1) {
                            String thumbImage = jsDataBean.getThumbImage();
                            WatShareUtils.previewThumbShare(WebViewCommonsActivity.this, thumbImage, false);
                        } else {
                            if (jsDataBean.isArt()) {
                                WatShareUtils.articleShare(getWebum(), watx5, WebViewCommonsActivity.this);
                            } else {
                                WatShareUtils.normalShare(getWebum(), WebViewCommonsActivity.this);
                            }
                        }


                    }
                });


    }

    /**
     * Builds the share payload from the page data. An empty thumbnail falls back to the app icon
     * drawable. Any missing field, for example a null thumbnail reaching isEmpty, lands in the
     * catch, which shows a toast and returns null to the share call.
     */
    private UMWeb getWebum() {
        try {
            String url = jsDataBean.getUrl();
            String title = jsDataBean.getTitle();
            String thumbImage = jsDataBean.getThumbImage();
            String descr = jsDataBean.getDescr();
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            if (!thumbImage.isEmpty()) {
                UMImage image = new UMImage(this, thumbImage);
                web.setThumb(image);  //缩略图
            } else {
                web.setThumb(new UMImage(this, R.drawable.icon));  //缩略图
            }

            web.setDescription(descr);//描述
            return web;
        } catch (Exception e) {
            WatToast.showToast("分享数据有误");
            return null;
        }


    }

    /**
     * Sets the read-aloud icon and which of the mini player and read button are visible.
     * Non-article pages hide both. On an article page with a live player, the mini player is
     * shown, and the read button is hidden only when this page is the one being read; with no
     * player, only the read button shows.
     */
    private void configRead() {
        if (jsDataBean == null) {
            return;
        }
        if (jsDataBean.isArt()) {
            if (jsDataBean == null) {
                return;
            }
            // Glide refuses to start a load for a destroyed activity, so each load here is guarded
            // by isDestroyed.
            if (!isDestroyed()) {
                Glide.with(this).load(jsDataBean.getThumbImage()).into(loginPalyer);
            }
            try {
                // The icon shows pause only when this page is the link being read and the service
                // is playing; any other page shows play.
                if (!watx5.getUrl().equals(serviceModel.getReadLink())) {
                    if (!isDestroyed()) {
                        Glide.with(this).load(R.mipmap.play_icon).into(clickReadIv);
                    }
                } else {
                    if (!AudioServiceConnection.getAudioService().isPlaying()) {
                        if (!isDestroyed()) {
                            Glide.with(this).load(R.mipmap.play_icon).into(clickReadIv);
                        }
                    } else {
                        if (!isDestroyed()) {
                            Glide.with(this).load(R.mipmap.reday_pause).into(clickReadIv);
                        }

                    }
                }

                // For example, an article page while another article is playing shows both views:
                // the mini player for the other audio and the read button for this page.
                if (ServiceUtil.isServiceRunning(this) && AudioServiceConnection.getAudioService() != null && AudioServiceConnection.getAudioService().hasMediaPlayer()) {
                    if (watx5.getUrl().equals(serviceModel.getReadLink())) {
                        playerCustomView.setVisibility(View.VISIBLE);
                        clickLeftPlayer.setVisibility(View.GONE);
                    } else {
                        playerCustomView.setVisibility(View.VISIBLE);
                        clickLeftPlayer.setVisibility(View.VISIBLE);
                    }
                } else {
                    playerCustomView.setVisibility(View.GONE);
                    clickLeftPlayer.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {

            }
        } else {
            playerCustomView.setVisibility(View.GONE);
            clickLeftPlayer.setVisibility(View.GONE);
        }
        // Runs last so it overrides everything above: a page without an audio path never shows
        // either control.
        if (audioPath == null || audioPath.isEmpty()) {
            playerCustomView.setVisibility(View.GONE);
            clickLeftPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies only to pages with isQart set. A stored stall number of 0 means 100 percent zoom;
     * any other value is used directly as the percentage, so 120 gives 120 percent. Night mode 1
     * passes 0.4 to dimBackground, and anything else passes 1.
     */
    private void configTextSizeNightMode() {
        try {
            if (jsDataBean.isQart()) {//针对文章做的处理
                int stallNum = WatPreferences.getStallNum();
                if (stallNum == 0) {
                    watx5.getSettings().setTextZoom(100);
                } else {
                    watx5.getSettings().setTextZoom(stallNum);
                }
                if (WatPreferences.getNightMode() == 1) {
                    WindowUtils.dimBackground(this, 0.4f, 0.4f);
                } else {
                    WindowUtils.dimBackground(this, 1, 1);
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * First picks the like icon, then stores closeAll and fills the comment count. isQart pages
     * show the bar without the like icon and give the input and inner block zero widths with
     * weights 3.3 and 1.7, so the weights decide their widths. Article pages show the bar with the
     * like icon; any other page, or any exception, hides it.
     */
    private void changeCommentLayout() {
        try {
            if (!jsDataBean.isLike()) {
                isLikeTv.setImageResource(R.mipmap.quxiaosoucang_new);
            } else {
                isLikeTv.setImageResource(R.mipmap.collected_icon_red);
            }
        } catch (Exception e) {
        }

        try {
            // The title bar back button depends on this assignment, so it sees the old value until
            // the page data has arrived.
            closeAll = jsDataBean.isCloseAll();
            Log.e("isCloseAllisCloseAll", closeAll + "");
            commentNumTv.setText(jsDataBean.getComment_count() + "");
            if (jsDataBean.isQart()) {
                commentsSide.setVisibility(View.VISIBLE);
                isLikeTv.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) 0,
                        (int) ScreenUtil.dp2px(this, 30), 3.3f);
                params.setMargins((int) ScreenUtil.dp2px(this, 15), 0, 0, 0);
                params.gravity = Gravity.CENTER;
                jumpCommentEt.setLayoutParams(params);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 1.7f);
                commentsInner.setLayoutParams(params2);
            } else if (jsDataBean.isArt()) {
                commentsSide.setVisibility(View.VISIBLE);
                isLikeTv.setVisibility(View.VISIBLE);
            } else {
                commentsSide.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            commentsSide.setVisibility(View.GONE);
        }

    }

    /**
     * Load-more is always off; pull-to-refresh is on only when the page sets isRefresh. A missing
     * bean or any exception disables refresh entirely.
     */
    private void needRefreshEffect() {
        try {
            if (!jsDataBean.isRefresh()) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnabled(false);
            } else {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnabled(true);
            }
        } catch (Exception e) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Colours the title bar from the page data. Color.parseColor throws on a null or malformed
     * value, which lands in the catch and gives a white bar. Then it picks text and icon colours,
     * the title text and share icon visibility; the collect icon is always hidden.
     */
    private void changeTitleBarView() {
        try {
            if (jsDataBean.getNavBGColor() != null && jsDataBean.getNavBGColor() != "") {
                String navBGColor = jsDataBean.getNavBGColor();
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor(navBGColor));
            } else {
                titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
            }

        } catch (Exception e) {
            titleBarView.getTitlebarViewRl().setBackgroundColor(Color.parseColor("#ffffff"));
        }


        try {
            // A true flag means white title text with white back and more icons for a dark bar;
            // otherwise black text with the dark icons. Any failure uses the dark set.
            if (jsDataBean.isNavColor()) {//true
                titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#ffffff"));
                titleBarView.getIconLeftIv().setImageResource(R.mipmap.m_while_back_icons);
                titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon_while);
            } else {//false
                titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#000000"));
                titleBarView.getIconLeftIv().setImageResource(R.mipmap.back_goss);
                titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon);
            }

        } catch (Exception e) {
            titleBarView.getCenterTitleTv().setTextColor(Color.parseColor("#000000"));
            titleBarView.getIconLeftIv().setImageResource(R.mipmap.back_goss);
            titleBarView.getIconRightIv().setImageResource(R.mipmap.more_icon);
        }


        try {
            titleBarView.getCenterTitleTv().setText(jsDataBean.getShow_title());
            titleBarView.showRightIcon(jsDataBean.isShare());
            titleBarView.showCollect(false);

        } catch (Exception e) {
        }

        // Runs once the page data has been applied; UMCountCurrentPageTitle below takes its title
        // from the same bean.
        this.UMDelayOnResume();

    }

    @Override
    protected WebViewCommonsPresenter createPresenter() {
        return new WebViewCommonsPresenter();
    }

    private String show_title;

    /**
     * Page title for statistics: the fixed prefix plus the page's show title. Before any page data
     * arrives, show_title is still null and the text ends in "null"; a later null bean keeps the
     * last title seen.
     */
    @Override
    protected String UMCountCurrentPageTitle() {
        if (jsDataBean != null) {
            show_title = jsDataBean.getShow_title();
        }
        return "H5页面：" + show_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are wired only when this bind runs, after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Current playback speed multiplier; it starts at 1.0 and is overwritten from ServiceModel on
     * resume and when reading starts.
     */
    private float speechValue = 1.0f;
    String audioPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webviewarticle;
    }


    @OnClick({R.id.comment_num_ll, R.id.is_like_tv, R.id.jump_comment_et, R.id.beisu_icon_click, R.id.player_pause_iv, R.id.player_quit_ivs, R.id.click_left_player, R.id.player_custom_view, R.id.share_bootom_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_bootom_tv:
                WatShareUtils.normalShare(getWebum(), WebViewCommonsActivity.this);
                break;
            case R.id.comment_num_ll:
                // Calls the page's own goComment JavaScript function instead of any native screen.
                watx5.loadUrl("javascript:goComment()");
                break;
            case R.id.is_like_tv:
                // Picks cancel or confirm from the current like state; the icon and state change
                // only when collectSuccess reports back.
                if (jsDataBean.isLike()) {
                    mPresenter.cancelCollect("1", String.valueOf(jsDataBean.getId()));
                } else {
                    mPresenter.sureCollect("1", String.valueOf(jsDataBean.getId()));
                }
                break;
            case R.id.jump_comment_et:
                showCommentDialog();
                break;
            case R.id.beisu_icon_click:
                if (AudioServiceConnection.getAudioService() != null) {
                    specchClickTodo();
                }
                break;
            case R.id.player_pause_iv:
                try {
                    if (AudioServiceConnection.getAudioService() != null) {
                        AudioServiceConnection.getAudioService().playOrPause();
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.player_quit_ivs:
                // Only article pages react: the read button and its play icon come back, the audio
                // position is saved, the audio is closed and the audio service is stopped by its
                // class name.
                if (jsDataBean.isArt()) {
                    clickLeftPlayer.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.mipmap.play_icon).into(clickReadIv);
                    PlayRateUtils.getInstance().writeAudioRate();
                    QuitUtils.closeAudioAndNotifyControl();
                    ServiceUtil.stopService(this, "com.velnetec.wat.service.AudioService");
                }
                break;
            case R.id.click_left_player:
                try {
                    // If this page is already being read, the tap toggles play and pause.
                    // Otherwise the jump bean's link is set to the current URL and reading of this
                    // page's audio starts, the mini player takes over from the read button, and
                    // the speed label is synced.
                    if (jsDataBean.isArt()) {
                        if (watx5.getUrl().equals(serviceModel.getReadLink())) {
                            if (AudioServiceConnection.getAudioService() != null) {
                                AudioServiceConnection.getAudioService().playOrPause();
                            }
                        } else {
                            watJumpBean.setLink(watx5.getUrl());
                            WatTtsUtils.getInstance().startRead(WebViewCommonsActivity.this, WatApplication.watAppContext, audioPath, watJumpBean, jsDataBean);
                            Glide.with(this).load(serviceModel.getCurrentPlayingItemBean().getPic()).into(loginPalyer);
                            playerCustomView.setVisibility(View.VISIBLE);
                            clickLeftPlayer.setVisibility(View.GONE);
                        }
                        beisuIconClick.setText("x" + serviceModel.getPlayMultipleSpeech());
                        speechValue = serviceModel.getPlayMultipleSpeech();
                    }
                } catch (Exception e) {

                }
                break;
            case R.id.player_custom_view:
                try {
                    // With the read tag set, jumps to the page being read unless it is this one,
                    // using link type 1. Otherwise jumps to the playing item: a single-class item
                    // passes its id, cid and gid with link type 54, and any other item passes
                    // playeringAudioID as the link with link type 41.
                    if (jsDataBean.isArt()) {
                        if (serviceModel.isReadTag()) {
                            if (!watx5.getUrl().equals(serviceModel.getReadLink())) {
                                WatJump.agreementJump(this, new WatJumpBean().setLink(serviceModel.getReadLink()).setLink_type(1));
                            }
                        } else {
                            WatJump.agreementJump(this, new WatJumpBean().setLink(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? null : serviceModel.playeringAudioID).setId(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? serviceModel.getCurrentPlayingItemBean().getId() : null).setCid(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? serviceModel.getCurrentPlayingItemBean().getCid() : null).setGid(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? serviceModel.getCurrentPlayingItemBean().getGid() : null).setLink_type(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? 54 : 41));
                        }
                    }
                } catch (Exception e) {

                }
                break;
        }
    }


    /**
     * Each tap advances the speed 1.0 → 1.25 → 1.5 → 2.0 → 0.5 → 0.75 → 1.0, updating the label,
     * ServiceModel and the service. All of these values are exact in binary, so == matches them. A
     * value outside the cycle, such as 1.75, matches no branch and the tap does nothing.
     */
    private void specchClickTodo() {
        if (speechValue == 1.00F) {//现在1.25
            speechValue = 1.25f;
            beisuIconClick.setText("1.25x");
            serviceModel.setPlayMultipleSpeech(1.25f);
            AudioServiceConnection.getAudioService().changeSpeech(1.25f);
        } else if (speechValue == 1.25) {//现在1.5
            speechValue = 1.5F;
            beisuIconClick.setText("1.5x");
            serviceModel.setPlayMultipleSpeech(1.5f);
            AudioServiceConnection.getAudioService().changeSpeech(1.5f);
        } else if (speechValue == 1.50F) {//现在2.0
            speechValue = 2.0F;
            beisuIconClick.setText("2.0x");
            serviceModel.setPlayMultipleSpeech(2.0f);
            AudioServiceConnection.getAudioService().changeSpeech(2.0f);
        } else if (speechValue == 2.0F) {//现在0.5
            speechValue = 0.5f;
            beisuIconClick.setText("0.5x");
            serviceModel.setPlayMultipleSpeech(0.5f);
            AudioServiceConnection.getAudioService().changeSpeech(0.5f);
        } else if (speechValue == 0.50F) {//现在0.75
            speechValue = 0.75f;
            beisuIconClick.setText("0.75x");
            serviceModel.setPlayMultipleSpeech(0.75f);
            AudioServiceConnection.getAudioService().changeSpeech(0.75f);
        } else if (speechValue == 0.75F) {//现在1.0
            speechValue = 1.00f;
            beisuIconClick.setText("1.0x");
            serviceModel.setPlayMultipleSpeech(1.0f);
            AudioServiceConnection.getAudioService().changeSpeech(1.0f);
        }

    }

    private AlertDialog commitDialog;

    /**
     * Builds a new dialog on each tap; the commitDialog field holds the latest one so the inner
     * click handlers can dismiss it. The field is assigned by show() before any button can be
     * tapped.
     */
    private void showCommentDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View inflate_view = View.inflate(this, R.layout.input_comment_ui, null);
        ImageView cancle_input;
        TextView commit_input;
        EditText input_et;
        cancle_input = inflate_view.findViewById(R.id.cancle_input);
        commit_input = inflate_view.findViewById(R.id.commit_input);
        input_et = inflate_view.findViewById(R.id.input_et);
        cancle_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitDialog.dismiss();
            }
        });
        commit_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String response = input_et.getText().toString();
                    // Empty input only shows a toast and keeps the dialog open; any other path,
                    // including an exception, dismisses it.
                    if (response.isEmpty()) {
                        WatToast.showToast("尚未输入任何东西");
                        return;
                    }
                    // isQart pages post a qart comment by page id and article pages an art
                    // comment; any other page posts nothing.
                    if (jsDataBean.isQart()) {
                        mPresenter.qartComment(String.valueOf(jsDataBean.getId()), response);
                    } else if (jsDataBean.isArt()) {
                        mPresenter.artComment(String.valueOf(jsDataBean.getId()), response);
                    }
                } catch (Exception e) {

                }

                commitDialog.dismiss();
            }
        });
        dialog.setView(inflate_view);
        commitDialog = dialog.show();
        // The window animation is set after show(), once the dialog has a window.
        commitDialog.getWindow().setWindowAnimations(R.style.mainfstyle);
    }


    @Override
    public void collectSuccess(String str, boolean isLikeMsg) {
        // Storing the new state means the next tap on the like icon chooses the opposite action.
        jsDataBean.setLike(isLikeMsg);
        if (jsDataBean.isLike()) {
            isLikeTv.setImageResource(R.mipmap.collected_icon_red);
        } else {
            isLikeTv.setImageResource(R.mipmap.quxiaosoucang_new);
        }
        WatToast.showToast(str);

    }

    @Override
    public void commentSuccess(String str) {
        WatToast.showToast(str);
    }

    /**
     * Only article pages are affected, and only the mini player: it stays visible while the
     * service is running and holds a media player. Other pages keep whatever configRead set.
     */
    public void showOrHidePlayerCustomView() {
        if (jsDataBean == null) {
            return;
        }
        if (jsDataBean.isArt()) {
            if (ServiceUtil.isServiceRunning(this) && AudioServiceConnection.getAudioService() != null && AudioServiceConnection.getAudioService().hasMediaPlayer()) {
                playerCustomView.setVisibility(View.VISIBLE);
            } else {
                playerCustomView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Code 1 clears any fill-after slide left by the side-icon animation, then recomputes whether
     * the mini player should show.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(AudioCloseViewBean audioCloseViewBean) {
        if (audioCloseViewBean.getCode() == 1) {
            playerCustomView.clearAnimation();
            showOrHidePlayerCustomView();
        }
    }

    /**
     * Without a live player the mini player is hidden and no animation runs. The leave code slides
     * it out and the come code slides it in, and fillAfter keeps it at the end position; any other
     * code changes nothing.
     */
    @Subscribe
    public void onMessageEvent(EventIconSideBean bean) {
        if (ServiceUtil.isServiceRunning(this) && AudioServiceConnection.getAudioService() != null && AudioServiceConnection.getAudioService().hasMediaPlayer()) {
        } else {
            playerCustomView.setVisibility(View.GONE);
            return;
        }
        Animation animation = null;
        if (bean.getMsg() == IconSideManager.HomeFragmentLeaveCode) {//隐藏
            animation = AnimationUtils.loadAnimation(this, R.anim.bottom_side_icon_webview_out);
        } else if (bean.getMsg() == IconSideManager.HomeFragmentComeCode) {//显示
            animation = AnimationUtils.loadAnimation(this, R.anim.bottom_side_icon_webview_in);
        }

        if (animation != null) {
            animation.setFillAfter(true);
            playerCustomView.startAnimation(animation);
        }
    }


    /**
     * The bar takes a whole-number percentage: 30000 of 120000 gives 25. A zero duration shows 0
     * instead of dividing by zero.
     */
    @Subscribe
    public void onAudioProgressUpdate(AdudioProgressBean adudioProgressEvent) {
        int currentProgress = adudioProgressEvent.getCurrentProgress();
        int getmDuration = adudioProgressEvent.getmDuration();
        playerTimeTv.setText(TimeUtil.calculateTime(currentProgress));
        playerProgressView.setProgress(getmDuration > 0 ? currentProgress * 100 / getmDuration : 0);
    }


    /**
     * On exit, the mini player is hidden, the read button returns with the page thumbnail and play
     * icon, and the cover animation is cleared; otherwise the mini player follows the new play
     * state. For article pages the read icon then shows pause only when this page is being read
     * and is playing.
     */
    @Subscribe
    public void onAudioStateUpdate(AudioStateBean audioStateBean) {
        boolean exitPlayer = audioStateBean.isExitPlayer();
        if (exitPlayer) {
            playerCustomView.setVisibility(View.GONE);
            clickLeftPlayer.setVisibility(View.VISIBLE);
            if (!isDestroyed() && jsDataBean != null) {
                Glide.with(this).load(jsDataBean.getThumbImage()).into(loginPalyer);
            }
            if (!isDestroyed()) {
                Glide.with(this).load(R.mipmap.play_icon).into(clickReadIv);
            }
            loginPalyer.clearAnimation();
        } else {
            showPlayOrPauseView(audioStateBean.isPlaying());
        }
        if (jsDataBean != null && jsDataBean.isArt()) {
            if (!watx5.getUrl().equals(serviceModel.getReadLink())) {
                Glide.with(this).load(R.mipmap.play_icon).into(clickReadIv);
            } else {
                if (!audioStateBean.isExitPlayer())
                    if (!audioStateBean.isPlaying()) {
                        Glide.with(this).load(R.mipmap.play_icon).into(clickReadIv);
                    } else {
                        Glide.with(this).load(R.mipmap.reday_pause).into(clickReadIv);
                    }
            }
        }
    }

    /**
     * Returns early once the activity is being destroyed. Otherwise it refreshes title, author and
     * cover from the current item and sets the spin and icon to match isPlaying.
     */
    public void showPlayOrPauseView(boolean isPlaying) {
        if (ActivityManager.isDestroy(this)) {
            return;
        }
        playerTitileTv.setText(serviceModel.getCurrentPlayingItemBean().getTitle());
        playerAuthorTv.setText(serviceModel.getCurrentPlayingItemBean().getAuthor());
        Glide.with(this).load(serviceModel.getCurrentPlayingItemBean().getPic()).into(palyerLogoIv);
        try {
            if (isPlaying) {
                if (tabPlayerIconAnimation != null) {
                    tabPlayerIconAnimation.resume();
                }
                Glide.with(this).load(R.mipmap.reday_pause).into(playerPauseIv);
            } else {
                if (tabPlayerIconAnimation != null) {
                    tabPlayerIconAnimation.pause();
                }
                Glide.with(this).load(R.mipmap.play_icon).into(playerPauseIv);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Cancels the endless rotation, and for video pages opened through a jump bean posts
     * BackVideoTagBena with tag 1 on the way out.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tabPlayerIconAnimation != null) {
            tabPlayerIconAnimation.cancel();
        }
        if (watJumpBean != null) {
            if (isWechatVideo == 1) {
                EventBus.getDefault().post(new BackVideoTagBena().setTag(1));
            }
        }
    }


}
