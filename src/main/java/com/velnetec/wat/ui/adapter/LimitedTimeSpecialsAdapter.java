/*
 * Renders a mixed list with three row kinds chosen by each bean's item type. Type 100 is a section
 * heading with an optional "more" link. Type 200 is a course card with a cover, price,
 * strike-through old price and content-kind label. Type 300 is a wide row with description, sales
 * count and a member tag. onAttachedToRecyclerView gives cards half the width and all other rows
 * the full width when the list uses a grid.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.LimitedTimeSpecialBean;

import java.util.List;

public class LimitedTimeSpecialsAdapter extends BaseMultiItemQuickAdapter<LimitedTimeSpecialBean, BaseViewHolder> {
    private final RequestOptions optionss;
    /**
     * A 300 ms cross-fade that is used only for the type-300 cover image.
     */
    private final DrawableTransitionOptions drawableTransitionOptions;

    public LimitedTimeSpecialsAdapter(List<LimitedTimeSpecialBean> data) {
        super(data);
        // Each type is tied to its own layout. A bean whose type is not registered here has no
        // layout to inflate.
        addItemType(100, R.layout.college_fm_list_parents);
        addItemType(200, R.layout.college_fm_list_line_class);
        addItemType(300, R.layout.college_fm_list_books);
        optionss = new RequestOptions();
        optionss.placeholder(R.mipmap.banner_defaultpic_pic);
        optionss.fallback(R.mipmap.banner_defaultpic_pic);
        optionss.error(R.mipmap.banner_defaultpic_pic);
        drawableTransitionOptions = DrawableTransitionOptions.withCrossFade(300);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitedTimeSpecialBean item) {
        switch (helper.getItemViewType()) {
            case 100:
                helper.setText(R.id.item_title, item.getColumn_name());
                // When the bean gives no label, the default "查看更多" text is shown.
                helper.setText(R.id.look_all, item.getCkgd() == null ? "查看更多" : item.getCkgd());
                // Visibility is touched only when is_more is present. "1" shows the link and any
                // other value hides it. A null value leaves whatever a recycled row had.
                if (item.getIs_more() != null) {
                    helper.setVisible(R.id.look_all, item.getIs_more().equals("1"));
                }
                break;
            case 200:
                int position = helper.getAdapterPosition();
                // Fresh options are built on every bind, with the default picture for loading,
                // null-URL and failure states.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.banner_defaultpic_pic);
                options.fallback(R.mipmap.banner_defaultpic_pic);
                options.error(R.mipmap.banner_defaultpic_pic);
                Glide.with(mContext).load(item.getThumb_path()).apply(options).into((ImageView) helper.getView(R.id.good_img2));
                helper.setText(R.id.good_title2, item.getTitle());
                helper.setText(R.id.good_author2, item.getAuthor());
                helper.setText(R.id.good_num_study2, item.getSale_num() + "人学习");
                TextView text2 = helper.getView(R.id.good_pre_price2);//中划线
                // Adds strike-through to the existing paint flags.
                text2.getPaint().setFlags(text2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                String price2 = item.getPrice();
                // The price must be non-null. An empty string or a value that parses to zero shows
                // "免费". For example, "0.00" shows free and "19.9" shows "￥19.9". A non-numeric
                // string throws NumberFormatException.
                if (!price2.isEmpty() && Double.parseDouble(price2) != 0) {
                    helper.setText(R.id.good_price2, "￥" + item.getPrice());
                } else {
                    helper.setText(R.id.good_price2, "免费");
                }
                String old_price = item.getOld_price();
                // The old price is hidden when it is empty or zero, so a crossed-out price appears
                // only when there is something to cross out.
                if (old_price.isEmpty() || Double.parseDouble(old_price) == 0) {
                    helper.setVisible(R.id.good_pre_price2, false);
                } else {
                    helper.setVisible(R.id.good_pre_price2, true);
                    helper.setText(R.id.good_pre_price2, item.getOld_price().isEmpty() ? "" : ("￥" + item.getOld_price()));
                }
                // Content type "1", "2" or "3" sets the label. Any other value leaves the label
                // text from a recycled row. A null content type throws.
                if (item.getContent_type().equals("1")) {
                    helper.setText(R.id.class_type_, "音频");
                } else if (item.getContent_type().equals("2")) {
                    helper.setText(R.id.class_type_, "视频");
                } else if (item.getContent_type().equals("3")) {
                    helper.setText(R.id.class_type_, "图文");
                }
                break;
            case 300:
                helper.setText(R.id.hot_title, item.getTitle());
                helper.setText(R.id.hot_descrit, item.getDescription());
                String price = item.getPrice();
                // Uses the same free-or-price rule as the card branch.
                if (!price.isEmpty() && Double.parseDouble(price) != 0) {
                    helper.setText(R.id.hot_price, "￥" + item.getPrice());
                } else {
                    helper.setText(R.id.hot_price, "免费");
                }

                TextView textView = helper.getView(R.id.hot_pre_price);//中划线
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String old_price1 = item.getOld_price();
                if (old_price1.isEmpty() || Double.parseDouble(old_price1) == 0) {
                    helper.setVisible(R.id.hot_pre_price, false);
                } else {
                    helper.setVisible(R.id.hot_pre_price, true);
                    helper.setText(R.id.hot_pre_price, item.getOld_price().isEmpty() ? "" : ("￥" + item.getOld_price()));
                }
                helper.setText(R.id.hot_buy_num, item.getSale_num() + "人购买");
                // Unlike the card branch, this load has no placeholder options and only fades in.
                Glide.with(mContext).load(item.getThumb_path()).transition(drawableTransitionOptions).into((ImageView) helper.getView(R.id.hot_img));

                // The member tag shows for a non-empty hy_msg and is gone for an empty one. A null
                // hy_msg leaves the previous state.
                if (item.getHy_msg() != null) {
                    helper.getView(R.id.vip_show_tag).setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);
                }
                break;
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With any other layout manager, every row keeps its default single span.
        if (manager instanceof GridLayoutManager) {
            //重写getSpanSize的方法，以此来设置不同类型的item所占单元格的大小
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 200 takes 1 span and everything else takes 2. On a 2-column grid, cards
                    // sit two per row while headings and wide rows fill it.
                    if (getItemViewType(position) == 200) {
                        return 1;
                    } else return 2;
                }
            });
        }
    }
}
