package com.velnetec.wat.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.AudioCloseViewBean;
import com.velnetec.wat.data.entity.ChangeTabBan;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageCountUpdateBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageRefrshMainUIBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.manager.ActivityManager;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.fragment.CollegeFragment;
import com.velnetec.wat.ui.fragment.FindFragment;
import com.velnetec.wat.ui.fragment.HomeFragment;
import com.velnetec.wat.ui.fragment.MineFragment;
import com.velnetec.wat.ui.fragment.SquareFragment;
import com.velnetec.wat.ui.interfaces.RecommendLableSeeMore;
import com.velnetec.wat.ui.interfaces.RecommendLableSeeMoreListener;
import com.velnetec.wat.ui.model.MainModel;
import com.velnetec.wat.ui.presenter.MainPresenter;
import com.velnetec.wat.ui.view.IMainAtView;
import com.velnetec.wat.ui.widget.AutoScaleTextView;
import com.velnetec.wat.ui.widget.MyProgressBar;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.NoticePermissionsUtil;
import com.velnetec.wat.utils.PlayRateUtils;
import com.velnetec.wat.utils.QuitUtils;
import com.velnetec.wat.utils.ServiceUtil;
import com.velnetec.wat.utils.StatesLands;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.WatVibatorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 首页
 */

