/*
 * Shows a list of sort names in which one row, the checked position, is drawn white with red text
 * and a visible side line. All other rows get a grey background, grey text and no line.
 * getLayoutId and getHolder give the base adapter the row layout and a SortHolder built with the
 * shared listener.
 */
package com.velnetec.wat.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnetec.wat.R;

import java.util.List;

public class BrandsSortAdapter extends BrandsBaseAdapter<String> {


    private int checkedPosition;

    /**
     * Redraws every row, because both the previously checked row and the new one must change. The
     * value is not checked against the list size, so an out-of-range position leaves no row
     * highlighted.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public BrandsSortAdapter(Context context, List<String> list, BrandListener listener) {
        super(context, list, listener);
    }


    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_brands_sort_list;
    }


    @Override
    protected BrandsBaseHolder getHolder(View view, int viewType) {
        return new SortHolder(view, viewType, listener);
    }

    private class SortHolder extends BrandsBaseHolder<String> {

        private View mView;

        private TextView tvName;
        private RelativeLayout back_left_menu;
        private final View left_menu_line;

        SortHolder(View itemView, int type, BrandListener listener) {
            super(itemView, type, listener);
            mView = itemView;
            tvName = (TextView) itemView.findViewById(R.id.tv_sort);
            back_left_menu = (RelativeLayout) itemView.findViewById(R.id.back_left_menu);
            left_menu_line = (View) itemView.findViewById(R.id.left_menu_line);


        }

        @Override
        public void bindHolder(String string, int position) {
            tvName.setText(string);

            // Both branches set the background, text colour and line visibility, so a recycled row
            // never keeps another row's highlight.
            if (position == checkedPosition) {
                back_left_menu.setBackgroundColor(Color.parseColor("#ffffff"));
                tvName.setTextColor(Color.parseColor("#E60012"));
                left_menu_line.setVisibility(View.VISIBLE);
            } else {
                back_left_menu.setBackgroundColor(Color.parseColor("#F8F8F8"));
                tvName.setTextColor(Color.parseColor("#666666"));

                left_menu_line.setVisibility(View.GONE);
            }

        }
    }
}
