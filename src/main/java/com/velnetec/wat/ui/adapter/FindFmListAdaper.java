/*
 * Feeds a grid of discovery entries of four kinds, each registered in the constructor with its own
 * layout. convert fills the title and description for each kind and draws the icon either into an
 * ImageView or as a view background. When the adapter is attached to a grid, it installs a span
 * lookup that gives each kind a different width, so different kinds pack differently per row. The
 * Glide options and the cross-fade are built once in the constructor and reused on every bind.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.FindIndexCommonBean;

import java.util.List;

public class FindFmListAdaper extends BaseMultiItemQuickAdapter<FindIndexCommonBean, BaseViewHolder> {
    private final RequestOptions optionss;
    private final BitmapTransitionOptions drawableTransitionOptions;

    public FindFmListAdaper(List<FindIndexCommonBean> data) {
        super(data);
        // The view type comes from each entry's getItemType, which BaseMultiItemQuickAdapter
        // requires its items to provide. Each registered value selects the layout inflated for
        // that row.
        addItemType(100, R.layout.find_fm_list_parent);
        addItemType(200, R.layout.find_fm_list_school);
        addItemType(300, R.layout.find_fm_list_join);
        addItemType(400, R.layout.find_fm_list_72eat);


        // One default picture serves as the placeholder while loading, the fallback for a null
        // source and the picture on error; only type 300 applies these options.
        optionss = new RequestOptions();
        optionss.placeholder(R.mipmap.banner_defaultpic_pic);
        optionss.fallback(R.mipmap.banner_defaultpic_pic);
        optionss.error(R.mipmap.banner_defaultpic_pic);
        // A 300 ms bitmap cross-fade, applied only to type-200 icons.
        drawableTransitionOptions = BitmapTransitionOptions.
                withCrossFade(300);
    }


    @Override
    protected void convert(BaseViewHolder helper, FindIndexCommonBean item) {
        switch (helper.getItemViewType()) {
            case 100:
                helper.setText(R.id.item_title, item.getTitle());
                helper.setText(R.id.item_scrute, item.getDesc());
                break;
            case 200:
                helper.setText(R.id.school_3_titile, item.getTitle());
                helper.setText(R.id.school_3_desc, item.getDesc());
                // The icon is loaded as a Bitmap and wrapped in a BitmapDrawable so it can become
                // the background of img_schools rather than an ImageView's content.
                Glide.with(mContext).asBitmap().load(item.getIcon()).transition(drawableTransitionOptions).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(resource);
                        helper.getView(R.id.img_schools).setBackground(drawable);
                    }
                });
                break;
            case 300:

                // Type 300 loads straight into the ImageView, so the placeholder and error picture
                // from the constructor apply.
                Glide.with(mContext).load(item.getIcon()).apply(optionss).into((ImageView) helper.getView(R.id.img_jiameng3));
                helper.setText(R.id.title_dic3, item.getTitle());
                helper.setText(R.id.desc_dic3, item.getDesc());
                break;
            case 400:
                helper.setText(R.id.gognying_3_title, item.getTitle());
                helper.setText(R.id.gognying_3_desc, item.getDesc());

                // Type 400 also sets a bitmap background, but with no transition and no
                // placeholder.
                Glide.with(mContext).asBitmap().load(item.getIcon()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(resource);
                        helper.getView(R.id.back_imgomg).setBackground(drawable);
                    }
                });
                break;
            default:

                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager; any other layout manager keeps its own
        // sizing.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Compared with the 6 spans returned by default, a type-300 cell takes half
                    // that width and types 200 and 400 a third. Two 300 cells or three 200/400
                    // cells therefore fill the width of one default row.
                    int type = getItemViewType(position);
                    switch (type) {
                        case 300:
                            return 3;
                        case 400:
                            return 2;
                        case 200:
                            return 2;
                        default:
                            return 6;
                    }
                }
            });
        }
    }

}
