/*
 * Plays a video and shows its info page. initData takes the info and video URLs from watJumpBean,
 * loads the page into the web view and calls startPlayer, which sets up GSYVideoPlayer with
 * ExoPlayer, a proxy cache and a thumbnail, attaches callbacks and starts playback. The lifecycle
 * methods pass resume, pause and release to GSYVideoManager and notify the audio service on create
 * and destroy. orientationUtils and speechValue are shared between the player callbacks and the
 * click handlers; rotation stays off until the player is prepared.
 */
package com.velnetec.wat.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.WatTvDetaileModel;
import com.velnetec.wat.ui.presenter.WatTvDetailePresenter;
import com.velnetec.wat.ui.view.WatTvDetaileAtView;
import com.velnetec.wat.ui.widget.WatVideoPlayer;
import com.velnetec.wat.ui.widget.WatX5WebView;
import com.velnetec.wat.utils.StatesLands;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class WatTvDetaileActivity extends BaseActivity<WatTvDetaileModel, WatTvDetaileAtView, WatTvDetailePresenter> {
    @BindView(R.id.videoview)
    WatVideoPlayer videoview;
    @BindView(R.id.tvtvtv)
    TextView tvtvtv;
    @BindView(R.id.class_info_webview)
    WatX5WebView classInfoWebview;

    private String infoUrl;
    private String videoUrl;
    /**
     * Created in startPlayer and null before it runs, which is why onDestroy and the callbacks
     * check it.
     */
    private OrientationUtils orientationUtils;
    private boolean isPlay;

    /**
     * Current playback speed; specchClickTodo cycles it and both speed labels show its value.
     */
    private float speechValue = 1f;

    /**
     * Speed label of the full-screen player, handed over through showFullVideoSpeechTv; it stays
     * null until then, so specchClickTodo updates it only once it is set.
     */
    TextView fullVideoSpeechTv;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        infoUrl = watJumpBean.getInfoUrl();
        videoUrl = watJumpBean.getVideoUrl();
        // The page loads before the player is set up; startPlayer reads further values from
        // watJumpBean, such as thumb, title and share data.
        classInfoWebview.LoadNetUrl(infoUrl);
        startPlayer(videoUrl);
    }

    @Override
    protected WatTvDetailePresenter createPresenter() {
        return new WatTvDetailePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wattvdetaile;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_wattvdetaile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getAudioService can return null, in which case the call is skipped; onDestroy sends the
        // matching videoViewOnDestroy under the same check.
        if (AudioServiceConnection.getAudioService() != null) {
            AudioServiceConnection.getAudioService().videoViewOnCreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Passes the new configuration and orientationUtils to the player so its full-screen state
        // follows the rotation.
        videoview.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the global GSYVideoManager, then the orientation listener,
        // so no orientation callbacks reach the finished activity.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (AudioServiceConnection.getAudioService() != null) {
            AudioServiceConnection.getAudioService().videoViewOnDestroy();
        }
    }


    public void startPlayer(String videoUrl) {
        // Glide loads the thumbnail into a fresh ImageView asynchronously; the player shows it
        // until playback starts.
        ImageView thumbview = new ImageView(this);
        thumbview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(watJumpBean.getThumb())
                .into(thumbview);


        videoview.setThumbImageView(thumbview);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoview);
        // Rotation begins disabled and is switched on in onPrepared, so turning the device before
        // the video is ready does not change the layout.
        orientationUtils.setEnable(false);

        // GSYVideoType settings are static, so they also apply to any player created later in the
        // process.
        GSYVideoType.enableMediaCodec();
        GSYVideoType.setRenderType(1);
        GSYVideoType.setShowType(0);


        // The player and cache factories are static as well; they have to be set before build and
        // startPlayLogic so this player uses ExoPlayer with the proxy cache.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//ExoPlayer模式
        CacheFactory.setCacheManager(ProxyCacheManager.class);//exo缓存模式，支持m3u8，只支持exo

        // Extra request headers, handed to the player through setMapHeadData.
        HashMap<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");

        // build applies every option to videoview; the URL comes from the videoUrl field set in
        // initData, which on that path holds the same value as the parameter.
        new GSYVideoOptionBuilder()
                .setThumbImageView(thumbview)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setOnlyRotateLand(true)
                .setRotateWithSystem(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(this.videoUrl)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle(watJumpBean.getTitle())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(videoview.isRotateWithSystem());
                        isPlay = true;
                        // With ExoPlayer, seeks snap to the next sync frame, giving up exact
                        // position for faster seeking.
                        if (videoview.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) videoview.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏播放器
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏播放器
                        //考虑旋转
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when full screen ends; StatesLands
                            // then reapplies the status bar styling.
                            orientationUtils.backToProtVideo();
                        }
                        StatesLands.transparencyBar(WatTvDetaileActivity.this);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // While the controls are locked, orientation changes are ignored; unlocking
                    // enables them again.
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(videoview);

        videoview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen is rotated first, then the player opens its full-screen window.
                orientationUtils.resolveByClick();
                videoview.startWindowFullscreen(WatTvDetaileActivity.this, true, true);
            }
        });
        // Starts loading and playing once the options are applied, before the extra controls below
        // are wired.
        videoview.startPlayLogic();
        videoview.setCoustomWidgetListener(new WatVideoPlayer.CoustomWidgetListener() {
            @Override
            public void clickVideoSpeech() {
                specchClickTodo();
            }

            @Override
            public void clickVideoShare() {
                // Any exception while building the share content ends in a toast instead of a
                // crash.
                try {
                    UMWeb web = new UMWeb(watJumpBean.getShareUrl());
                    web.setTitle(watJumpBean.getShareTitle());                      //分享标题
                    web.setThumb(new UMImage(WatTvDetaileActivity.this, watJumpBean.getShareThumb()));   //分享图标
                    web.setDescription(watJumpBean.getShareDesc());
                    WatShareUtils.normalShare(web, WatTvDetaileActivity.this);
                } catch (Exception e) {
                    WatToast.showToast("分享数据有误");
                }
            }

            @Override
            public void showFullVideoSpeechTv(TextView speechTv) {
                // Keeps the full-screen label for specchClickTodo and shows the current speed at
                // once, for example "1.5x".
                fullVideoSpeechTv = speechTv;
                fullVideoSpeechTv.setText(speechValue + "x");
            }
        });

        // The inline player's speed and share buttons get the same actions as the custom widget
        // listener; the speed button itself is set to GONE at the end of this method.
        videoview.getVideo_speed().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specchClickTodo();
            }
        });
        videoview.getVideo_share().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    UMWeb web = new UMWeb(watJumpBean.getShareUrl());
                    web.setTitle(watJumpBean.getShareTitle());                      //分享标题
                    web.setThumb(new UMImage(WatTvDetaileActivity.this, watJumpBean.getShareThumb()));   //分享图标
                    web.setDescription(watJumpBean.getShareDesc());
                    WatShareUtils.normalShare(web, WatTvDetaileActivity.this);
                } catch (Exception e) {
                    WatToast.showToast("分享数据有误");
                }
            }
        });
        videoview.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoview.getVideo_share().setVisibility(View.VISIBLE);
        videoview.getTitleTextView().setVisibility(View.VISIBLE);
        videoview.getVideo_speed().setVisibility(View.GONE);
    }

    /**
     * 循环切换播放倍速：1.0x → 1.25x → 1.5x → 2.0x → 1.0x
     */
    private void specchClickTodo() {
        // Each branch updates the inline label, the full-screen label if present, then the player
        // speed. The exact comparisons work because speechValue only ever holds 1, 1.25, 1.5 or 2,
        // all exact in float, so one branch always matches: at 1.5 it becomes 2 with "2.0x", and
        // at 2 it goes back to 1 with "1.0x".
        if (speechValue == 1f) {
            speechValue = 1.25f;
            videoview.getVideo_speed().setText("1.25x");
            if (fullVideoSpeechTv != null) {
                fullVideoSpeechTv.setText("1.25x");
            }
            videoview.setSpeedPlaying(1.25f, true);
        } else if (speechValue == 1.25) {
            speechValue = 1.5f;
            videoview.getVideo_speed().setText("1.5x");
            if (fullVideoSpeechTv != null) {
                fullVideoSpeechTv.setText("1.5x");
            }
            videoview.setSpeedPlaying(1.5f, true);
        } else if (speechValue == 1.5) {
            speechValue = 2f;
            videoview.getVideo_speed().setText("2.0x");
            if (fullVideoSpeechTv != null) {
                fullVideoSpeechTv.setText("2.0x");
            }
            videoview.setSpeedPlaying(2f, true);
        } else if (speechValue == 2f) {
            speechValue = 1f;
            videoview.getVideo_speed().setText("1.0x");
            if (fullVideoSpeechTv != null) {
                fullVideoSpeechTv.setText("1.0x");
            }
            videoview.setSpeedPlaying(1f, true);
        }
    }
}
