/*
 * Swaps a loading, error or empty-data view into a given LinearLayout, after inflating all three
 * once from layout ids held in a shared static Builder. The Builder's ids must be set through
 * getBuilder() before a helper is constructed, because the constructor inflates straight away.
 * Loading and content changes are rate-limited by timestamps, and tapping the error view shows
 * loading again and calls the reload listener.
 */
package com.velnetec.wat.utils;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velnetec.wat.R;

public class WatLoadViewHelper {

    private ImageView watLoadIiv;
    private View loadingView;
    private View errorView;
    private View noDataView;
    private FrameLayout.LayoutParams layoutParams1;
    private long currentTimeMillis;
    private final LinearLayout linearLayout;
    /**
     * One Builder is shared by every helper, so a change to it affects only helpers created
     * afterwards.
     */
    private static volatile Builder builder = new Builder();

    public WatLoadViewHelper(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
        init();
    }

    private AnimationDrawable rocketAnimation;
    public void init() {
        layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        loadingView = View.inflate(linearLayout.getContext(), builder.loadingView, null);
        errorView = View.inflate(linearLayout.getContext(), builder.errorView, null);
        noDataView = View.inflate(linearLayout.getContext(), builder.noDataView, null);


        watLoadIiv = loadingView.findViewById(R.id.wat_load_iv);

        // The loading layout must contain wat_load_iv with an AnimationDrawable, or this cast
        // throws.
        rocketAnimation = (AnimationDrawable) watLoadIiv.getDrawable();


        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroing the timestamp makes the next showLoadingView pass its 1500 ms check;
                // reloadViewListener must be set before the error view can be tapped.
                currentTimeMillis = 0;
                showLoadingView(true);
                reloadViewListener.reload();
            }
        });
    }

    private long currentTimeMillis_content;

    public void showLoadingView(boolean isLogin) {
        // The view is rebuilt only when 1500 ms have passed since the previous call, and the
        // timestamp below updates on every call, so calls 1000 ms apart show it only on the first
        // one.
        if (System.currentTimeMillis() - currentTimeMillis > 1500) {
            linearLayout.removeAllViews();
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.addView(loadingView, layoutParams1);
            // isLogin true gives a white background, and false gives a transparent one.
            linearLayout.setBackgroundColor(Color.parseColor(isLogin ? "#ffffff" : "#00000000"));
            if (!rocketAnimation.isRunning())
                rocketAnimation.start();

        }
        currentTimeMillis = System.currentTimeMillis();
    }

    public void showNoDataView() {
        linearLayout.removeAllViews();
        linearLayout.addView(noDataView, layoutParams1);
        linearLayout.setVisibility(View.VISIBLE);
    }

    public void showErrorView() {
        linearLayout.removeAllViews();
        linearLayout.addView(errorView, layoutParams1);
        linearLayout.setVisibility(View.VISIBLE);

    }

    /**
     * The Handler binds to the looper of the constructing thread, so the helper must be created on
     * a thread that has one, normally the main thread.
     */
    Handler mHandler=new Handler();
    public void showContentView() {
        // Schedules the hide 700 ms later only if 500 ms have passed since the previous call; the
        // timestamp always updates, so a burst of quick calls schedules one hide.
        if (System.currentTimeMillis() - currentTimeMillis_content > 500)
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    linearLayout.setVisibility(View.GONE);
                    linearLayout.removeAllViews();
                    if (rocketAnimation.isRunning())
                        rocketAnimation.stop();
                }
            }, 700);
        currentTimeMillis_content = System.currentTimeMillis();
    }



    public static final class Builder {
        int loadingView;
        int errorView;
        int noDataView;

        public Builder setLoadingView(int loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public Builder setErrorView(int errorView) {
            this.errorView = errorView;
            return this;
        }

        public Builder setNoDataView(int noDataView) {
            this.noDataView = noDataView;
            return this;
        }


    }

    public interface ReloadViewListener {
        void reload();
    }

    public ReloadViewListener reloadViewListener;

    public void setReloadViewListener(ReloadViewListener reloadViewListener) {
        this.reloadViewListener = reloadViewListener;
    }


    public static Builder getBuilder() {
        return builder;
    }
}
