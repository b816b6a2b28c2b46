/*
 * Runs the audio course player screen: it binds the player layout, asks the presenter to load
 * either one class's detail or a whole audio list, and shows what the presenter reports back
 * through the view callbacks. Playback position, speed and the current item come from the shared
 * ServiceModel singleton. The presenter pushes title, artwork, web content, progress, buffering,
 * play/pause and like state into the views. User actions such as seek, play, like, comment, share,
 * track change and speed change go back to the presenter. Bottom sheets offer the speed and track
 * lists, a dialog takes comments, and the scroll position decides whether the compact floating
 * player bar is shown.
 */
package com.velnetec.wat.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.AudioSpeechBean;
import com.velnetec.wat.data.entity.SerachPathTransmitBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.manager.ActivityManager;
import com.velnetec.wat.ui.adapter.AudioSpeechAdaper;
import com.velnetec.wat.ui.adapter.AudioTabListAdaper;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.AudioPlayerModel;
import com.velnetec.wat.ui.presenter.AudioPlayerPresenter;
import com.velnetec.wat.ui.view.AudioPlayerAtView;
import com.velnetec.wat.ui.widget.TextSeekBar;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.StatesLands;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.List;

public class CourseAudioPlayerActivity extends BaseActivity<AudioPlayerModel, AudioPlayerAtView, AudioPlayerPresenter> implements AudioPlayerAtView {


