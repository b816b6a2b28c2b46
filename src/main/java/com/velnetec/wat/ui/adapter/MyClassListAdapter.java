/*
 * Binds each class list entry to a row: section count, title, a price that reads free when empty
 * or zero, an optional membership tag, a cover image and a content-type label. The Glide options
 * are built once in the constructor and shared by every row that convert binds.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.ClassListBean;

import java.util.List;

public class MyClassListAdapter extends BaseQuickAdapter<ClassListBean.DataEntity.ListEntity, BaseViewHolder> {


    /**
     * One default picture serves as the placeholder while loading, as the fallback for a null URL
     * and as the error image, so a row never shows an empty image slot.
     */
    private final RequestOptions optionss = new RequestOptions();
    private final DrawableTransitionOptions transitionOptions;

    public MyClassListAdapter(int layoutResId, List<ClassListBean.DataEntity.ListEntity> data) {
        super(layoutResId, data);
        optionss.placeholder(R.mipmap.banner_defaultpic_pic);
        optionss.fallback(R.mipmap.banner_defaultpic_pic); //url为空的时候,显示的图片
        optionss.error(R.mipmap.banner_defaultpic_pic);//图片加载失败后，显示的图片
        transitionOptions = DrawableTransitionOptions.withCrossFade(300);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClassListBean.DataEntity.ListEntity item) {
        helper.setText(R.id.section, item.getClass_total() + "节");
        helper.setText(R.id.good_title1, item.getTitle());
        String preference = item.getPrice();
        //大金额
        if (preference.isEmpty() || Double.parseDouble(preference) == 0.0) {
            helper.setText(R.id.good_price1, "免费");
        } else {
            helper.setText(R.id.good_price1, "¥" + item.getPrice());
        }
        //新增标签
        TextView huiyuanShowTag = helper.getView(R.id.huiyuan_show_tag);
        ImageView goodImg1 = helper.getView(R.id.good_img1);
        // The tag is shown only for a non-null, non-empty message; both other cases hide it with
        // GONE so the row gives up that space.
        if (null != item.getHy_msg()) {
            if (!item.getHy_msg().isEmpty()) {
                helper.setText(R.id.huiyuan_show_tag, item.getHy_msg());
                huiyuanShowTag.setVisibility(View.VISIBLE);
            } else {
                huiyuanShowTag.setVisibility(View.GONE);
            }
        } else {
            huiyuanShowTag.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getPic()).apply(optionss).transition(transitionOptions).into(goodImg1);
        // Types "1", "2" and "3" map to audio, video and image-text labels; any other value leaves
        // whatever text the reused row already held.
        if (item.getContent_type().equals("1")) {
            helper.setText(R.id.class_type_, "音频");
        } else if (item.getContent_type().equals("2")) {
            helper.setText(R.id.class_type_, "视频");
        } else if (item.getContent_type().equals("3")) {
            helper.setText(R.id.class_type_, "图文");
        }
    }
}
