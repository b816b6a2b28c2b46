/*
 * Turns a leftward drag past the end of the wrapped list into a pull. The shared offset, always
 * zero or more, drives the translation of every child through applyOffset. onInterceptTouchEvent
 * takes the gesture from the list, startPull claims it from the parents, and onTouchEvent moves
 * the offset. After onReleaseFingerToUpload the content stays pulled until completeToUpload is
 * called.
 */
package com.velnetec.wat.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Pull-left-for-more container around a horizontal list. When the list is at its end and the
 * finger keeps moving left, the content slides left and the "more" view (setMoveViews, laid out
 * at the right edge) slides in from the right. Past the more view's width the listener is told
 * to switch to the "release" text; letting go there calls onReleaseFingerToUpload, otherwise the
 * content springs back.
 */
public class PulToLeftViewGroupl extends RelativeLayout {
    /**
     * Finger travel is halved, so a 100 px drag moves the content 50 px.
     */
    private static final float DAMPING = 0.5f;

    private final int touchSlop;
    private LinearLayout moveView;
    private OnPullToLeftListener listener;
    private float downX;
    private float downY;
    private float lastX;
    private boolean pulling;
    /**
     * Kept in a field so that setMoveViews and onLayout can reapply the current position.
     */
    private float offset;
    /**
     * Lets changeStr fire only when the threshold is crossed, not on every move.
     */
    private boolean overThreshold;
    private ValueAnimator backAnimator;

    public PulToLeftViewGroupl(Context context) {
        this(context, null);
    }

    public PulToLeftViewGroupl(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMoveViews(LinearLayout moveView) {
        this.moveView = moveView;
        applyOffset(offset);
    }

    public void setOnPullToLeftListener(OnPullToLeftListener listener) {
        this.listener = listener;
    }

    /**
     * Ends a pull: the content slides back into place.
     */
    public void completeToUpload() {
        animateBack();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The more view's width is only known after layout; reapplying here parks it off-screen by
        // that width.
        applyOffset(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Needs a leftward move past the slop, more sideways than vertical, with the list
                // already at its end. Returning true takes the rest of the gesture from the list,
                // so later moves arrive in onTouchEvent.
                if (dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && !contentCanScrollLeft()) {
                    startPull(ev.getX());
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                // Claims the gesture when no child took the down event, for example a touch on
                // empty space.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    if (event.getX() - downX < -touchSlop && !contentCanScrollLeft()) {
                        startPull(event.getX());
                    }
                    return true;
                }
                // lastX minus x is positive while the finger moves left. From 300 to 280 the
                // offset grows by 10; moving right shrinks it, never below 0.
                offset = Math.max(0, offset + (lastX - event.getX()) * DAMPING);
                lastX = event.getX();
                applyOffset(offset);
                boolean over = offset >= threshold();
                if (over != overThreshold) {
                    overThreshold = over;
                    if (listener != null) {
                        listener.changeStr(over ? 1 : 0);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (pulling) {
                    pulling = false;
                    // A cancel never calls onReleaseFingerToUpload, even past the threshold.
                    if (overThreshold && event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                        listener.onReleaseFingerToUpload();
                    } else {
                        animateBack();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startPull(float x) {
        pulling = true;
        lastX = x;
        // Stops a running spring-back from overwriting the offset while the new pull moves it.
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        // Keeps the parents from intercepting for the rest of this gesture; the up/cancel branch
        // lifts this again.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
            listener.onStartToUpload();
        }
    }

    // Whether any content child (the list) can still scroll towards its end.
    private boolean contentCanScrollLeft() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // canScrollHorizontally(1) asks whether the child can still scroll towards its end;
            // the more view is skipped.
            if (child != moveView && child.canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }

    private float threshold() {
        // Falls back to 60 dp, which is 180 px at density 3, while the more view is absent or not
        // yet measured.
        return moveView != null && moveView.getWidth() > 0 ? moveView.getWidth() : 60 * getResources().getDisplayMetrics().density;
    }

    private void applyOffset(float value) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != moveView) {
                child.setTranslationX(-value);
            }
        }
        if (moveView != null) {
            // At offset 0 the more view sits its own width to the right of its place. With a width
            // of 120 and offset 40 it is at 80; from 120 on it stays at 0 while the content keeps
            // moving.
            moveView.setTranslationX(Math.max(0, moveView.getWidth() - value));
        }
    }

    private void animateBack() {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        backAnimator = ValueAnimator.ofFloat(offset, 0);
        backAnimator.setDuration(250);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                applyOffset(offset);
            }
        });
        backAnimator.start();
        // The label is reset when the spring-back starts, not when it ends.
        if (overThreshold) {
            overThreshold = false;
            if (listener != null) {
                listener.changeStr(0);
            }
        }
    }

    public interface OnPullToLeftListener {
        void onStartToUpload();

        void onReleaseFingerToUpload();

        void changeStr(int tag_num);
    }
}
