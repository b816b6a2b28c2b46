/*
 * Binds menu cells: the title text, an icon loaded through Glide with one shared placeholder,
 * fallback and error image and a 300 ms cross-fade, and a fixed cell width chosen from the
 * menu_num value given to the constructor. The request options and transition are built once and
 * reused for every row.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.FindIndexBean;

import java.util.List;

public class findMenuIconAdapter extends BaseQuickAdapter<FindIndexBean.DataBean.Cate1Entity, BaseViewHolder> {
    private final DrawableTransitionOptions drawableTransitionOptions;
    private final RequestOptions optionss;
    String menu_num;
    /**
     * menu_num is only compared against "4" and "5" when a row is bound. Any other value, null
     * included, gets the default width.
     */
    public findMenuIconAdapter(int layoutResId, @Nullable List<FindIndexBean.DataBean.Cate1Entity> data,String menu_numm) {
        super(layoutResId, data);
        this.menu_num = menu_numm;
        optionss = new RequestOptions();
        // Glide shows this image while loading, when the icon model is null, and when loading
        // fails.
        optionss.placeholder(com.velnetec.wat.R.mipmap.banner_defaultpic_pic);
        optionss.fallback(com.velnetec.wat.R.mipmap.banner_defaultpic_pic);
        optionss.error(com.velnetec.wat.R.mipmap.banner_defaultpic_pic);
        drawableTransitionOptions = DrawableTransitionOptions.withCrossFade(300);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FindIndexBean.DataBean.Cate1Entity item) {
        helper.setText(R.id.dic3_tv1, item.getTitle());
        Glide.with(mContext).load(item.getIcon()).apply(optionss).transition(drawableTransitionOptions).into((ImageView) helper.getView(R.id.dic3_icon1));
        // "5" gives cells 82 dp wide, while "4" and every other value give 123 dp. The height
        // wraps the content, and weight 0 keeps the parent LinearLayout from stretching the width.
        // dp2px turns the dp values into pixels for the screen density.
        if("4".equals(menu_num)){
            helper.getView(R.id.tabtab1).setLayoutParams(new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(123), LinearLayout.LayoutParams.WRAP_CONTENT, 0));
        }else if("5".equals(menu_num)){
            helper.getView(R.id.tabtab1).setLayoutParams(new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(82), LinearLayout.LayoutParams.WRAP_CONTENT, 0));
        }else{
            helper.getView(R.id.tabtab1).setLayoutParams(new LinearLayout.LayoutParams(
                    DensityUtil.dp2px(123), LinearLayout.LayoutParams.WRAP_CONTENT, 0));
        }
    }
}
