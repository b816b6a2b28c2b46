/*
 * Looks up the web view, a loading view, a loading container and a refresh layout and assigns them
 * to the activity. Three of these lookups check the view's class; the loading view is taken as a
 * plain View. unbind nulls all four fields and releases the activity.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatX5WebView;


/**
 * Binds the views and click handlers of WebViewOnlineGoodsActivity to its layout, as ButterKnife's generated bindings do.
 */
public class WebViewOnlineGoodsActivity_ViewBinding implements Unbinder {
    private WebViewOnlineGoodsActivity target;

    public WebViewOnlineGoodsActivity_ViewBinding(WebViewOnlineGoodsActivity target) {
        // Searches from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewOnlineGoodsActivity_ViewBinding(final WebViewOnlineGoodsActivity target, View source) {
        this.target = target;

        target.watx5 = Utils.findRequiredViewAsType(source, R.id.watx5, "field 'watx5'", WatX5WebView.class);
        // No type is checked here, so any view class under this id is accepted as the loading
        // view.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WebViewOnlineGoodsActivity target = this.target;
        // A repeated unbind throws, because the first one already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.watx5 = null;
        target.loadingView = null;
        target.loadingViewPocLl = null;
        target.refreshLayout = null;
    }
}