public class MainActivity extends BaseActivity<MainModel, IMainAtView, MainPresenter> implements IMainAtView , RecommendLableSeeMoreListener {
    @BindView(R.id.palyer_logo_iv)
    CircleImageView palyerLogoIv;
    @BindView(R.id.player_titile_tv)
    TextView playerTitileTv;
    @BindView(R.id.player_author_tv)
    TextView playerAuthorTv;
    @BindView(R.id.player_pause_iv)
    ImageView playerPauseIv;
    @BindView(R.id.player_quit_iv)
    ImageView playerQuitIv;
    @BindView(R.id.player_custom_view)
    RelativeLayout playerCustomView;
    @BindView(R.id.player_time_tv)
    TextView playerTimeTv;
    @BindView(R.id.player_progress_view)
    MyProgressBar playerProgressView;
    @BindView(R.id.login_palyer)
    CircleImageView loginPalyer;
    @BindView(R.id.progress_rel)
    RelativeLayout progressRel;
    @BindView(R.id.home_img)
    ImageView homeImg;
    @BindView(R.id.home_tv)
    TextView homeTv;
    @BindView(R.id.tab_home)
    LinearLayout tabHome;
    @BindView(R.id.study_img)
    ImageView studyImg;
    @BindView(R.id.study_tv)
    TextView studyTv;
    @BindView(R.id.tab_study)
    LinearLayout tabStudy;
    @BindView(R.id.square_img)
    ImageView squareImg;
    @BindView(R.id.square_tv)
    TextView squareTv;
    @BindView(R.id.discover_img)
    ImageView discoverImg;
    @BindView(R.id.discover_tv)
    TextView discoverTv;
    @BindView(R.id.tab_discover)
    LinearLayout tabDiscover;
    @BindView(R.id.tab_square)
    LinearLayout tabSquare;
    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_tv)
    TextView mineTv;
    @BindView(R.id.tab_mine)
    LinearLayout tabMine;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.red_count_nonum)
    AutoScaleTextView redCountNonum;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.bootomxxxx)
    LinearLayout bootomxxxx;
    @BindView(R.id.beisu_icon_click)
    TextView beisuIconClick;
    private List<LinearLayout> tabs;
    public static MainActivity mainActivity;
    private FragmentManager supportFm;
    private ObjectAnimator tabPlayerIconAnimation;
    private long exitTime;
    private String wechat_id;
    /**
     * Indexed like tabs and fragments: 0 home, 1 college, 2 square, 3 find, 4 mine. All four lists
     * must keep this order.
     */
    public int[] checkImgs = {
            R.mipmap.home_news_icon_check,
            R.mipmap.college_icon_current_tab_ed,
            R.mipmap.home_icon_square_select,
            R.mipmap.disco_icon_current_tab,
            R.mipmap.person_icon_current_tab
    };

    public int[] unCheckImgs = {
            R.mipmap.home_news_icon_uncheck,
            R.mipmap.college_icon_normal_tab,
            R.mipmap.home_icon_square_unselect,
            R.mipmap.disco_icon_dis_tab,
            R.mipmap.person_icon_dis_tab
    };

    /**
     * Built once in initTabs. Afterwards fragments are only shown or hidden, never replaced, so
     * each tab keeps its state.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();//存放fragment的集合

    /**
     * Must hold one of the values in the specchClickTodo cycle. Any other value makes a click do
     * nothing.
     */
    private float speechValue = 1f;
    /**
     * -1 means no tab has been chosen yet. changeOrInitFragment relies on this for its first-call
     * events.
     */
    private int mCurrentIndex = -1;
    private ServiceModel serviceModel = ServiceModel.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListener() {
        RecommendLableSeeMore.getInstance().setRecommendLableSeeMoreListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        refreshMainUI();
        getSignatures(this);
    }

    /**
     * Runs on every onResume and on a refresh event. It resyncs the mini player bar, the college
     * tab icon and the speed label with the audio service.
     */
    public void refreshMainUI() {
        try {
            Log.e("yinpinfneu", "" + AudioServiceConnection.getAudioService().hasMediaPlayer());
            if (ServiceUtil.isServiceRunning(this) && AudioServiceConnection.getAudioService().hasMediaPlayer()) {//播放器没有被销毁
                showPlayOrPauseView(AudioServiceConnection.getAudioService().isPlaying());

                // The mini player bar is shown only on the college tab. On other tabs the player
                // shows as the rotating cover in the tab bar instead.
                playerCustomView.setVisibility(mCurrentIndex == 1 ? View.VISIBLE : View.GONE);
            } else {
                playerCustomView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("yinpinfneu", "" + e.getMessage());
        }
        hasTabPlayerIconView(mCurrentIndex == 1 ? true : false);
        // The label is rebuilt from the stored speed, so a speed set before the activity was
        // recreated still shows.
        beisuIconClick.setText("x"+serviceModel.getPlayMultipleSpeech());
        speechValue = serviceModel.getPlayMultipleSpeech();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initData() {
        mainActivity = this;
        mPresenter.getMsgCount();
        mPresenter.getSerachPath();
        mPresenter.getConfigIndex();
    }

    @Override
    public void showDingtui() {

    }

    @Override
    protected void initView() {
        // Asks only while notifications are off and the user has not refused before. A refusal is
        // saved, so the dialog is never shown again after that.
        if (!NoticePermissionsUtil.isNotificationEnabled(this) && !WatPreferences.getUserMessPremissCancle()) {
            new WatDialog(this).editDlalog("提示", "为了能够接收到我们的最新推送消息，建议您跳转“设置-应用通知”开启通知开关。", "拒绝", "同意跳转", new WatDialog.DialogListener() {
                @Override
                public void sureListener() {
                    NoticePermissionsUtil.gotoSystemUI(MainActivity.this);
                }

                @Override
                public void cancleListener() {
                    WatPreferences.setUserMessPremissCancle(true);
                }
            });
        }

        // The check stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Must run before initTabs. changeOrInitFragment(0) reaches hasTabPlayerIconView, which
        // calls isStarted() on this animator when audio is already loaded.
        initTabPlayerIconViewAnimation();
        initTabs();
    }

    private void initTabPlayerIconViewAnimation() {
        // One turn every 5000 ms, linear and endless, so the cover turns at a steady 72 degrees
        // per second.
        tabPlayerIconAnimation = ObjectAnimator.ofFloat(loginPalyer, "rotation", 0f, 360f);
        tabPlayerIconAnimation.setDuration(5000);
        tabPlayerIconAnimation.setRepeatCount(ValueAnimator.INFINITE);
        tabPlayerIconAnimation.setRepeatMode(ValueAnimator.RESTART);
        tabPlayerIconAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * 初始化fragment
     * 初始化是首页
     */
    public void initTabs() {
        tabs = new ArrayList<>();
        tabs.add(tabHome);
        tabs.add(tabStudy);
        tabs.add(tabSquare);
        tabs.add(tabDiscover);
        tabs.add(tabMine);
        supportFm = getSupportFragmentManager();
        fragments.add(new HomeFragment());
        fragments.add(new CollegeFragment());
        fragments.add(new SquareFragment());
        fragments.add(new FindFragment());
        fragments.add(new MineFragment());
        // Opens on the home tab while mCurrentIndex is still -1, so the first-call events are
        // posted.
        changeOrInitFragment(0);

    }

    /**
     * 切换fragment
     *
     * @param position
     */
    public void changeOrInitFragment(int position) {
        // Every tab is visited, not just the chosen one. The old tab is hidden, its icon and text
        // are set to unchecked, and only the target is shown.
        for (int i = 0; i < fragments.size(); i++) {
            if (position == i) {
                if (fragments.get(i).isAdded()) {
                    // commitAllowingStateLoss lets a tab switch from an event go through even
                    // after the state has been saved.
                    supportFm.beginTransaction().show(fragments.get(i)).commitAllowingStateLoss();

                } else {
                    // A fragment is added the first time its tab is opened. Its tag is "index"
                    // plus the position, e.g. "index3" for find.
                    supportFm.beginTransaction().add(R.id.frame_layout, fragments.get(i), "index" + i).show(fragments.get(i)).commitAllowingStateLoss();
                }
                // Child 0 of a tab is either the icon itself or a RelativeLayout whose first child
                // is the icon. Child 1 must be the TextView.
                if (tabs.get(i).getChildAt(0) instanceof ImageView) {
                    Glide.with(this).load(checkImgs[i]).into(((ImageView) tabs.get(i).getChildAt(0)));
                } else {
                    RelativeLayout relativeLayout = ((RelativeLayout) tabs.get(i).getChildAt(0));
                    Glide.with(this).load(checkImgs[i]).into(((ImageView) relativeLayout.getChildAt(0)));
                }
                ((TextView) tabs.get(i).getChildAt(1)).setTextColor(Color.parseColor("#333333"));
            } else {
                if (fragments.get(i).isAdded()) {
                    supportFm.beginTransaction().hide(fragments.get(i)).commitAllowingStateLoss();
                }
                ((TextView) tabs.get(i).getChildAt(1)).setTextColor(Color.parseColor("#999999"));
                if (tabs.get(i).getChildAt(0) instanceof ImageView) {
                    Glide.with(this).load(unCheckImgs[i]).into(((ImageView) tabs.get(i).getChildAt(0)));
                } else {
                    RelativeLayout relativeLayout = ((RelativeLayout) tabs.get(i).getChildAt(0));
                    Glide.with(this).load(unCheckImgs[i]).into(((ImageView) relativeLayout.getChildAt(0)));
                }

            }

            if (ServiceUtil.isServiceRunning(this) && AudioServiceConnection.getAudioService() != null && AudioServiceConnection.getAudioService().hasMediaPlayer()) {
                playerCustomView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            } else {
                playerCustomView.setVisibility(View.GONE);
            }

        }
        // Every tab makes the status bar transparent. Only college, find and mine also switch it
        // to light mode. Positions outside 0 to 4 set neither.
        switch (position) {
            case 0:
                StatesLands.transparencyBar(this);

                IconSideManager.setCurrentFragment("HomeFragment");
                break;
            case 1:
                StatesLands.transparencyBar(this);
                StatesLands.StatusBarLightMode(this);

                IconSideManager.setCurrentFragment("CollegeFragment");
                break;
            case 2:
                StatesLands.transparencyBar(this);
                IconSideManager.setCurrentFragment("SquareFragment");
                break;
            case 3:
                StatesLands.transparencyBar(this);
                StatesLands.StatusBarLightMode(this);

                IconSideManager.setCurrentFragment("FindFragment");
                break;
            case 4:
                StatesLands.transparencyBar(this);
                StatesLands.StatusBarLightMode(this);

                IconSideManager.setCurrentFragment("MineFragment");
                break;
        }

        WatVibatorUtils.Vibrate(this, 40);//震动40ms


        hasTabPlayerIconView(position == 1 ? true : false);

        // HOMERVTOTOP is posted on the very first call, and again when home is tapped while
        // already on home.
        if (mCurrentIndex == -1||(mCurrentIndex==position&&position == 0)) {
            EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVTOTOP));
        }
        // mCurrentIndex is set before the post. EventBus delivers POSTING subscribers right away,
        // so this activity's own handler already sees the new tab and shows the unchecked home
        // icon.
        if (mCurrentIndex != position&& position!= 0) {
            mCurrentIndex = position;
            EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
        }

        // HOMETABCHANGE is posted only when arriving at home from another tab. On first launch (-1
        // to 0) it follows HOMERVTOTOP. From 2 to 0 it is the only one of the three.
        if (mCurrentIndex != position&& position== 0) {
            mCurrentIndex = position;
            EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMETABCHANGE));
        }else {
            mCurrentIndex = position;
        }
        // HOMEBOTTOMTABCHANGE is posted on every call, even a repeated tap on the same tab.
        EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMEBOTTOMTABCHANGE));

    }


    /**
     * While the player exists and the college tab is not showing, the college icon gives way to
     * the rotating cover of the current item. On the college tab the plain icon returns.
     */
    public void hasTabPlayerIconView(boolean isCurrentPage) {
        if (ServiceUtil.isServiceRunning(this) && AudioServiceConnection.getAudioService() != null && AudioServiceConnection.getAudioService().hasMediaPlayer()) {//播放器没有被销毁
            if (isCurrentPage) {
                loginPalyer.setVisibility(View.VISIBLE);
                progressRel.setVisibility(View.GONE);
                studyImg.setVisibility(View.VISIBLE);
                studyImg.setImageResource(R.mipmap.college_icon_current_tab_ed);
            } else {
                progressRel.setVisibility(View.VISIBLE);
                studyImg.setVisibility(View.GONE);
                if (serviceModel.getCurrentPlayingItemBean() != null) {
                    Glide.with(this).load(serviceModel.getCurrentPlayingItemBean().getPic()).into(loginPalyer);
                }
                // The isStarted check keeps later calls from restarting the rotation at 0 degrees.
                if (!tabPlayerIconAnimation.isStarted()) {
                    tabPlayerIconAnimation.start();
                }

            }
        } else {
            // Without a player, only the college icon is shown, checked or unchecked as the flag
            // says.
            if (isCurrentPage) {
                studyImg.setImageResource(R.mipmap.college_icon_current_tab_ed);
            } else {
                studyImg.setImageResource(R.mipmap.college_icon_normal_tab);
            }
            studyImg.setVisibility(View.VISIBLE);
            progressRel.setVisibility(View.GONE);
        }
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_main);
    }


    @OnClick({R.id.tab_home, R.id.tab_study, R.id.tab_square, R.id.tab_discover, R.id.tab_mine, R.id.player_custom_view, R.id.player_pause_iv, R.id.player_quit_iv, R.id.beisu_icon_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.player_pause_iv:
                if (AudioServiceConnection.getAudioService() != null) {
                    AudioServiceConnection.getAudioService().playOrPause();
                }

                break;
            case R.id.player_quit_iv:
                PlayRateUtils.getInstance().writeAudioRate();
                QuitUtils.closeAudioAndNotifyControl();
                break;
            case R.id.tab_home:
                changeOrInitFragment(0);
                break;
            case R.id.tab_study:

                changeOrInitFragment(1);
                break;
            case R.id.tab_square:
                changeOrInitFragment(2);
                break;
            case R.id.tab_discover:
                changeOrInitFragment(3);
                break;
            case R.id.tab_mine:
                changeOrInitFragment(4);
                break;
            case R.id.player_custom_view:
                Log.e("player_custom_view",""+serviceModel.getReadLink());

                if (serviceModel.isReadTag()){
                    WatJump.agreementJump(this, new WatJumpBean()
                            .setLink(serviceModel.getReadLink())
                            .setLink_type(1));
                }else {
                    // Single-class items jump with link type 54 and their id, cid and gid, and no
                    // link. Other items jump with type 41 and playeringAudioID as the link.
                    WatJump.agreementJump(this, new WatJumpBean()
                            .setLink(serviceModel.getCurrentPlayingItemBean().isSingleClass()?null:serviceModel.playeringAudioID)
                            .setId(serviceModel.getCurrentPlayingItemBean().isSingleClass()? serviceModel.getCurrentPlayingItemBean().getId():null)
                            .setCid( serviceModel.getCurrentPlayingItemBean().isSingleClass()?serviceModel.getCurrentPlayingItemBean().getCid():null)
                            .setGid( serviceModel.getCurrentPlayingItemBean().isSingleClass()?serviceModel.getCurrentPlayingItemBean().getGid():null)
                            .setLink_type(serviceModel.getCurrentPlayingItemBean().isSingleClass()?54:41));
                }


                break;
            case R.id.beisu_icon_click:
                // Speed can be changed only while the audio service exists, because every step
                // calls it.
                if (AudioServiceConnection.getAudioService() != null) {
                    specchClickTodo();
                }
                break;

        }
    }

    /**
     * Each click moves one step through the cycle 1 → 1.25 → 1.5 → 2 → 0.5 → 0.75 → 1. Each step
     * also stores the new speed in serviceModel so refreshMainUI can restore it.
     */
    private void specchClickTodo() {
        if (speechValue==1f){
            speechValue = 1.25f;
            beisuIconClick.setText("1.25x");
            serviceModel.setPlayMultipleSpeech(speechValue);
            AudioServiceConnection.getAudioService().changeSpeech(speechValue);
        }else if (speechValue==1.25){
            speechValue =1.5f;
            beisuIconClick.setText("1.5x");
            serviceModel.setPlayMultipleSpeech(speechValue);
            AudioServiceConnection.getAudioService().changeSpeech(speechValue);
        }else if (speechValue==1.5){
            speechValue =2f;
            beisuIconClick.setText("2.0x");
            serviceModel.setPlayMultipleSpeech(speechValue);
            AudioServiceConnection.getAudioService().changeSpeech(speechValue);
        }else if (speechValue==2){
            speechValue =0.5f;
            beisuIconClick.setText("0.5x");
            serviceModel.setPlayMultipleSpeech(speechValue);
            AudioServiceConnection.getAudioService().changeSpeech(speechValue);
        }else if (speechValue==0.5){
            speechValue =0.75f;
            beisuIconClick.setText("0.75x");
            serviceModel.setPlayMultipleSpeech(speechValue);
            AudioServiceConnection.getAudioService().changeSpeech(speechValue);
        }else if (speechValue==0.75){
            speechValue =1f;
            beisuIconClick.setText("1.0x");
            serviceModel.setPlayMultipleSpeech(speechValue);
            AudioServiceConnection.getAudioService().changeSpeech(speechValue);
        }
    }


    @Override
    public void showAudioProgress(int current, int mDuration) {
        playerTimeTv.setText(TimeUtil.calculateTime(current));
        playerProgressView.setProgress(mDuration > 0 ? current * 100 / mDuration : 0);
    }

    @Override
    public void PlayOrPauseView(boolean isPlay) {
        showPlayOrPauseView(isPlay);
    }

    @Override
    public void closePlayerView() {
        playerCustomView.setVisibility(View.GONE);
        loginPalyer.clearAnimation();
    }

    @Override
    public void showMsgCount(int msgCount) {
        // Zero or negative counts hide the badge.
        if (msgCount <= 0) {
            redCountNonum.setVisibility(View.GONE);
        } else {
            redCountNonum.setVisibility(View.VISIBLE);
        }
        // 99 and above read "99+", so 99 itself shows as "99+". 5 shows as "5".
        if (msgCount >= 99) {
            redCountNonum.setText("99+");
        } else {
            redCountNonum.setText(String.valueOf(msgCount));
        }
    }

    /**
     * control view
     *
     * @param isPause
     */
    public void showPlayOrPauseView(boolean isPause) {
        // The guard stops Glide from loading into an activity that is already destroyed.
        if (ActivityManager.isDestroy(this)) return;
        // Needs a current playing item; its title, author and cover fill the mini player bar.
        playerTitileTv.setText(serviceModel.getCurrentPlayingItemBean().getTitle());
        playerAuthorTv.setText(serviceModel.getCurrentPlayingItemBean().getAuthor());
        Glide.with(this).load(serviceModel.getCurrentPlayingItemBean().getPic()).into(palyerLogoIv);

        try {
            // true means playing, since refreshMainUI passes isPlaying(). The rotation resumes and
            // the pause icon shows. pause() and resume() have no effect on an animator that has
            // not started.
            if (isPause) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServiceUtil.unbindService(this);
        mPresenter.unregister();
    }




    /**
     * 打开更多标签时触发动画 显示标签布局 隐藏底部tab
     */
    @Override
    public void seeMoreLableClick() {
        Animation end_home_quit = AnimationUtils.loadAnimation(this, R.anim.home_queit);
        bottomLl.startAnimation(end_home_quit);
        // INVISIBLE rather than GONE keeps the bar's space, so the content above it does not jump
        // while the labels are open.
        bottomLl.setVisibility(View.INVISIBLE);
        bottomLl.setBackgroundColor(Color.WHITE);
        bottomLine.setVisibility(View.GONE);
    }

    /**
     * 收起更多标签时触发动画 收起标签布局 显示底部tab
     */
    @Override
    public void closeMoreLableClick() {
        Animation end_home_enter = AnimationUtils.loadAnimation(this, R.anim.end_home_enter);
        bottomLl.startAnimation(end_home_enter);
        bottomLl.setVisibility(View.VISIBLE);
        bottomLl.setBackgroundColor(Color.WHITE);
        bottomLine.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(AudioCloseViewBean audioCloseViewBean) {
        // Only code 1 refreshes the college tab icon. Other codes are ignored.
        if (audioCloseViewBean.getCode() == 1) {
            int currentIndex = mCurrentIndex;
            hasTabPlayerIconView(currentIndex == 1 ? true : false);
        }

    }

    /**
     * 根据事件切换底部tab
     *
     * @param changeTabBan
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(ChangeTabBan changeTabBan) {
        // Event codes 1 to 5 map to tab positions 0 to 4. Any other code leaves the tab unchanged.
        switch (changeTabBan.getCode()) {
            case 1:
                changeOrInitFragment(0);
                break;
            case 2:
                changeOrInitFragment(1);
                break;
            case 3:
                changeOrInitFragment(2);
                break;
            case 4:

                changeOrInitFragment(3);

                break;
            case 5:

                changeOrInitFragment(4);

                break;

        }

    }

    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean eventBean) {

        // On home, a list scrolled away from the top turns the home tab into a back-to-top button.
        // Reaching the top, or any other tab, restores the normal home icon.
        if (eventBean.getMsg() == Contact.HOMERVNOTOP) {
            if (mCurrentIndex == 0) {
                homeImg.setImageResource(R.mipmap.to_top_btn_icon);
                homeTv.setText("回顶部");
            } else {
                homeImg.setImageResource(R.mipmap.home_news_icon_uncheck);
                homeTv.setText("首页");
            }
        } else if (eventBean.getMsg() == Contact.HOMERVISTOP) {
            if (mCurrentIndex == 0) {

                homeImg.setImageResource(R.mipmap.home_news_icon_check);
                homeTv.setText("首页");
            } else {
                homeImg.setImageResource(R.mipmap.home_news_icon_uncheck);
                homeTv.setText("首页");
            }
        }

    }
    @Subscribe
    public void onMessageEvent(EventMessageCountUpdateBean bean) {
        mPresenter.getMsgCount();
    }
    @Subscribe
    public void onMessageEvent(EventMessageRefrshMainUIBean bean) {
        // Only message 1 triggers a refresh.
        if (bean.getMsg()==1){
            refreshMainUI();
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second back press within 500 ms exits. Otherwise a toast is shown and the press
            // time is saved. Both branches return true, so the first press never closes the
            // activity.
            if ((System.currentTimeMillis() - exitTime) > 500) {
                WatToast.showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // The exit time is saved as a millisecond string just before finishing.
                WatPreferences.setAppOpenDate(String.valueOf(System.currentTimeMillis()));
                finish();
                System.gc();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tab_square)
    public void onViewClicked() {
    }

    /**
     * 获取Sha256值
     *
     * @param context
     * @return
     */
    public String getSignatures(Activity context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            android.content.pm.Signature[] signs = packageInfo.signatures;
            // Only the first signing certificate is hashed.
            android.content.pm.Signature sign = signs[0];
            // 将Signature转换为SHA256
            String sha256 = null;
            byte[] cert = sign.toByteArray();
            byte[] publicKey = MessageDigest.getInstance("SHA256").digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Each byte becomes two uppercase hex digits followed by a colon. Single-digit
                // values get a leading zero: bytes 0x0A, 0xFF give "0A:FF:".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            sha256 = hexString.toString();
            Log.d("SHA256====", "SHA256:" + sha256.substring(0, sha256.length() - 1));
            // The trailing colon is dropped. 32 digest bytes give 95 characters, e.g. "0A:FF".
            return sha256.substring(0, sha256.length() - 1);
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // null is returned when the package or the algorithm cannot be found.
            return null;
        }

    }
}
