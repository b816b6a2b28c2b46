/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer;

import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * The one shared media player and the view it reports to (its listener). Nothing is decoded: a
 * prepared video reports onPrepared on the main thread, and its clock then runs while playing,
 * for as long as setTestDuration says (0, the default, means the length is unknown and the clock
 * never runs, so the video never ends by itself).
 */
public class GSYVideoManager {
    private static final int TICK_MS = 1000;
    private static GSYVideoManager instance;
    private static int testDuration;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(duration, position + Math.round(TICK_MS * speed));
            if (listener != null) {
                listener.onBufferingUpdate(100);
            }
            if (position < duration) {
                handler.postDelayed(this, TICK_MS);
            } else if (listener != null) {
                listener.onAutoCompletion();
            }
        }
    };
    private GSYVideoView listener;
    private IPlayerManager player;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;
    private int session;
    private int position;
    private int duration;
    private float speed = 1;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Only a test calls this: the length in ms that every video has once prepared (0: unknown). */
    public static void setTestDuration(int durationMs) {
        testDuration = durationMs;
    }

    public static void onPause() {
        GSYVideoView view = instance().listener;
        if (view != null) {
            view.onVideoPause();
        }
    }

    public static void onResume() {
        GSYVideoView view = instance().listener;
        if (view != null) {
            view.onVideoResume();
        }
    }

    /** Stops the video; the view that was playing it goes back to its normal state. */
    public static void releaseAllVideos() {
        final GSYVideoManager manager = instance();
        GSYVideoView view = manager.listener;
        // As in the library, the kernel is released a moment later on the player's own thread, so
        // position and duration can still be read right after this call.
        manager.session++;
        manager.pause();
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (manager.listener == null) {
                    manager.position = 0;
                    manager.duration = 0;
                }
            }
        });
        manager.listener = null;
        manager.player = null;
        manager.playTag = "";
        manager.playPosition = -22;
        if (view != null) {
            view.onCompletion();
        }
    }

    /** Starts preparing the view's video with a new kernel from PlayerFactory; the previous view is stopped. */
    public void prepare(GSYVideoView view, String tag, int listPosition) {
        GSYVideoView previous = listener;
        stop();
        listener = view;
        playTag = tag == null ? "" : tag;
        playPosition = listPosition;
        player = newPlayer();
        position = 0;
        duration = 0;
        if (previous != null && previous != view) {
            previous.onCompletion();
        }
        final int prepared = ++session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (prepared != session || listener == null) {
                    return;
                }
                duration = testDuration;
                start();
                listener.onPrepared();
            }
        });
    }

    public GSYVideoView listener() {
        return listener;
    }

    /** Hands the playing video to another view (the fullscreen copy and back). */
    public void setListener(GSYVideoView view) {
        listener = view;
    }

    public IPlayerManager getPlayer() {
        return player;
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void start() {
        handler.removeCallbacks(tick);
        if (duration > 0) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void pause() {
        handler.removeCallbacks(tick);
    }

    public void seekTo(long ms) {
        position = (int) Math.max(0, Math.min(duration, ms));
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    private void stop() {
        session++;
        pause();
        position = 0;
        duration = 0;
    }

    private static IPlayerManager newPlayer() {
        Class<? extends IPlayerManager> kernel = PlayerFactory.getPlayManager();
        if (kernel == null) {
            return null;
        }
        try {
            return kernel.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player kernel " + kernel, e);
        }
    }
}
