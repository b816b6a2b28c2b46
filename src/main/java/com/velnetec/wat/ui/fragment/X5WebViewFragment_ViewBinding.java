/*
 * Binds a refresh layout, a WatX5WebView, a loading container and a text view of X5WebViewFragment
 * at construction and nulls all four in unbind. Nothing here registers listeners, so unbinding
 * only clears fields.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatX5WebView;


/**
 * Binds the views and click handlers of X5WebViewFragment to its layout, as ButterKnife's generated bindings do.
 */
public class X5WebViewFragment_ViewBinding implements Unbinder {
    private X5WebViewFragment target;

    public X5WebViewFragment_ViewBinding(final X5WebViewFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // webview must be a WatX5WebView or subclass, otherwise the lookup throws.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WatX5WebView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        // showNewContent is bound as a TextView; a missing id makes the constructor fail with this
        // field named in the error.
        target.showNewContent = Utils.findRequiredViewAsType(source, R.id.show_new_content, "field 'showNewContent'", TextView.class);
    }

    @Override
    public void unbind() {
        X5WebViewFragment target = this.target;
        // Throws on repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.webview = null;
        target.loadingViewPocLl = null;
        target.showNewContent = null;
    }
}
