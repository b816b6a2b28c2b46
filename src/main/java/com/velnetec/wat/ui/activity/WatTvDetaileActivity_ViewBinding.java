/*
 * Puts the activity's video player, a text label and its web view into the target's fields by id,
 * each lookup required and typed. unbind nulls the three fields and releases the target. No click
 * handlers are attached here, so the activity wires its own.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatVideoPlayer;
import com.velnetec.wat.ui.widget.WatX5WebView;


/**
 * Binds the views and click handlers of WatTvDetaileActivity to its layout, as ButterKnife's generated bindings do.
 */
public class WatTvDetaileActivity_ViewBinding implements Unbinder {
    private WatTvDetaileActivity target;

    public WatTvDetaileActivity_ViewBinding(WatTvDetaileActivity target) {
        // Takes the decor view as root, which only holds these ids once the content view is in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    public WatTvDetaileActivity_ViewBinding(final WatTvDetaileActivity target, View source) {
        this.target = target;

        target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", WatVideoPlayer.class);
        target.tvtvtv = Utils.findRequiredViewAsType(source, R.id.tvtvtv, "field 'tvtvtv'", TextView.class);
        target.classInfoWebview = Utils.findRequiredViewAsType(source, R.id.class_info_webview, "field 'classInfoWebview'", WatX5WebView.class);
    }

    @Override
    public void unbind() {
        WatTvDetaileActivity target = this.target;
        // Calling unbind twice throws, because the first call already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoview = null;
        target.tvtvtv = null;
        target.classInfoWebview = null;
    }
}
