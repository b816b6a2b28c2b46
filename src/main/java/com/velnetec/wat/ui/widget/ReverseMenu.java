/*
 * A RelativeLayout that floats at a side edge of its parent, partly hidden, and can be dragged and
 * then snapped to the nearer side. On its first draw it moves so a third of its width lies past
 * the parent's right edge. On touch down it records the parent's size and window top. Moves shift
 * it by the finger delta, clamped so at most a third of its width leaves either side. On release
 * it either animates to the nearer edge after a drag or reports a tap to the registered listener.
 * Two styleable flags read at construction enable dragging and snapping.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.velnetec.wat.R;

public class ReverseMenu extends RelativeLayout {
    private final String TAG = "AttachButton";

    private boolean customIsAttach;//控件是否支持自动吸边
    private boolean customIsDrag;//控件是否支持拖拽

    /**
     * 父容器宽度
     */
    private int mRootMeasuredWidth = 0;
    /**
     * 父容器高度
     */
    private int mRootMeasuredHeight = 0;
    /**
     * 父容器在窗口中的上边距
     */
    private int mRootTopY = 0;
    private float mLastRawX;
    private float mLastRawY;
    private boolean isDrug = false;

    public ReverseMenu(Context context) {
        this(context, null);
    }

    public ReverseMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReverseMenu(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Indexes 0 and 1 of the AttachButton styleable fill the snap and drag flags; both default
        // to true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        customIsAttach = typedArray.getBoolean(0, true);
        customIsDrag = typedArray.getBoolean(1, true);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children still get the event, but returning true makes this view take every gesture that
        // reaches it.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * True after snapping to the right edge, false after the left.
     */
    boolean isRight;
    ViewGroup parentView;
    int addInto;
    /**
     * Stays 0 only until the first draw, so later redraws do not undo the user's drags.
     */
    int isFrist = 0;
    CLickPlayerListener cLickPlayerListener;
    int width;
    int height;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        parentView = ((ViewGroup) getParent());
        // A third of the width may hang outside, e.g. width 150 gives 50, placing x at parentWidth
        // - 100.
        addInto = getWidth() / 3;
        if (isFrist == 0) {
            setX(parentView.getMeasuredWidth() - getWidth() + addInto);
        }
        width = getWidth();
        height = getHeight();
        isFrist = 1;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float nowX;
            float nowY;
            ViewGroup viewGroup;
            nowX = event.getRawX();
            nowY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts as a tap until movement proves otherwise.
                    isDrug = false;
                    mLastRawX = nowX;
                    mLastRawY = nowY;
                    viewGroup = (ViewGroup) getParent();
                    //获取父布局窗口
                    if (viewGroup != null) {
                        int[] viewLocation = new int[2];
                        viewGroup.getLocationInWindow(viewLocation);

                        //获取父容器的高度
                        mRootMeasuredHeight = viewGroup.getMeasuredHeight();
                        //获取父容器的宽度
                        mRootMeasuredWidth = viewGroup.getMeasuredWidth();
                        mRootTopY = viewLocation[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //只在有效区域内移动
                    if (nowX >= 0 && nowX <= mRootMeasuredWidth && nowY >= mRootTopY && nowY <= (mRootTopY + mRootMeasuredHeight)) {
                        float mNewX = nowX - mLastRawX;
                        float mNewY = nowY - mLastRawY;
                        //如果不是拖拽事件, 判断在给定的范围内算作拖拽事件,否则不是
                        if (!isDrug) {
                            // Movement of 2 px or more between events marks a drag, e.g. a delta
                            // of (1,1) is 1.41 and not a drag while (3,0) is; once set it stays
                            // true until the next touch down.
                            if (Math.sqrt(mNewX * mNewX + mNewY * mNewY) < 2) {
                                isDrug = false;
                            } else {
                                isDrug = true;
                            }
                        }
                        //获取当前自定义控件的X , Y轴坐标
                        float mOriginalViewX = getX();
                        float mOriginalViewY = getY();
                        //更新数据
                        float mUpdateViewX = mOriginalViewX + mNewX;
                        float mUpdateViewY = mOriginalViewY + mNewY;
                        //父容器 - 子View宽度 +addInto float
                        float mMaxX = mRootMeasuredWidth - getWidth() + addInto;
                        float mMaxY = mRootMeasuredHeight - getHeight();
                        if (mUpdateViewX < -addInto) {
                            mUpdateViewX = -addInto;
                        } else if (mUpdateViewX > mMaxX) {
                            mUpdateViewX = mMaxX;
                        }
                        //上下边框的越界
                        if (mUpdateViewY < 0) {
                            mUpdateViewY = 0;
                        } else if (mUpdateViewY > mMaxY) {
                            mUpdateViewY = mMaxY;
                        }
                        setX(mUpdateViewX);
                        setY(mUpdateViewY);
                        // The reference point moves only on accepted moves, so the next delta is
                        // measured from the last position used.
                        mLastRawX = nowX;
                        mLastRawY = nowY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    Log.e("手指离开", "" + isDrug);
                    if (customIsAttach) {
                        if (isDrug) {
                            //拖拽结束后吸附到最近的一边
                            float middle = mRootMeasuredWidth / 2;
                            if (mLastRawX <= middle) {
                                animate().setDuration(200).x(0 - addInto).start();
                                setX(-addInto);
                                isRight = false;
                            } else {
                                animate().setDuration(200).x(mRootMeasuredWidth - getWidth() + addInto).start();
                                setX(parentView.getMeasuredWidth() - getWidth() + addInto);
                                isRight = true;
                            }
                        } else {
                            // Taps reach the listener only when snapping is enabled, and a
                            // listener must be set first because it is called without a null
                            // check.
                            cLickPlayerListener.click();
                        }
                    }
                    break;
                default:
                    break;
            }

        }


        // While dragging it returns true; otherwise the RelativeLayout default handling decides.
        boolean val = isDrug ? isDrug : super.onTouchEvent(event);
        return val;
    }

    /**
     * 设置点击
     */
    public interface CLickPlayerListener {
        void click();
    }

    public void setCLickPlayerListener(CLickPlayerListener cLickPlayerListener) {
        this.cLickPlayerListener = cLickPlayerListener;
    }
}