    @BindView(R.id.xuanfu_share)
    ImageView xuanfuShare;
    @BindView(R.id.tab_list)
    LinearLayout tabList;
    @BindView(R.id.up_sing)
    ImageView upSing;
    @BindView(R.id.next_sing)
    ImageView nextSing;
    @BindView(R.id.right_panue)
    LinearLayout rightPanue;
    @BindView(R.id.xuanfu_search)
    ImageView xuanfuSearch;
    @BindView(R.id.pause_btn)
    ImageView pauseBtn;
    @BindView(R.id.rell)
    RelativeLayout relS;
    @BindView(R.id.seekBar)
    TextSeekBar seekBar;
    @BindView(R.id.share_bootom)
    ImageView shareBootom;
    @BindView(R.id.is_like)
    ImageView isLike;
    @BindView(R.id.jump_comment)
    EditText jumpComment;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.watx5)
    WatX5WebView watx5;
    @BindView(R.id.poster_iv)
    ImageView posterIv;
    @BindView(R.id.center_logo_ll)
    LinearLayout centerLogoLl;
    @BindView(R.id.num_speech_tv)
    TextView numSpeechTv;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.tab_share)
    ImageView tabShare;
    @BindView(R.id.tab_speed)
    LinearLayout tabSpeed;
    @BindView(R.id.suspend_time)
    TextView suspendTime;
    @BindView(R.id.error_loadview)
    LinearLayout errorLoadview;
    @BindView(R.id.suspend_pause)
    ImageView suspendPause;
    @BindView(R.id.suspend_player_view)
    LinearLayout suspendPlayerView;
    @BindView(R.id.suspend_title)
    TextView suspendTitle;
    @BindView(R.id.suspend_view)
    RelativeLayout suspendView;
    @BindView(R.id.current_author)
    TextView currentAuthor;
    @BindView(R.id.current_title)
    TextView currentTitle;
    @BindView(R.id.scrollview_player)
    NestedScrollView scrollviewPlayer;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.blur_bg_iv)
    ImageView blurBgIv;

    /**
     * Glide options for the poster and the background image: corners rounded with a 300 px radius,
     * plus centre cropping.
     */
    private RequestOptions options;
    /**
     * Shared playback state (current item, speed, play list, index). It is set in initData and
     * read by the info display and both bottom sheets.
     */
    private ServiceModel serviceModel;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Drives the error/content switch on errorLoadview. It is created in initView, so initView
     * must run before initListener registers its reload listener.
     */
    private WatLoadViewHelper errorLoadViewHelper;
    /**
     * Holds the most recent comment dialog so that its cancel and commit listeners dismiss the
     * dialog currently on screen.
     */
    private Dialog commentDialog;
    /**
     * Speed options parsed once from the JSON constant. The same list objects are reused each time
     * the speed sheet opens, so their checked flags carry over between openings.
     */
    private List<AudioSpeechBean.SpeechBean> audioSpeechBeans;

    /**
     * URL last loaded into the web view, kept so the same page is not reloaded when the presenter
     * repeats it.
     */
    private String webviewPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {
        // Seek is sent only when the drag ends. The value sent is the bar's scaled progress, which
        // is the position times 1000 as set in showAudioProgress.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPresenter.questSeekTo(seekBar.getProgress());
            }
        });
        // Three scroll bands control the floating bar. Below 150 it is gone. From 150 to 1100 it
        // shows without its player controls. Above 1100 it shows with them.
        scrollviewPlayer.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY >= 150 && scrollY <= 1100) {
                    suspendView.setVisibility(View.VISIBLE);
                    suspendPlayerView.setVisibility(View.INVISIBLE);
                    // The flags make each band restyle the status bar only once on entry. For
                    // example, scrolling from 100 to 200 applies the transparent, light-mode bar
                    // and sets is150Tag; later events at 300 or 800 skip it until the view drops
                    // below 150 again.
                    if (!is150Tag) {
                        StatesLands.transparencyBar(CourseAudioPlayerActivity.this);
                        StatesLands.StatusBarLightMode(CourseAudioPlayerActivity.this);
                        is150Tag = true;
                        is160Tag = false;
                    }
                } else if (scrollY < 150) {
                    suspendView.setVisibility(View.GONE);
                    suspendPlayerView.setVisibility(View.INVISIBLE);
                    if (!is160Tag) {
                        StatesLands.transparencyBar(CourseAudioPlayerActivity.this);
                        is160Tag=true;
                        is150Tag = false;
                    }
                } else if (scrollY > 1100) {
                    suspendView.setVisibility(View.VISIBLE);
                    suspendPlayerView.setVisibility(View.VISIBLE);
                }
            }
        });
        watx5.setLoadFinishListener(new WatX5WebView.LoadFinishListener() {
            @Override
            public void finish() {
                watx5.setVisibility(View.VISIBLE);
            }
        });
        errorLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retries with the same branch as initData: a detail request for a single class,
                // otherwise a list request using the jump link.
                if (watJumpBean != null) {
                    if (watJumpBean.isSingleClass) {
                        mPresenter.getXLYDetail(watJumpBean.getId(), watJumpBean.getCid(), watJumpBean.getGid());
                    } else {
                        mPresenter.getAudioList(watJumpBean.getLink());
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Must be set before any presenter callback reads the current playing item from it.
        serviceModel = ServiceModel.getInstance();
        if (watJumpBean != null) {
            if (watJumpBean.isSingleClass) {
                mPresenter.getXLYDetail(watJumpBean.getId(), watJumpBean.getCid(), watJumpBean.getGid());
            } else {
                mPresenter.getAudioList(watJumpBean.getLink());
            }
        }
        // Fills the speed choices used by showTabSpeech.
        audioSpeechBeans = new Gson().fromJson(Contact.AUDIOSPECH_JSONDATA, AudioSpeechBean.class).getSpeech();
    }

    @Override
    protected void initView() {
        options = new RequestOptions()
                .transform(new RoundedCorners(300));
        options.centerCrop();
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        watx5.setLoadingView(watLoadViewHelper);
        watx5.setVisibility(View.GONE);
        errorLoadViewHelper = new WatLoadViewHelper(errorLoadview);
    }

    @Override
    protected AudioPlayerPresenter createPresenter() {
        return new AudioPlayerPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_courseaudioplayer);
    }

    /**
     * URL of the artwork last shown; the single-class case takes the thumb and the list case takes
     * the pic.
     */
    String gallay_pic = "";

    /**
     * Refreshes the whole info area for the current item. It reloads the web content only when its
     * URL differs from webviewPath, then reads the title, author, artwork and speed from the
     * service model.
     */
    @Override
    public void showCurrentClassInfo(AudioListBean.DataBean dataBean, boolean isSingClass, boolean isSameId) {
        centerLogoLl.setVisibility(View.VISIBLE);
        errorLoadViewHelper.showContentView();
        //内容刷新
        if (dataBean != null) {
            if (!dataBean.getContent_url().equals(webviewPath)) {
                watx5.LoadNetUrl(dataBean.getContent_url());
            }
            webviewPath = dataBean.getContent_url();
            commentNum.setText(dataBean.getComment_count());
        }
        if (watJumpBean != null && watJumpBean.isSingleClass) {
            gallay_pic = serviceModel.getCurrentPlayingItemBean().getThumb();
        } else {
            gallay_pic = serviceModel.getCurrentPlayingItemBean().getPic();
        }
        // Glide is skipped once the activity is destroyed or marked destroyed by the
        // ActivityManager, because late callbacks can arrive after the screen closes.
        if (!ActivityManager.isDestroy(this) && !isDestroyed()) {
            Glide.with(this).load(gallay_pic).apply(options).into(posterIv);
            Glide.with(this).load(gallay_pic).apply(options).into(blurBgIv);
        }

        currentTitle.setText(serviceModel.getCurrentPlayingItemBean().getTitle());
        suspendTitle.setText(serviceModel.getCurrentPlayingItemBean().getTitle());
        currentAuthor.setText(serviceModel.getCurrentPlayingItemBean().getAuthor());
        // The label shows the service's speed prefixed with "x", for example x1.5.
        numSpeechTv.setText("x" + serviceModel.getPlayMultipleSpeech());
    }

    /**
     * Changes the layout for single-class mode. Share and like are hidden and the right panel
     * takes weight 0.7 beside a comment field of weight 5 and height 65 px. The list, previous and
     * next controls stay visible but disabled, and the floating share, tab share and search are
     * hidden.
     */
    @Override
    public void singleClassView() {
        shareBootom.setVisibility(View.GONE);
        isLike.setVisibility(View.GONE);
        rightPanue.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f));
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(0, 65, 5f);
        linearParams.gravity = Gravity.CENTER;
        jumpComment.setLayoutParams(linearParams);

        tabList.setVisibility(View.VISIBLE);
        upSing.setVisibility(View.VISIBLE);
        nextSing.setVisibility(View.VISIBLE);
        tabSpeed.setVisibility(View.VISIBLE);

        tabList.setEnabled(false);
        upSing.setEnabled(false);
        nextSing.setEnabled(false);
        xuanfuShare.setVisibility(View.GONE);
        tabShare.setVisibility(View.GONE);
        xuanfuSearch.setVisibility(View.GONE);
    }

    @Override
    public void showShareView(UMWeb umWeb) {
        WatShareUtils.normalShare(umWeb, this);
    }

    @Override
    public void commentTip(String msg) {
        WatToast.showToast(msg);
    }

    /**
     * Position and duration share one unit and are scaled by 1000 on the bar. For example, 65 of
     * 300 gives max 300000 and progress 65000, with the text built from 65 and 300.
     */
    @Override
    public void showAudioProgress(int progresspot, int mdura) {
        // A zero position makes the presenter reset its seek state before the bar is updated.
        if (progresspot == 0) {
            mPresenter.resetSeek();
        }
        // The bar range is left as it was when the duration is still unknown, so the max never
        // becomes 0.
        if (mdura != 0) {
            seekBar.setMax(mdura * 1000);
            seekBar.setProgress(progresspot * 1000);
        }
        suspendTime.setText(TimeUtil.calculateTime(progresspot) + "/" + TimeUtil.calculateTime(mdura));
        // Both values being zero means nothing is loaded, so the bar resets to 0 of 100 and the
        // text is set to 00:00/00:00.
        if (progresspot == 0 && mdura == 0) {
            seekBar.setMax(100);
            seekBar.setProgress(0);
            suspendTime.setText("00:00/00:00");
        }
    }

    /**
     * False loads the play_icon_pause_audio images and true loads the player_pause_icon_audio
     * images, for both the main and the floating button. Any exception thrown while loading is
     * ignored.
     */
    @Override
    public void PlayOrPauseView(boolean playOrPause) {
        try {
            if (!playOrPause) {
                if (!isDestroyed()) {
                    Glide.with(this).load(R.mipmap.play_icon_pause_audio).into(pauseBtn);
                    Glide.with(this).load(R.mipmap.play_icon_pause_audio_old).into(suspendPause);
                }
            } else {
                if (!isDestroyed()) {
                    Glide.with(this).load(R.mipmap.player_pause_icon_audio).into(pauseBtn);
                    Glide.with(this).load(R.mipmap.player_pause_icon_audio_old).into(suspendPause);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Clears the cached URL and unregisters the presenter so it stops sending updates to this
     * closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        webviewPath = null;
        mPresenter.unregister();
    }

    @OnClick({R.id.cancle, R.id.cancles, R.id.pause_btn, R.id.is_like, R.id.jump_comment, R.id.up_sing,
            R.id.next_sing, R.id.tab_share, R.id.tab_list, R.id.tab_speed, R.id.share_bootom,R.id.xuanfu_share,R.id.xuanfu_search,R.id.suspend_pause})
    public void onViewClicked(View view) {
        // The three share controls all lead to the same presenter call, and both pause buttons
        // toggle playback.
        switch (view.getId()) {
            case R.id.cancle:
            case R.id.cancles:
                finish();
                break;
            case R.id.pause_btn:
            case R.id.suspend_pause:
                mPresenter.playOrPause();
                break;
            case R.id.is_like:
                mPresenter.like();
                break;
            case R.id.jump_comment:
                showCommentDialog();
                break;
            case R.id.up_sing:
                mPresenter.upSing();
                break;
            case R.id.next_sing:
                mPresenter.nextSing();
                break;
            case R.id.tab_list:
                showTabList();
                break;
            case R.id.tab_speed:
                showTabSpeech();
                break;
            case R.id.tab_share:
                mPresenter.toShareData();
                break;
            case R.id.share_bootom:
                mPresenter.toShareData();
                break;
            case R.id.xuanfu_share:
                mPresenter.toShareData();
                break;
            case R.id.xuanfu_search:
                // Search opens the target that SerachPathTransmitBean holds, passing its link type
                // and link to the jump helper.
                WatJump.agreementJump(this,new WatJumpBean().
                        setLink_type(SerachPathTransmitBean.getInstance().getLink_type()).
                        setLink(SerachPathTransmitBean.getInstance().getLink()));
                break;
        }
    }

    /**
     * Loads the page only if its URL changed. Like state "1" shows the red icon; any other value,
     * null included, shows the unliked icon.
     */
    @Override
    public void showUrlContent(String url, String count, String isLike) {
        if (!url.equals(webviewPath)) {
            watx5.LoadNetUrl(url);
        }
        webviewPath = url;
        this.commentNum.setText(count);
        if ("1".equals(isLike)) {
            this.isLike.setImageResource(R.mipmap.collected_icon_red);
        } else {
            this.isLike.setImageResource(R.mipmap.quxiaosoucang_new);
        }
    }

    /**
     * Result "0" shows unliked and "1" shows liked; any other result leaves the icon as it was.
     * The message is toasted in every case.
     */
    @Override
    public void goLikeResult(String result, String msg) {
        if ("0".equals(result)) {
            isLike.setImageResource(R.mipmap.quxiaosoucang_new);
        } else if ("1".equals(result)) {
            isLike.setImageResource(R.mipmap.collected_icon_red);
        }
        WatToast.showToast(msg);
    }

    @Override
    public void happenError() {
        errorLoadViewHelper.showErrorView();
    }

    /**
     * Status 1 shows the buffering spinner and 2 hides it; other values leave it unchanged.
     */
    @Override
    public void showPlayView(int bufstatus) {
        if (bufstatus == 1) {
            progress.setVisibility(View.VISIBLE);
        }
        if (bufstatus == 2) {
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * The buffered amount is passed to the bar as given, with no scaling.
     */
    @Override
    public void showBufferingProgress(int progress, int maxProgress) {
        seekBar.setSecondaryProgress(progress);
    }

    /**
     * Opens the speed bottom sheet. The list shares the track-list layout with the play row
     * hidden, and the option matching the current speed is ticked.
     */
    private void showTabSpeech() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_popupwindow, null);
        RecyclerView rv = view.findViewById(R.id.lv_list);
        RelativeLayout play_tv = view.findViewById(R.id.play_tv);
        TextView cancle = view.findViewById(R.id.cancle);
        play_tv.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // Each speed string is parsed and compared exactly to the service speed. A parse failure
        // ends the loop in the catch, leaving later entries with their old flags.
        try {
            for (int i = 0; i < audioSpeechBeans.size(); i++) {
                if (Float.parseFloat(audioSpeechBeans.get(i).getSpeech()) == serviceModel.getPlayMultipleSpeech()) {
                    audioSpeechBeans.get(i).setIsCheck("true");
                } else {
                    audioSpeechBeans.get(i).setIsCheck("false");
                }
            }
        } catch (Exception e) {

        }
        final AudioSpeechAdaper myspechAdaper = new AudioSpeechAdaper(R.layout.audio_speech_list_item, audioSpeechBeans);
        rv.setAdapter(myspechAdaper);
        myspechAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new speed goes to the presenter first. Then only the tapped entry is ticked,
                // the label is updated and the sheet is closed.
                mPresenter.changeSpeech(Float.parseFloat(audioSpeechBeans.get(position).getSpeech()));
                for (int i = 0; i < audioSpeechBeans.size(); i++) {
                    if (i == position) {
                        audioSpeechBeans.get(i).setIsCheck("true");
                    } else {
                        audioSpeechBeans.get(i).setIsCheck("false");
                    }
                }
                numSpeechTv.setText("x" + audioSpeechBeans.get(position).getSpeech());
                myspechAdaper.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);//外部取消
        dialog.setContentView(view);
        ((View) dialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The sheet is 55% of the screen height; for example, 1920 px gives 1056 px.
        layoutParams.height = (int) (this.getResources().getDisplayMetrics().heightPixels * 0.55);
        view.setLayoutParams(layoutParams);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens the track bottom sheet over the service's overall play list. A tap switches tracks
     * through the presenter, refreshes the rows and closes the sheet.
     */
    private void showTabList() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_popupwindow, null);
        RecyclerView rv = view.findViewById(R.id.lv_list);
        TextView cancle = view.findViewById(R.id.cancle);

        rv.setLayoutManager(new LinearLayoutManager(this));
        final AudioTabListAdaper myAdaper = new AudioTabListAdaper(R.layout.audio_list_item, serviceModel.getmOveralplayList());
        rv.setAdapter(myAdaper);
        // Tapping a locked entry runs an empty handler, so nothing happens.
        myAdaper.setLockListener(new AudioTabListAdaper.LockListener() {
            @Override
            public void onClick() {
            }
        });
        myAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.changeSing(position);
                myAdaper.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        // Scrolls to the playing index so the current track is in view when the sheet opens.
        rv.scrollToPosition(serviceModel.getCurrentPlayerIndex());
        dialog.setCanceledOnTouchOutside(true);//外部取消
        dialog.setContentView(view);
        ((View) dialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(android.R.color.transparent);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The sheet is 60% of the screen height; for example, 2000 px gives 1200 px.
        layoutParams.height = (int) (this.getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Entry flags for the scroll bands above: is150Tag is set for the 150–1100 band and is160Tag
     * for the band below 150. Each one clears the other.
     */
    private boolean is150Tag;
    private boolean is160Tag;

    /**
     * Builds a fresh comment dialog on each call and stores it in commentDialog, which the cancel
     * and commit listeners read.
     */
    public void showCommentDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View commentView = View.inflate(this, R.layout.input_comment_ui, null);
        ImageView cancle = commentView.findViewById(R.id.cancle_input);
        TextView commit = commentView.findViewById(R.id.commit_input);
        EditText input_et = commentView.findViewById(R.id.input_et);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.dismiss();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String commentcontnet = input_et.getText().toString();
                // Empty text only shows a toast and keeps the dialog open. Whitespace-only text is
                // not empty, so it is submitted.
                if (commentcontnet.isEmpty()) {
                    WatToast.showToast("尚未输入任何东西");
                } else {
                    // The single-class flag tells the presenter which kind of item the comment
                    // belongs to.
                    mPresenter.goComment(watJumpBean.isSingleClass, commentcontnet);
                    commentDialog.dismiss();
                }
            }
        });
        builder.setView(commentView);
        commentDialog = builder.show();
        // The animation style is set after show(), because the dialog and its window only exist
        // once the builder has shown them.
        commentDialog.getWindow().setWindowAnimations(R.style.mainfstyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_audio_player;
    }
}
