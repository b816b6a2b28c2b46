/*
 * Draws an animated loading indicator of eight filled blue bars side by side, each growing and
 * shrinking vertically around a fixed centre line. Each onDraw paints every bar, advances its
 * length counter by one step and schedules the next frame 20 ms later, so the animation keeps
 * looping while the view is shown. The staggered starting values keep neighbouring bars out of
 * step.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {

    boolean[] flags;
    /**
     * Fixed y of the centre line; a bar reaches result*3 px above and below it, so from 190 to 310
     * at full length 20.
     */
    int middle;// 中线位置
    Paint paint;
    private int result[];

    int initial0 = 0;
    int initial1 = 6;
    int initial2 = 9;
    int initial3 = 3;
    int initial4 = 4;
    int initial5 = 1;
    int initial6 = 7;
    int initial7 = 2;

    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);// 设置抗锯齿
        paint.setStyle(Paint.Style.FILL);// 设置填充模式
        paint.setColor(Color.BLUE);// 设置蓝色
        paint.setStrokeWidth(4);// 设置宽度
        middle = 250;// 中线

        result = new int[]{initial0, initial1, initial2, initial3, initial4, initial5, initial6, initial7};// 存放每一个矩形长短变化的数值

        flags = new boolean[]{true, true, true, true, true, true, true, true};// 每一个矩形增减变化的标记

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 8; i++) {
            // Bar i spans x from 30+20i to 40+20i, giving 10 px bars with 10 px gaps, e.g. bar 7
            // covers 170 to 180.
            int start = 30 + i * 20;
            int stop = 40 + i * 20;
            getRect(canvas, i, start, stop);
        }
        // Requesting another draw after 20 ms keeps the frames coming without a separate timer.
        this.postInvalidateDelayed(20);
    }

    private void getRect(Canvas canvas, int index, int start, int stop) {

        canvas.drawRect(new Rect(start, middle - result[index] * 3, stop, middle + result[index] * 3), paint);
        // 矩形在 0 到 20 之间来回伸缩
        if (flags[index]) {
            // The counter climbs to 20, then falls to 0 and turns again, e.g. a bar starting at 9
            // grows for 11 frames before shrinking.
            if (++result[index] == 20) {
                flags[index] = false;
            }
        } else {
            if (--result[index] == 0) {
                flags[index] = true;
            }
        }

    }
}
