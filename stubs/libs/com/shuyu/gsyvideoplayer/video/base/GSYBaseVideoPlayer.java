/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.Map;

/**
 * Adds the controls and the fullscreen window. The controls are the views with the ids start,
 * fullscreen, back, title and thumb in getLayoutId()'s layout; any the layout lacks are created
 * here. The fullscreen window is a new player of the same class laid over the activity's content.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected LockClickListener mLockClickListener;
    protected boolean mRotateWithSystem = true;
    /** The fullscreen copy while it is shown (on the small player). */
    protected GSYBaseVideoPlayer mFullPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mThumbImageViewLayout = control("thumb", new RelativeLayout(context));
        mStartButton = control("start", new ImageView(context));
        mFullscreenButton = control("fullscreen", new ImageView(context));
        mBackButton = control("back", new ImageView(context));
        mTitleTextView = control("title", new TextView(context));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T control(String idName, T fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view == null) {
            view = fallback;
            addView(view);
        }
        return (T) view;
    }

    /** Start, pause or resume, as the start button does. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            Debuger.printfError("********No url");
            return;
        }
        // Unlike the library's standard player, no mobile-network warning dialog is shown before a
        // remote url starts, so a start from the normal or error state always goes straight to
        // startPlayLogic.
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                }
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        boolean set = super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
        mTitleTextView.setText(title);
        return set;
    }

    /** The thumbnail shows until the video plays, and again once it has stopped or ended. */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean showThumb = state != CURRENT_STATE_PREPAREING && state != CURRENT_STATE_PLAYING && state != CURRENT_STATE_PAUSE;
        mThumbImageViewLayout.setVisibility(showThumb ? VISIBLE : INVISIBLE);
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    /** The fullscreen copy while it is shown, else this player. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /**
     * Lays a new player of this class (made with its (Context, Boolean) or (Context) constructor)
     * over the activity's content, hands it the video, and reports onEnterFullscreen with it. Its
     * back and fullscreen buttons come back out of fullscreen.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        final GSYBaseVideoPlayer full = newFullPlayer(context);
        cloneParams(this, full);
        full.setStateAndUi(mCurrentState);
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFullscreenLayout();
            }
        };
        full.mBackButton.setOnClickListener(back);
        full.mFullscreenButton.setOnClickListener(back);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The actionBar argument is ignored in this stub. In the library, true also hides the
        // activity's support action bar; here only statusBar has an effect, through
        // FLAG_FULLSCREEN.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mFullPlayer = full;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setListener(full);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Takes the video back from the fullscreen copy, removes it, and reports onQuitFullscreen with this player. */
    protected void clearFullscreenLayout() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        if (full.isCurrentMediaListener()) {
            getGSYVideoManager().setListener(this);
        }
        mSpeed = full.mSpeed;
        setStateAndUi(full.mCurrentState);
        ViewGroup parent = (ViewGroup) full.getParent();
        if (parent != null) {
            parent.removeView(full);
        }
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    /** Landscape opens the fullscreen window, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            clearFullscreenLayout();
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    /** Copies the video and its settings into the fullscreen copy. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.setUp(from.mUrl, from.mCache, from.mCachePath, from.mMapHeadData, from.mTitle);
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mSpeed = from.mSpeed;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mLockClickListener = from.mLockClickListener;
        to.mRotateWithSystem = from.mRotateWithSystem;
    }

    private GSYBaseVideoPlayer newFullPlayer(Context context) {
        try {
            try {
                return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
            } catch (NoSuchMethodException e) {
                GSYBaseVideoPlayer full = getClass().getConstructor(Context.class).newInstance(context);
                full.mIfCurrentIsFullscreen = true;
                return full;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make a fullscreen " + getClass().getName(), e);
        }
    }
}
