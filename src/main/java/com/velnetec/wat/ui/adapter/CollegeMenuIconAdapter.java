/*
 * Binds menu entries to cells of an icon and a title. The request options and the crossfade are
 * built once in the constructor and shared by every bind, and the icon load starts only while the
 * activity is alive.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollegeIndexBean;

import java.util.List;

public class CollegeMenuIconAdapter extends BaseQuickAdapter<CollegeIndexBean.DataEntity.MenuEntity, BaseViewHolder> {

    Context context;
    Activity activity;
    private final  RequestOptions optionss;
    private final DrawableTransitionOptions drawableTransitionOptions;

    public CollegeMenuIconAdapter(int layoutResId, List<CollegeIndexBean.DataEntity.MenuEntity> data, Context context, Activity activity) {
        super(layoutResId, data);
        this.context=context;
        this.activity=activity;
        // The banner default picture is shown while loading, when the load fails and when the icon
        // URL is null.
        optionss=new RequestOptions();
        optionss.placeholder(R.mipmap.banner_defaultpic_pic);
        optionss.fallback(R.mipmap.banner_defaultpic_pic);
        optionss.error(R.mipmap.banner_defaultpic_pic);
        // Each loaded icon fades in over 300 milliseconds.
        drawableTransitionOptions=DrawableTransitionOptions.withCrossFade(300);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeIndexBean.DataEntity.MenuEntity item) {
        // Glide rejects loads for a destroyed activity, so the icon is skipped then while the
        // title is still set.
        if (activity != null && activity.isDestroyed() == false) {
            Glide.with(activity).load(item.getIcon()).apply(optionss).transition(drawableTransitionOptions).into((ImageView)helper.getView(R.id.dic3_icon1));

        }
        helper.setText(R.id.dic3_tv1,item.getTitle());
    }
}
