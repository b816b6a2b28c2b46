/*
 * A RecyclerView that, when enabled, posts EventBus events as the user scrolls. One event says
 * whether the list has left its top; the other tells a side icon to leave at the start of a scroll
 * gesture and to come back shortly after scrolling stops. Touch-down resets the gesture counter,
 * scroll-state changes decide between leave and return, and a Timer thread sends the return event.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.manager.IconSideManager;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WatRecyclerView extends RecyclerView {

    private int touchEventId = -9983761;//任意一个无关数字即可
    private volatile Timer timer;
    /**
     * Whether the side icon is currently out. It is volatile because the Timer thread sets it back
     * to true.
     */
    private volatile boolean iconIsShow = true;
    /**
     * Counts non-idle scroll-state changes since the last touch-down; only the first one in a
     * gesture may send the leave event.
     */
    int mScrollCount = 0;

    public WatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == touchEventId) {
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            sendScrollMessage(false);
                            iconIsShow = true;
                        }
                    }, 100, IconSideManager.iconAnminTime);
                }
            } catch (Exception exception) {
            }
        }
    };

    public WatRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollCount = 0;
                break;
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // For example: touch-down sets the count to 0, DRAGGING sends leave and makes it 1,
        // SETTLING makes it 2 and sends nothing, and IDLE schedules the return because the icon is
        // out.
        if (hasIconSide) {
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                if (!iconIsShow) {
                    replaceHandler();
                }
            } else {
                if (mScrollCount == 0) {
                    if (iconIsShow) {
                        sendScrollMessage(true);
                        iconIsShow = false;
                    }
                }
                mScrollCount++;
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Posts on every scroll callback, not only on changes. canScrollVertically(-1) is true
        // while content remains above, meaning the list is away from its top.
        if (hasToTop) {
            if (canScrollVertically(-1)) {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
            } else {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
            }
        }
    }

    /**
     * Both flags default to false, so neither event is sent until the matching listener method
     * enables it.
     */
    private boolean hasToTop;

    public void listenerScrollToTop(boolean toTop) {
        hasToTop = toTop;
    }

    private boolean hasIconSide;

    public void listenerScrollIconSide(boolean isIconSide) {
        hasIconSide = isIconSide;
    }

    private void sendScrollMessage(boolean isLeave) {
        EventBus.getDefault().post(EventIconSideBean.getInstance().setMsg(isLeave ? IconSideManager.leaveCode : IconSideManager.comeCode));
    }

    /**
     * The task first runs 100 ms later on the Timer's own thread and cancels its timer there. The
     * period therefore never repeats, and the come event is posted once, from a background thread.
     */
    public void replaceHandler() {
        try {
            final Timer t = new Timer();
            timer = t;
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    t.cancel();
                    sendScrollMessage(false);
                    iconIsShow = true;
                }
            }, 100, IconSideManager.iconAnminTime);
        } catch (Exception exception) {
        }
    }
}
