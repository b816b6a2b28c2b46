/*
 * Provides a pull-to-refresh header that spins an image beside a text prompt and can swap both for
 * a result message. onReleased sets isRelease. onStateChanged builds and starts a new rotation on
 * RefreshReleased, and onFinish only notifies the AnListener. Callers show the result with
 * showResultView, which acts only after a release, and bring back the spinner and prompt with
 * onAnimationEnds. The prompt and result texts are set through setRefreshingTitle and
 * setFinishTitle.
 */
package com.velnetec.wat.ui.widget;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
public class CustomTitleRefreshHeader extends RelativeLayout implements RefreshHeader {
    private ImageView mImage;
    Context context;
    private TextView idididi;
    /**
     * Assigned once from the inflated layout; the two title setters write straight into these
     * views.
     */
    private final TextView title_show;
    private final TextView finish_view;
    private AnimationDrawable refreshingAnim;
    private AnimationDrawable pullDownAnim;
    private boolean hasSetPullDownAnim = false;
    private Animation animation;
    AnListener anListener;

    public CustomTitleRefreshHeader(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.widget_custom_refresh_header_11, this);

        mImage = (ImageView) view.findViewById(R.id.iv_refresh_header);
        title_show = (TextView) view.findViewById(R.id.title_show);
        finish_view = (TextView) view.findViewById(R.id.finish_view);

    }

    /**
     * 设置刷新提示语
     *
     * @param titlte
     */
    public void setRefreshingTitle(String titlte) {
        title_show.setText(titlte);
    }

    /**
     * 设置完成提示语
     *
     * @param titlte
     */
    public void setFinishTitle(String titlte) {
        finish_view.setText(titlte);
    }


    /**
     * 刷新头部的拉动样式
     *
     * @return 样式
     */
    @Override
    public SpinnerStyle getSpinnerStyle() {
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

    /**
     * Set true on the first onReleased and never cleared in this class, so after one release every
     * later showResultView call switches views.
     */
    private boolean isRelease;

    //显示结果view
    public void showResultView(TitleSmartRefreshLayout refreshLayout) {
        // Before any release the call does nothing, and the spinner and prompt stay visible.
        if (isRelease) {
            mImage.setVisibility(GONE);
            title_show.setVisibility(GONE);
            finish_view.setVisibility(VISIBLE);
            //1、创建一个动画对象
            animation = AnimationUtils.loadAnimation(context, R.anim.scale_refre);
            //3、启动动画，让控件执行动画
            finish_view.startAnimation(animation);
        }
    }

    /**
     * 动画结束后恢复刷新view，隐藏结果view
     *
     * @param refreshLayout
     */
    public void onAnimationEnds(AnimatorListenerAdapter refreshLayout) {

        // Reverses showResultView: the image and prompt become visible and the result text is
        // removed from layout, ready for the next pull.
        mImage.setVisibility(VISIBLE);
        title_show.setVisibility(VISIBLE);
        finish_view.setVisibility(GONE);
        return;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        try {
            // The image's rotation is left running here. Only the listener is called, and the
            // catch swallows the exception thrown when no listener was set.
            anListener.AnminFinish();
        } catch (Exception ignored) {

        }

        // Zero asks for no extra delay before the header closes.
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
        // A new RotateAnimation is built on every release, so each refresh starts at zero degrees.
        // 3600000 degrees over 7100000 ms comes to about 507 degrees, roughly 1.4 turns, per
        // second at linear speed.
        if (newState == RefreshState.RefreshReleased) {
            //1、创建一个旋转动画
            animation = new RotateAnimation(0, 3600000, Animation
                    .RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //2、设置动画时长（旋转速度）
            animation.setDuration(7100000);
            //3、设置为匀速旋转
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
            //4、重复次数，无限循环
            animation.setRepeatCount(Animation.INFINITE);
            //5、重复模式
            animation.setRepeatMode(Animation.RESTART);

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
        this.anListener = anListener;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {

    }


    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        // This is the only place that sets the flag checked by showResultView.
        isRelease = true;
    }
}
