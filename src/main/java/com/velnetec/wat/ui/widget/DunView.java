/*
 * Custom view that fills one black shape drawn from fixed pixel coordinates. init creates the
 * paint and eight points once; onDraw rebuilds the path every time: it moves to the start point
 * and adds seven quadTo segments chained through the points, ending back at the start at (100,
 * 500) so the outline closes. Each quadTo uses its own start point as its control point, so each
 * segment is a straight line and the shape is a polygon. The coordinates are absolute pixels and
 * do not follow the view's size.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

public class DunView extends View {
    private Paint mPaint;
    private Path mPath;
    private Point startPoint;
    private Point assistPoint1;
    private Point assistPoint2;
    private Point assistPoint3;
    private Point assistPoint4;
    private Point assistPoint5;
    private Point assistPoint6;
    private Point endPoint;

    /**
     * Both constructors take an AttributeSet, as used for inflation from layout XML.
     */
    public DunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public DunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        //初始化画笔，路径，控制点
        mPaint = new Paint();
        mPath = new Path();

        startPoint = new Point(100, 500);
        assistPoint1 = new Point(500, 500);
        assistPoint2 = new Point(500, 700);
        assistPoint3 = new Point(450, 850);
        assistPoint4 = new Point(300, 1000);
        assistPoint5 = new Point(150, 850);
        assistPoint6 = new Point(100, 700);
        endPoint = new Point(100, 500);
        //打开抗锯齿和防抖动
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        //边缘模糊
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID);
        mPaint.setMaskFilter(blurMaskFilter);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1.设置颜色
        mPaint.setColor(Color.BLACK);
        //2.设置画笔的大小
        mPaint.setStrokeWidth(26);
        //3.设置填充样式
        mPaint.setStyle(Paint.Style.FILL);
        //4.每次画先重置
        mPath.reset();
        //5.设置折叠处圆滑
        mPaint.setStrokeJoin(Paint.Join.ROUND);

        //6.移动起点
        mPath.moveTo(startPoint.x, startPoint.y);
        //7.设置弧度
        mPath.quadTo(startPoint.x, startPoint.y, assistPoint1.x, assistPoint1.y); //1
        mPath.quadTo(assistPoint1.x, assistPoint1.y, assistPoint2.x, assistPoint2.y); //2
        mPath.quadTo(assistPoint2.x, assistPoint2.y, assistPoint3.x, assistPoint3.y); //3
        mPath.quadTo(assistPoint3.x, assistPoint3.y, assistPoint4.x, assistPoint4.y); //4
        mPath.quadTo(assistPoint4.x, assistPoint4.y, assistPoint5.x, assistPoint5.y); //5
        mPath.quadTo(assistPoint5.x, assistPoint5.y, assistPoint6.x, assistPoint6.y); //6
        mPath.quadTo(assistPoint6.x, assistPoint6.y, endPoint.x, endPoint.y); //7

        //8.画线
        canvas.drawPath(mPath, mPaint);
    }
}
