/*
 * Binds recommended video cards with an author avatar, name, play length and poster, and opens the
 * author's main page through WatJump when the avatar is tapped. Images load only while the held
 * activity is alive, and each card's margins depend on whether it is the first item.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.WatJump;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * desc : 推荐介绍视频的适配器
 */

public class RecommedListVideoAdapter  extends BaseQuickAdapter<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx, BaseViewHolder> {

    Context context;
    Activity activity;

    public RecommedListVideoAdapter(int layoutResId, List<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx> data, Context context, Activity activity) {
        super(layoutResId, data);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendBean.DataBean.ArtBean.ListBean.ListBeanx item) {
        //设置数据
        CircleImageView profileIv = helper.getView(R.id.profile_iv);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        ImageView haibao = helper.getView(R.id.haibao);
        // Glide rejects loads started for a destroyed activity, so the images are skipped once it
        // is gone; the name and play length are still set.
        if (null != activity && !activity.isDestroyed()) {
            Glide.with(activity).load(item.getLabel().getApp_logo()).into(profileIv);
            Glide.with(activity).load(item.getLocal_thumb()).into(haibao);
        }

        name.setText(item.getLabel().getName());
        time.setText(item.getPlay_len());
        profileIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes link type 1 and the label's main URL to WatJump; getLabel() must be
                // non-null here and in the binding above.
                WatJump.agreementJump(mContext,
                        new WatJumpBean().setLink_type(1).
                                setLink(
                                        item.getLabel().getMain_url()));
            }
        });

        //第一项左右两边留出15和10的距离，其余项只留右边10
        LinearLayout benefitLL = helper.getView(R.id.diyige);
        LinearLayout.LayoutParams layoutParameter = (LinearLayout.LayoutParams) benefitLL.getLayoutParams();
        // Both branches set both margins because views are recycled: without resetting leftMargin
        // to 0, a view reused from position 0 would carry its 15dp inset to a later item.
        if (helper.getAdapterPosition() == 0) {
            layoutParameter.leftMargin = ScreenUtil.dip2px(context, 15);
            layoutParameter.rightMargin = ScreenUtil.dip2px(context, 10);

        } else {
            layoutParameter.leftMargin = 0;
            layoutParameter.rightMargin = ScreenUtil.dip2px(context, 10);

        }

        // Setting the params again makes the view request a new layout with the changed margins.
        benefitLL.setLayoutParams(layoutParameter);


    }
}
