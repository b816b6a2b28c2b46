/*
 * Renders the cells of one section of the profile screen in a grid. Type 200 is a number over a
 * title. Type 300 is an icon with a title and a badge count. The parent MineFmListAdaper creates
 * one instance per section on a 12-span grid, and the span lookup here decides how many cells fit
 * in each row.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MineTapCommonBean;
import com.velnetec.wat.ui.widget.AutoScaleTextView;

import java.util.List;

public class MineFmChildListAdaper extends BaseMultiItemQuickAdapter<MineTapCommonBean, BaseViewHolder> {
    /**
     * Hides the base adapter's own mContext field. This one is whatever the constructor was given.
     */
    Context mContext;
    Activity activity;

    public MineFmChildListAdaper(List<MineTapCommonBean> data, Context mContext, Activity activity) {
        super(data);
        this.mContext = mContext;
        this.activity = activity;
        // Only types 200 and 300 have layouts, so a bean of any other type has nothing to inflate.
        addItemType(200, R.layout.mine_fm_list_child_1);
        addItemType(300, R.layout.mine_fm_list_child_2);

    }

    @Override
    protected void convert(BaseViewHolder helper, MineTapCommonBean item) {
        switch (helper.getItemViewType()) {
            case 200:
                helper.setText(R.id.red_title_top, item.getNumber());
                helper.setText(R.id.black_title_bottom, item.getTitle());
                break;
            case 300:
                RequestOptions options=new RequestOptions();
                options.placeholder(R.mipmap.banner_defaultpic_pic);
                options.fallback(R.mipmap.banner_defaultpic_pic);
                options.error(R.mipmap.banner_defaultpic_pic);
                helper.setText(R.id.mine_item2_title, item.getTitle());
                // Glide rejects loads for a destroyed activity, so the icon load is skipped then.
                // The icon view keeps its earlier image.
                if (activity != null && !activity.isDestroyed()) { //判断activity是否被销毁
                    Glide.with(activity).load(item.getIcon()).into((ImageView) helper.getView(R.id.mine_item2_icon));
                }
                AutoScaleTextView number_= helper.getView(R.id.red_count_mine);
                try {
                    // A null, "-1" or "0" badge hides the counter. Any other value shows it, and
                    // values of 99 and up are capped, so "120" shows "99+" while "7" shows "7".
                    if (item.getBadge() != null&&!"-1".equals(item.getBadge())&&!"0".equals(item.getBadge())){
                        number_.setVisibility(View.VISIBLE);
                        // A non-integer badge such as "abc" throws here after the view is already
                        // visible. The empty catch then leaves the badge visible with its previous
                        // text.
                        if (Integer.parseInt(item.getBadge()) >= 99) {
                            number_.setText("99+");
                        } else {
                            number_.setText(item.getBadge()+"");
                        }
                    }else {
                        number_.setVisibility(View.GONE);
                    }
                }catch (Exception e){

                }
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            //重写getSpanSize的方法，以此来设置不同类型的item所占单元格的大小
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // On the parent's 12-span grid, type 300 takes 3 spans (four icons per row)
                    // and other types take 4 (three counters per row).
                    if (getItemViewType(position) == 300) {
                        return 3;
                    } else return 4;
                }
            });
        }
    }
}
