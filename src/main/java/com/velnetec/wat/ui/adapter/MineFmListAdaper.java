/*
 * Binds the profile screen's list of sections, each holding a title and a nested grid. Every bind
 * creates a new MineFmChildListAdaper over the section's own list, attaches it with a 12-span
 * grid, and routes cell taps to WatJump using that cell's link and link type. Only the first
 * section shows the "more" row.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MineTapCommonBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

import java.util.List;

public class MineFmListAdaper extends BaseQuickAdapter<MineTapCommonBean, BaseViewHolder> {
    Context mContext;
    private MineFmChildListAdaper mineFmChildListAdaper;
    private RecyclerView recyclerview;
    private GridLayoutManager gridLayoutManager;
    Activity activity;

    public MineFmListAdaper(int layoutResId, @Nullable List<MineTapCommonBean> data, Context mContext, Activity activity) {
        super(layoutResId, data);
        this.mContext = mContext;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineTapCommonBean item) {
        // Each bind builds a new child adapter and layout manager. These fields are overwritten
        // every time and only hold the most recently bound section.
        mineFmChildListAdaper = new MineFmChildListAdaper(item.getList(), this.mContext, activity);
        recyclerview = helper.getView(R.id.recyclerview);
        // 12 spans divide evenly by the child's span sizes of 3 and 4.
        gridLayoutManager = new GridLayoutManager(mContext, 12);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(mineFmChildListAdaper);
        helper.setText(R.id.buy_ed_titleutyuu, item.getTitle());
        LinearLayout linearLayout = helper.getView(R.id.more_look);
        // Set on every bind because recycled holders may have shown the row before.
        linearLayout.setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        mineFmChildListAdaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the section's own list, captured through the final item.
                // link_type must parse as an int, or the tap throws NumberFormatException.
                WatJump.agreementJump(activity, new WatJumpBean()
                        .setLink(item.getList().get(position).getLink())
                        .setLink_type(Integer.parseInt(item.getList().get(position).getLink_type())));
            }
        });

    }

}
