/*
 * Shows a list of RightBrandsDataBean in two kinds of row. Entries with the title flag set become
 * heading rows, and the rest become rows with a name and a logo loaded through Glide. The view
 * type decides the layout, which views the holder looks up and how bindHolder fills them, so all
 * three must stay in step.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RightBrandsDataBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.List;

public class ClassifyDetailAdapter extends BrandsBaseAdapter<RightBrandsDataBean> {
    /**
     * Used only for the logo load, which is skipped while it is null or destroyed.
     */
    Activity activity;

    public ClassifyDetailAdapter(Context context, Activity activity, List<RightBrandsDataBean> list, BrandListener listener) {
        super(context, list, listener);
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Title entries are type 0 and every other entry is type 1.
        return list.get(position).isTitle() ? 0 : 1;
    }

    @Override
    protected int getLayoutId(int ViewType) {
        return ViewType == 0 ? R.layout.item_brands_title : R.layout.item_barnds_classify_detail;
    }

    @Override
    protected BrandsBaseHolder getHolder(View view, int ViewType) {
        return new ClassifyHolder(view, ViewType, listener);
    }

    public class ClassifyHolder extends BrandsBaseHolder<RightBrandsDataBean> {
        TextView tvTitle;
        TextView tvCity;

        ImageView avatar;

        /**
         * Only the views for the holder's own type are looked up, so the others stay null and must
         * not be touched for that type.
         */
        public ClassifyHolder(View itemView, int ViewType, BrandListener listener) {
            super(itemView, ViewType, listener);
            switch (ViewType) {
                case 0:
                    tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                    break;
                case 1:
                    tvCity = (TextView) itemView.findViewById(R.id.tvCity);
                    avatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
                    break;
            }
        }

        @Override
        public void bindHolder(RightBrandsDataBean sortBean, int position) {
            // The type is read again from the entry at this position, which picks the same branch
            // as the layout the holder was built with.
            switch (ClassifyDetailAdapter.this.getItemViewType(position)) {
                case 0:
                    tvTitle.setText(sortBean.getName());
                    break;
                case 1:
                    // Appending an empty string shows a null name as the text "null" instead of
                    // passing null.
                    tvCity.setText(sortBean.getName() + "");
                    // Returning here skips only the logo, since the name is already set.
                    if (activity == null || activity.isDestroyed()) {
                        return;
                    }
                    Glide.with(activity).load(sortBean.getLogo()).apply(WatGlideConfigUtil.getRequestOptionsInArticle()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(avatar);

                    break;

            }
        }
    }

}
