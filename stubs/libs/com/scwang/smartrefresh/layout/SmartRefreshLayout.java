/* Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view. Pulling down while the content is at its top drags the header into
 * view; letting go past the header height starts a refresh (OnRefreshListener) until
 * finishRefresh(). Reaching the end of the content (by dragging up, or a RecyclerView scrolling
 * to its last row) calls OnLoadMoreListener once until finishLoadMore(). No footer is drawn.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private RefreshHeader mRefreshHeader;
    private int mHeaderHeight;
    private boolean mHeaderInitialized;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    /** Kept as set; this stand-in never bounces past the content edges. */
    private boolean mEnableOverScrollBounce = true;
    private RefreshState mState = RefreshState.None;

    private RecyclerView mWatchedList;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    private final RecyclerView.OnScrollListener mEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        mHeaderHeight = 0;
        mHeaderInitialized = false;
        View view = header.getView();
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (header.getSpinnerStyle() == SpinnerStyle.FixedFront) {
            addView(view, params);
        } else {
            addView(view, 0, params);
        }
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore was called before. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Closes with no delay in this stub; the library's no-argument finishRefresh waits until
        // the refresh has been shown for at least 300 ms.
        return finishRefresh(0, true);
    }

    /** After delayed ms: the header gets onFinish, then closes after the time it returns. */
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int stay = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateSpinner(0, false);
                    }
                }, Math.max(0, stay));
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, extendHeight());
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, extendHeight());
        }
        animateSpinner(refreshHeight(), true);
    }

    private void startLoadMore() {
        if (mEnableLoadMore && mLoadMoreListener != null && mState == RefreshState.None) {
            setState(RefreshState.Loading);
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /** Pull distance that starts a refresh: the header height, or 100dp without a laid-out header. */
    private int refreshHeight() {
        return mHeaderHeight > 0 ? mHeaderHeight : (int) (100 * getResources().getDisplayMetrics().density);
    }

    /**
     * Always equal to the refresh height here, so a pull stops at twice that height. The library
     * instead derives the extra room from the header's max drag rate, 2.5 by default, which allows
     * 1.5 times the header height past it.
     */
    private int extendHeight() {
        return refreshHeight();
    }

    /** The first child that is not the header. */
    private View getContent() {
        View headerView = mRefreshHeader == null ? null : mRefreshHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** The view whose scroll position decides whether a pull starts: the first list inside the content, else the content. */
    private View getScrollTarget() {
        View content = getContent();
        RecyclerView list = findList(content);
        return list != null ? list : content;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mRefreshHeader != null) {
            int height = mRefreshHeader.getView().getHeight();
            if (!mHeaderInitialized || height != mHeaderHeight) {
                mHeaderHeight = height;
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, mHeaderHeight, extendHeight());
            }
            moveSpinner(mSpinner);
        }
        RecyclerView list = findList(getContent());
        if (list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mEndWatcher);
            }
            mWatchedList = list;
            if (list != null) {
                list.addOnScrollListener(mEndWatcher);
            }
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        View content = getContent();
        boolean fixedFront = mRefreshHeader != null && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedFront;
        if (content != null) {
            content.setTranslationY(fixedFront ? 0 : spinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(spinner - mHeaderHeight);
        }
    }

    private void animateSpinner(int target, final boolean thenRefresh) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final boolean closing = target == 0;
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                moveSpinner(value);
                if (closing && mRefreshHeader != null) {
                    mRefreshHeader.onReleasing(value / (float) refreshHeight(), value, mHeaderHeight, extendHeight());
                }
            }
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) {
                    return;
                }
                if (thenRefresh) {
                    setState(RefreshState.Refreshing);
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(SmartRefreshLayout.this);
                    }
                } else if (closing) {
                    setState(RefreshState.None);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkDragStart(ev) || super.onInterceptTouchEvent(ev);
    }

    /** Follows the gesture until it turns into a pull-down at the content top (or hits the content end). */
    private boolean checkDragStart(MotionEvent ev) {
        if (!isEnabled() || mState != RefreshState.None) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View target = getScrollTarget();
                if (dy > mTouchSlop && mEnableRefresh && (target == null || !target.canScrollVertically(-1))) {
                    mDragging = true;
                    mDownY += mTouchSlop;
                    setState(RefreshState.PullDownToRefresh);
                    return true;
                }
                if (dy < -mTouchSlop && (target == null || !target.canScrollVertically(1))) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            // Reached when no child takes the touch: keep receiving it so a pull can still start.
            boolean started = checkDragStart(ev);
            return started || ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled() && mEnableRefresh
                    || super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The finger distance is simply halved and then capped. The library damps the pull
                // harder the further it goes past the header height, so the header slows down
                // smoothly instead of stopping at a hard limit.
                int spinner = (int) Math.max(0, (ev.getY() - mDownY) * DRAG_RATE);
                spinner = Math.min(spinner, refreshHeight() + extendHeight());
                moveSpinner(spinner);
                setState(spinner >= refreshHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                if (mRefreshHeader != null) {
                    mRefreshHeader.onPulling(spinner / (float) refreshHeight(), spinner, mHeaderHeight, extendHeight());
                    if (mRefreshHeader.isSupportHorizontalDrag() && getWidth() > 0) {
                        mRefreshHeader.onHorizontalDrag(ev.getX() / getWidth(), (int) (ev.getX() - mDownX), getWidth());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else {
                    animateSpinner(0, false);
                }
                return true;
            default:
                return true;
        }
    }
}
