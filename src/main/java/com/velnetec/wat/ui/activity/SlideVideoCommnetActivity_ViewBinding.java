/*
 * Binds seven views of the activity: back and share buttons, title and text labels, the message
 * list, a loading container and a SmartRefreshLayout. It also wires the back and share buttons to
 * one onViewClicked through debounced listeners, so onViewClicked has to branch on the view it
 * receives. unbind clears all seven fields and detaches both listeners. The binder holds the
 * target from construction until unbind.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of SlideVideoCommnetActivity to its layout, as ButterKnife's generated bindings do.
 */
public class SlideVideoCommnetActivity_ViewBinding implements Unbinder {
    private SlideVideoCommnetActivity target;

    /**
     * Hold the two clickable views on the binder itself, since unbind nulls the matching target
     * fields before the listeners are removed.
     */
    private View viewBackGo;
    private View viewShareImg;

    public SlideVideoCommnetActivity_ViewBinding(SlideVideoCommnetActivity target) {
        // Searches from the decor view, which only finds these ids once the activity's content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public SlideVideoCommnetActivity_ViewBinding(final SlideVideoCommnetActivity target, View source) {
        this.target = target;
        View view;

        target.backGo = Utils.findRequiredViewAsType(source, R.id.back_go, "field 'backGo'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_lv, "field 'recyclerView'", RecyclerView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvtvs = Utils.findRequiredViewAsType(source, R.id.tvtvs, "field 'tvtvs'", TextView.class);
        // Same id as backGo, found again without a type because a click listener needs only a
        // View.
        view = Utils.findRequiredView(source, R.id.back_go, "method 'onViewClicked'");
        viewBackGo = view;
        // Each click is passed on with the clicked view as p0; the debouncing base class drops a
        // click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share button goes to the same onViewClicked as the back button, so adding a third
        // clickable id means another branch there.
        view = Utils.findRequiredView(source, R.id.share_img, "method 'onViewClicked'");
        viewShareImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SlideVideoCommnetActivity target = this.target;
        // A null target means unbind already ran; calling it twice throws instead of failing later
        // on the nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backGo = null;
        target.titleTv = null;
        target.shareImg = null;
        target.recyclerView = null;
        target.loadingViewPocLl = null;
        target.refreshLayout = null;
        target.tvtvs = null;
        // Detaching the listeners releases their captured target, so a view that outlives the
        // activity does not keep it in memory.
        viewBackGo.setOnClickListener(null);
        viewBackGo = null;
        viewShareImg.setOnClickListener(null);
        viewShareImg = null;
    }
}
