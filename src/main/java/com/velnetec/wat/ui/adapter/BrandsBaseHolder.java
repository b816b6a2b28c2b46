/*
 * Base ViewHolder for the brand lists. Taps on the whole item view reach a BrandListener as the
 * clicked view's id and the holder's current adapter position. Subclasses fill the item's views in
 * bindHolder.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandsBaseHolder<T> extends RecyclerView.ViewHolder {

    protected BrandListener mListener;

    public BrandsBaseHolder(View itemView, int type, BrandListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v.getId(), getAdapterPosition());
            }
        });
    }

    public abstract void bindHolder(T item, int position);
}
