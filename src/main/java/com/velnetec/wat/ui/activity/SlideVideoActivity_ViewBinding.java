/*
 * Fills five view fields of the activity from its window and puts debounced click listeners on
 * back_go and share_img. Both listeners call the same onViewClicked with the clicked view, so that
 * method must tell the two apart by the view it gets. unbind nulls the fields and then removes
 * both listeners through the views kept in viewBackGo and viewShareImg.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of SlideVideoActivity to its layout, as ButterKnife's generated bindings do.
 */
public class SlideVideoActivity_ViewBinding implements Unbinder {
    private SlideVideoActivity target;

    /**
     * Kept here because unbind nulls the target's backGo and shareImg before it removes the
     * listeners, so those fields can no longer reach the views.
     */
    private View viewBackGo;
    private View viewShareImg;

    public SlideVideoActivity_ViewBinding(SlideVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SlideVideoActivity_ViewBinding(final SlideVideoActivity target, View source) {
        this.target = target;
        View view;

        target.backGo = Utils.findRequiredViewAsType(source, R.id.back_go, "field 'backGo'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_lv, "field 'recyclerView'", RecyclerView.class);
        target.tvtvs = Utils.findRequiredViewAsType(source, R.id.tvtvs, "field 'tvtvs'", TextView.class);
        target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // back_go is looked up again, untyped, for the click handler; with the same root and id
        // this finds the same view already stored in backGo.
        view = Utils.findRequiredView(source, R.id.back_go, "method 'onViewClicked'");
        viewBackGo = view;
        // DebouncingOnClickListener ignores repeat clicks until the previous one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        SlideVideoActivity target = this.target;
        // Throws on a second call, so unbind must run exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backGo = null;
        target.recyclerView = null;
        target.tvtvs = null;
        target.shareImg = null;
        target.titleTv = null;
        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold a path to the activity after unbind.
        viewBackGo.setOnClickListener(null);
        viewBackGo = null;
        viewShareImg.setOnClickListener(null);
        viewShareImg = null;
    }
}
