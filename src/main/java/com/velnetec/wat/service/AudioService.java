/*
 * Runs one MediaPlayer inside a bound Android service, and callers drive it through the
 * AudioBinder returned from onBind. Most player state reaches the UI through EventBus: changes
 * post the shared AudioStateBean, and a one-second RxJava ticker posts an AdudioProgressBean. When
 * a track ends, the service advances through the ServiceModel playlist itself, wrapping to the
 * start, and calls startAudio again. startAudio sets the data source and attaches every player
 * listener, so it has to run before the other controls have a track to act on. stopAudio tears
 * everything down, clears the static binder in AudioServiceConnection and resets ServiceModel;
 * onStartCommand lets a created notification move the service to the foreground.
 */
package com.velnetec.wat.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.AdudioProgressBean;
import com.velnetec.wat.data.entity.AudioCloseViewBean;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.data.entity.BufferingUpdateBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.notification.AudioPlayerNotifition;
import com.velnetec.wat.utils.PlayRateUtils;
import com.velnetec.wat.utils.QuitUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AudioService extends Service {
    private Timer timer;
    /**
     * Created once in onCreate, reused across tracks through reset, and set to null by stopAudio.
     */
    public MediaPlayer mediaPlayer;
    private ServiceModel serviceModel;
    /**
     * Set by onBind; the ticker and several binder methods read it, and it is null until the first
     * bind.
     */
    private AudioBinder audioBinder;
    /**
     * This bean and the state bean below are single instances reused for every post, so
     * subscribers receive the same object each time with its fields overwritten.
     */
    private AdudioProgressBean progressBean;
    private AudioStateBean audioStateBean;
    /**
     * Set only when videoViewOnCreate paused audio that was playing, so videoViewOnDestroy resumes
     * only what it paused itself.
     */
    private boolean isVideoViewOnCreatePause;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a fresh binder and replaces the field, so isPrearedTag starts over at
        // true and the client listener at null.
        audioBinder = new AudioBinder();
        return audioBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        progressBean = new AdudioProgressBean();
        audioStateBean = new AudioStateBean();
        // The null check keeps an existing player; the player built here is the only one the
        // service uses until stopAudio releases it.
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        serviceModel = ServiceModel.getInstance();
        //注册监听progress
        startProgressListener();
        mediaPlayer.setVolume(1.0f, 1.0f);
    }

    /**
     * Emits every 1000 ms on a new thread and hands each tick to the main thread, where the player
     * is read. The Disposable is kept in mDisposable so stopAudio can end the ticker.
     */
    private void startProgressListener() {
        Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                try {
                    // Progress is posted only while a track is prepared. Before the first bind
                    // audioBinder is null, and the resulting exception is swallowed by the empty
                    // catch below.
                    if (audioBinder.isPrearedTag && mediaPlayer != null) {
                        // Milliseconds become whole seconds by integer division, e.g. 125400 ms
                        // gives 125.
                        int duration = mediaPlayer.getDuration() / 1000;
                        int progress = mediaPlayer.getCurrentPosition() / 1000;
                        if (progress < 0 || progress == 924836) {
                            //无效进度按0处理
                            progress = 0;
                        }

                        // A duration under one second truncates to 0 and posts nothing.
                        if (duration != 0) {
                            progressBean.setCurrentProgress(progress);
                            progressBean.setmDuration(duration);

                            // Each tick also clears the exit flag on the shared state bean, though
                            // only the progress bean is posted.
                            audioStateBean.setExitPlayer(false);
                            EventBus.getDefault().post(progressBean);
                            Log.e("mHandlermHandler", "" + progress);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Applies the same progress check and post as the ticker when it receives a message with what
     * 0. Returning false leaves the message to the Handler's own handleMessage as well.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    if (audioBinder.isPrearedTag && mediaPlayer != null) {
                        int duration = mediaPlayer.getDuration() / 1000;
                        int progress = mediaPlayer.getCurrentPosition() / 1000;
                        if (progress < 0 || progress == 924836) {
                            //无效进度按0处理
                            progress = 0;
                        }

                        if (duration != 0) {
                            progressBean.setCurrentProgress(progress);
                            progressBean.setmDuration(duration);

                            audioStateBean.setExitPlayer(false);
                            EventBus.getDefault().post(progressBean);
                            Log.e("mHandlermHandler", "" + progress);
                        }
                    }
                } catch (Exception e) {

                }
            }
            return false;
        }
    });

    /**
     * Control surface handed to bound clients and stored by AudioServiceConnection. isPrearedTag
     * is false from the moment a new source is set until onPrepared fires, and the duration and
     * position getters return 0 in that window.
     */
    public class AudioBinder extends Binder {
        MediaPlayListener mediaPlayListener;
        public boolean isPrearedTag = true;

        /**
         * Replaces whatever is playing with the given link and prepares it asynchronously;
         * playback begins only in onPrepared.
         */
        public void startAudio(final String link) {
            Log.e("getAudioList", "AudioBinder");
            if (audioBinder == null) {
                return;
            }
            if (mediaPlayer != null) {
                try {
                    // A playing player is stopped first, so the state bean records not playing
                    // before the reset.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        audioStateBean.setPlaying(mediaPlayer.isPlaying());
                        audioStateBean.setExitPlayer(false);
                        audioStateBean.setNeedLoadWebView(false);
                    }
                    // reset returns the player to the idle state, which setDataSource needs when a
                    // previous track was loaded.
                    mediaPlayer.reset();
                    isPrearedTag = false;

                    mediaPlayer.setDataSource(link);
                    // prepareAsync returns at once. Buffering 1 is posted now, and buffering 2
                    // follows in onPrepared or onError.
                    mediaPlayer.prepareAsync();
                    audioStateBean.setBuffering(1);
                    EventBus.getDefault().post(audioStateBean);
                    // Listeners are reattached on every call, replacing those set for the previous
                    // track.
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            Log.e("onPrepared", "onPrepared");
                            // The client listener runs before start, so it sees the track prepared
                            // but not yet playing.
                            if (mediaPlayListener != null) {
                                mediaPlayListener.onPrepared();
                            }
                            mediaPlayer.start();

                            // The speed stored in ServiceModel is applied to each newly started
                            // track.
                            changeSpeech(serviceModel.getPlayMultipleSpeech());
                            isPrearedTag = true;

                            audioStateBean.setPlaying(mediaPlayer.isPlaying());
                            audioStateBean.setExitPlayer(false);
                            audioStateBean.setOnlyPlayAndPuase(false);
                            audioStateBean.setNeedLoadWebView(false);
                            audioStateBean.setBuffering(2);
                            EventBus.getDefault().post(audioStateBean);
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (mediaPlayListener != null) {
                                mediaPlayListener.onCompletion();
                            }
                            try {
                                // Auto-advance repeats the notification's next step: save
                                // progress, wrap the index to -1 at the last item, then take index
                                // + 1 for both item and index.
                                PlayRateUtils.getInstance().writeAudioRate();
                                if (serviceModel.getCurrentPlayerIndex() >= serviceModel.getmOveralplayList().size() - 1) {
                                    serviceModel.setCurrentPlayerIndex(-1);
                                }
                                serviceModel.setCurrentPlayingItemBean(serviceModel.getmOveralplayList().get(serviceModel.getCurrentPlayerIndex() + 1));
                                serviceModel.setCurrentPlayerIndex(serviceModel.getCurrentPlayerIndex() + 1);

                                // Calling startAudio from inside the completion callback resets
                                // this same player and attaches new listeners for the next track.
                                audioBinder.startAudio(serviceModel.getCurrentPlayingItemBean().getAudio_path());


                                audioStateBean.setOnlyPlayAndPuase(false);
                                // mp was just reset by startAudio, so this reports not playing.
                                // needLoadWebView true is posted only on this auto-advance path.
                                audioStateBean.setPlaying(mp.isPlaying());
                                audioStateBean.setExitPlayer(false);
                                audioStateBean.setBuffering(-1);

                                audioStateBean.setNeedLoadWebView(true);
                                EventBus.getDefault().post(audioStateBean);

                                Log.e("currentPlayerIndex", "====" + serviceModel.getCurrentPlayerIndex());

                            } catch (Exception e) {
                                Log.e("AudioService", "onCompletion auto-advance failed", e);
                            }
                        }
                    });

                    mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to call the completion listener and no auto-advance happens.
                            Log.e("MediaPlayer", "" + what + "====" + extra);
                            audioStateBean.setPlaying(false);
                            audioStateBean.setExitPlayer(false);
                            audioStateBean.setOnlyPlayAndPuase(false);
                            audioStateBean.setNeedLoadWebView(false);
                            audioStateBean.setBuffering(2);
                            EventBus.getDefault().post(audioStateBean);
                            return true;
                        }
                    });
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            // Pairs with seekTo, which posts buffering 1; this posts buffering 2
                            // with the current play state once the seek lands.
                            audioStateBean.setOnlyPlayAndPuase(false);
                            audioStateBean.setPlaying(mediaPlayer.isPlaying());
                            audioStateBean.setExitPlayer(false);
                            audioStateBean.setBuffering(2);

                            audioStateBean.setNeedLoadWebView(false);
                            EventBus.getDefault().post(audioStateBean);
                        }
                    });

                    mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                        @Override
                        public void onBufferingUpdate(MediaPlayer mp, int percent) {
                            BufferingUpdateBean bufferingUpdateBean=new BufferingUpdateBean();
                            // Buffered position in ms, with duration divided by 100 before
                            // multiplying: 200000 ms at 50 percent gives 2000 * 50 = 100000.
                            bufferingUpdateBean.setProgress(mediaPlayer.getDuration() / 100 * percent);
                            bufferingUpdateBean.setPercent(percent);
                            EventBus.getDefault().post(bufferingUpdateBean);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Toggles between pause and start on the current player. It posts state with
         * onlyPlayAndPuase true and buffering -1, which sets it apart from track changes.
         */
        public void playOrPause() {
            if (audioBinder == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }

            audioStateBean.setPlaying(mediaPlayer.isPlaying());
            audioStateBean.setExitPlayer(false);
            audioStateBean.setOnlyPlayAndPuase(true);
            audioStateBean.setBuffering(-1);

            audioStateBean.setNeedLoadWebView(false);
            EventBus.getDefault().post(audioStateBean);
        }

        public boolean hasMediaPlayer() {
            return mediaPlayer != null;
        }

        public boolean isPlaying() {
            if (mediaPlayer != null) {
                return mediaPlayer.isPlaying();
            } else {
                return false;
            }
        }

        /**
         * Returns milliseconds, unlike the seconds the ticker posts, and 0 while a new source is
         * still preparing.
         */
        public int getDuration() {
            if (!(isPrearedTag && mediaPlayer != null)) {
                return 0;
            }
            return mediaPlayer.getDuration();
        }

        /**
         * Position in milliseconds, 0 under the same unprepared condition as getDuration.
         */
        public int getCurrenPostion() {
            if (!(isPrearedTag && mediaPlayer != null)) {
                return 0;
            }
            return mediaPlayer.getCurrentPosition();
        }

        //video
        public void videoViewOnCreate() {
            if (audioBinder == null) {
                return;
            }
            // Only audio that is actually playing gets paused and flagged, so a video opened over
            // paused audio will not start it later.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isVideoViewOnCreatePause = true;

                audioStateBean.setPlaying(mediaPlayer.isPlaying());
                audioStateBean.setExitPlayer(false);
                audioStateBean.setNeedLoadWebView(false);
                EventBus. getDefault().post(audioStateBean);
            }
        }

        public void videoViewOnDestroy() {
            if (audioBinder == null) {
                return;
            }
            // Resumes only when videoViewOnCreate did the pausing. The flag is cleared either way,
            // so a second call does nothing.
            if (isVideoViewOnCreatePause) {
                mediaPlayer.start();

                audioStateBean.setPlaying(mediaPlayer.isPlaying());
                audioStateBean.setExitPlayer(false);
                audioStateBean.setNeedLoadWebView(false);
                EventBus.getDefault().post(audioStateBean);
            }
            isVideoViewOnCreatePause = false;
        }

        /**
         * Tears down in a fixed order: stop and post the exit state while the bean still exists,
         * release the player, end the ticker, then drop the bean and leave the foreground.
         */
        public void stopAudio() {
            try {
                mediaPlayer.stop();
                audioStateBean.setPlaying(mediaPlayer.isPlaying());
                audioStateBean.setExitPlayer(true);
                audioStateBean.setNeedLoadWebView(false);
                EventBus.getDefault().post(audioStateBean);

                mediaPlayer.release();
                if (mDisposable != null) {
                    mDisposable.dispose();
                }

                audioStateBean = null;
                stopForeground(true);
                stopSelf();
                mediaPlayer = null;
                // Clearing the static binder makes the receiver and other callers see no service,
                // and lets the next onServiceConnected store a new one.
                AudioServiceConnection.audioService = null;
                // ServiceModel goes back to its empty values: audio ID "0", index 0, no item, no
                // list and speed 1.0.
                serviceModel.setPlayeringAudioID("0");
                serviceModel.setCurrentPlayerIndex(0);
                serviceModel.setCurrentPlayingItemBean(null);
                serviceModel.setmOveralplayList(null);
                serviceModel.setPlayMultipleSpeech(1.0f);
            } catch (Exception e) {
               Log.e("Exceptionsff",e.getMessage()+"");
            }
        }

        /**
         * Posts a fresh state bean with buffering 1 rather than the shared one; onSeekComplete
         * posts buffering 2 afterwards.
         */
        public void seekTo(int mesc) {
            EventBus.getDefault().post(new AudioStateBean().setBuffering(1));
            mediaPlayer.seekTo(mesc);
        }

        /**
         * Seeks to the current position minus 15000 ms.
         */
        public void slow15s() {
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 15 * 1000);
        }

        /**
         * Seeks to the current position plus 15000 ms.
         */
        public void fast5s() {
            mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15 * 1000);
        }

        /**
         * Seeks to count ms without posting a buffering state first.
         */
        public void questSeekTo(int count) {
            mediaPlayer.seekTo(count);
        }

        /**
         * Works only on API 23 and later, where MediaPlayer has playback params. On older
         * versions, and on any exception, the speed is left unchanged.
         */
        public void changeSpeech(float speeches) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speeches));
                    } else {
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speeches));
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
            } catch (Exception e) {

            }
        }

        public void setMediaPlayListener(MediaPlayListener mediaPlayListener) {
            this.mediaPlayListener = mediaPlayListener;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command re-registers the notification listener; when a notification is built,
        // the service enters the foreground under Contact.AUDIOPLAYERNOTIFITION_ID.
        AudioPlayerNotifition.setCreateNotificationListener(new AudioPlayerNotifition.CreateNotificationListener() {
            @Override
            public void created(Notification notification) {
                startForeground(Contact.AUDIOPLAYERNOTIFITION_ID, notification);
            }
        });
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Closes audio and notification control, leaves the foreground, and posts an
        // AudioCloseViewBean built with 1 for the UI.
        super.onDestroy();
        Log.e("stopForeground", "onDestroy");
        QuitUtils.closeAudioAndNotifyControl();
        stopForeground(true);

        AudioCloseViewBean audioCloseViewBean = new AudioCloseViewBean(1);
        EventBus.getDefault().post(audioCloseViewBean);
    }

    /**
     * Hooks for a bound client: onPrepared fires before the track starts, and onCompletion fires
     * before the auto-advance.
     */
    public interface MediaPlayListener {
        void onPrepared();

        void onCompletion();
    }

    /**
     * Set by the ticker's onSubscribe and disposed in stopAudio.
     */
    public Disposable mDisposable;
}
