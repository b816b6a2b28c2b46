/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows a single image and spins it
 * while a refresh runs. The rotation is built once in the constructor. onStateChanged starts it
 * when the layout reports RefreshReleased, and onFinish stops it and then notifies the registered
 * AnListener. The pull, release and drag callbacks are empty, so pull distance never changes the
 * view, and the same Animation object restarts from zero degrees on each refresh.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.velnetec.wat.R;

/**
 * 自定义刷新头部
 */
public class CustomRefreshHeader extends RelativeLayout implements RefreshHeader {
    private ImageView mImage;
    Context context;
    private TextView idididi;
    private AnimationDrawable refreshingAnim;
    private AnimationDrawable pullDownAnim;
    private boolean hasSetPullDownAnim = false;
    private Animation animation;
    AnListener anListener;

    public CustomRefreshHeader(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.widget_custom_refresh_header, this);
        mImage = (ImageView) view.findViewById(R.id.iv_refresh_header);
        // Pivots of 0.5f relative to self spin the image about its own centre. Sweeping 3600000
        // degrees over 7100000 ms gives about 0.507 degrees per ms, which is roughly 507 degrees
        // or 1.4 turns per second, kept steady by the linear interpolator.
        animation = new RotateAnimation(0, 3600000, Animation
                .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //2、设置动画时长（旋转速度）
        animation.setDuration(7100000);
        //3、设置为匀速旋转
        animation.setInterpolator(new LinearInterpolator());
        //4、重复次数，无限循环
        animation.setRepeatCount(Animation.INFINITE);
        //5、重复模式
        animation.setRepeatMode(Animation.RESTART);

    }

    /**
     * 刷新头部的拉动样式
     *
     * @return 样式
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header along with the content instead of stretching it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {


    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        try {
            // Cancelling and then clearing the animation stops the spin and resets the image
            // before the listener is told.
            animation.cancel();
            mImage.clearAnimation();
            // If setListenre was never called, anListener is null and the call throws; the catch
            // swallows that exception, and also any exception the listener throws.
            anListener.AnminFinish();
        } catch (Exception ignored) {

        }

        // Zero asks the layout for no extra time before it closes the header.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return true;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only RefreshReleased starts the spin, and the image keeps turning until onFinish.
        if (newState == RefreshState.RefreshReleased) {
            //6、开启旋转动画
            mImage.startAnimation(animation);
        }
    }

    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
    }

    public void onRefreshReleased(RefreshLayout layout, int headerHeight, int extendHeight) {
    }

    public interface AnListener {
        void AnminFinish();
    }

    /**
     * 设置动画结束监听
     */
    public void setListenre(AnListener anListener) {
        // Holds one listener; a later call replaces the earlier one.
        this.anListener = anListener;
    }
}
