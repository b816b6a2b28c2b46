/*
 * Binds the contact list, its IndexBar, the TextView used as the side-bar hint and the
 * SmartRefreshLayout into the activity. Each lookup is required and typed, so a layout without one
 * of these ids, or with another view class there, throws while binding. unbind nulls the four
 * fields and releases the activity.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of TrainingContactListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class TrainingContactListActivity_ViewBinding implements Unbinder {
    private TrainingContactListActivity target;

    public TrainingContactListActivity_ViewBinding(TrainingContactListActivity target) {
        // Searches the whole window from its decor view, so the list id fragment_list_rv must be
        // present in the activity's own layout.
        this(target, target.getWindow().getDecorView());
    }

    public TrainingContactListActivity_ViewBinding(final TrainingContactListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_list_rv, "field 'recyclerView'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrainingContactListActivity target = this.target;
        // A second call throws because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.refreshLayout = null;
    }
}
