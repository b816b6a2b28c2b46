/*
 * A custom view that draws a chevron and a vertical column of label characters, and widens as the
 * user drags past a list's end. setSlipDistance maps the drag length to the chevron's bend, the
 * label (normal or jump title) and a wider layout width. release resets the label and starts a
 * background thread that shrinks the width back step by step. That thread changes the shared width
 * under the view's lock, and a Handler applies it to the layout params on the creating thread's
 * looper.
 */
package com.velnetec.wat.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnetec.wat.R;

public class HorizontalMoreDataView extends View {
    private Paint paint;
    private Paint fontPaint;
    private volatile int mWidth;
    private Thread shrinkThread;
    private int mCenterX;
    private int mCenterY;
    int x = 0;
    int fontSize = 35;
    float fontHeight = 0;
    String title = "加载更多";
    String jumpTitle = "松开跳转";
    String content = "";
    private char[] chars;
    private int diverWidth;
    /**
     * dampingNum divides the drag length into the bend x; changeNum is the value of x above which
     * the jump label shows and getCanJump is true.
     */
    private int dampingNum = 80;
    private int changeNum = 5;
    private boolean hideMode;
    /**
     * Holds the width from the first measure pass, which is the size release shrinks back to; -1
     * means it has not been measured yet.
     */
    private int viewWidth = -1;

    public HorizontalMoreDataView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalMoreDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalMoreDataView, defStyleAttr, 0);
        // Attributes are read by index into the HorizontalMoreDataView styleable array; fontSize
        // is -1 when that attribute is absent.
        fontSize = array.getLayoutDimension(4, -1);
        title = array.getString(3);
        jumpTitle = array.getString(2);
        diverWidth = array.getLayoutDimension(0, 5);
        hideMode = array.getBoolean(1, false);

        content = title;
        fontHeight = (float) (fontSize) / (float) 1.94;
        array.recycle();

        paint = new Paint();
        paint.setStrokeWidth(diverWidth);
        paint.setColor(Color.parseColor("#333333"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);

        fontPaint = new Paint();
        fontPaint.setStrokeWidth(7);
        fontPaint.setColor(Color.parseColor("#333333"));
        fontPaint.setTextSize(fontSize);
        fontPaint.setAntiAlias(true);
        fontPaint.setDither(true);
        // This is half the sum of the font's top and bottom metrics; subtracting it from a y used
        // as the baseline centers the glyph vertically on that y.
        offset = (fontPaint.getFontMetrics().top + fontPaint.getFontMetrics().bottom) / 2;
    }

    private float offset;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽高的测量大小
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Hide mode forces a width of 0 on the first measure only, so viewWidth becomes 0 and the
        // view starts hidden, then grows as it is dragged.
        if (hideMode) {

            hideMode = false;
            widthSize = 0;
        }
        if (viewWidth == -1) {
            viewWidth = widthSize;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mCenterY = getHeight() / 2;
        mCenterX = getWidth() / 2;
       
        Path path = new Path();

        // Draws the chevron at an x of center/1.6, spanning a quarter of the half-height above and
        // below center. Its middle point moves left by x, so an x of 0 draws a straight line and
        // larger values bend it into a left-pointing arrow.
        path.moveTo(mCenterX / (float) 1.6, mCenterY - mCenterY / 4);
        path.lineTo(mCenterX / (float) 1.6 - x, mCenterY);
        path.lineTo(mCenterX / (float) 1.6, mCenterY + mCenterY / 4);


        canvas.drawPath(path, paint);
        chars = content.toCharArray();


        // Characters are stacked around the vertical center in steps of 1.4 times fontSize, each
        // drawn from the horizontal center. With 4 characters and fontSize 35 the step is 49:
        // indices 1 and 2 sit 24.5 above and below center, and 0 and 3 sit 73.5 away. With 3
        // characters, index 1 is on the center line and the others are 49 away.
        for (int i = 0; i < chars.length; i++) {
            if (chars.length % 2 == 0) {
                if (i == chars.length / 2 - 1) {
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY - fontSize * (float) 1.4 / 2 - offset), fontPaint);
                }
                if (i == chars.length / 2) {
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY + fontSize * (float) 1.4 / 2 - offset), fontPaint);
                }
                if (i < chars.length / 2 - 1) {
                    int num2 = i - chars.length / 2 + 1;
                    num2 = Math.abs(num2);
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY - (num2 * (fontSize * (float) 1.4) + fontSize * (float) 1.4 / 2) - offset), fontPaint);

                }
                if (i > chars.length / 2) {
                    int num3 = i - chars.length / 2;
                    num3 = Math.abs(num3);
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY + (num3 * (fontSize * (float) 1.4) + fontSize * (float) 1.4 / 2) - offset), fontPaint);
                }
            } else {
                if (i == (chars.length - 1) / 2) {
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY - offset), fontPaint);
                }
                if (i < (chars.length - 1) / 2) {
                    int num2 = i - chars.length / 2;
                    num2 = Math.abs(num2);
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY - num2 * (fontSize * (float) 1.4) - offset), fontPaint);
                }

                if (i > (chars.length - 1) / 2) {
                    int num2 = i - chars.length / 2;
                    num2 = Math.abs(num2);
                    canvas.drawText("" + chars[i], mCenterX, (float) (mCenterY + num2 * (fontSize * (float) 1.4) - offset), fontPaint);
                }
            }

        }

    }

    /**
     * Applies the width the shrink thread set; any exception, for example from missing layout
     * params, is dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = mWidth;
                setLayoutParams(params);
            } catch (Exception e) {
            }

        }
    };

    public boolean getCanJump(){
        // x is the drag length divided by 80 with integer division, so this is true from a drag of
        // 480 px, which gives an x of 6.
        return x>changeNum?true:false;
    }


    public void setSlipDistance(int mlength) {
        // For example, a 500 px drag gives an x of 6, the jump label, and a width of viewWidth
        // plus (500 - 50) / 5 = 90 px. A 400 px drag gives an x of 5 and keeps the normal label.
        x = (int) (mlength / dampingNum);
        if (x > changeNum)
            content = jumpTitle;
        else
            content = title;
        invalidate();

        synchronized (this) {
            // Clearing shrinkThread stops any running shrink loop at its next step, so the drag
            // alone sets the width.
            shrinkThread = null;
            mWidth = viewWidth + (mlength - 50) / 5;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = mWidth;
        setLayoutParams(params);
    }

    public void release() {
        x = 0;

        content = title;
        // 逐步收回宽度直到恢复原始宽度
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step removes 6 px and posts one width update. The loop ends once mWidth
                // reaches viewWidth or a newer drag or release takes over.
                while (mWidth > viewWidth) {
                    try {
                        Thread.sleep(1);
                        synchronized (HorizontalMoreDataView.this) {
                            if (shrinkThread != Thread.currentThread()) {
                                break;
                            }
                            mWidth = Math.max(mWidth - 6, viewWidth);
                        }
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Registering the new thread before it starts makes any older shrink thread exit, since
        // only the registered one passes the check.
        synchronized (this) {
            shrinkThread = t;
        }
        t.start();

        invalidate();
    }
}
