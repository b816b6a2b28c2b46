package com.velnetec.wat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base for the brand lists: a subclass names the row layout and the holder for each view type,
 * and each row is bound by its holder's bindHolder.
 */
public abstract class BrandsBaseAdapter<T> extends RecyclerView.Adapter<BrandsBaseHolder> {

    protected Context context;
    /**
     * The caller's list itself, not a copy: after changing it the caller calls
     * notifyDataSetChanged.
     */
    protected List<T> list;
    protected BrandListener listener;

    public BrandsBaseAdapter(Context context, List<T> list, BrandListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract BrandsBaseHolder getHolder(View view, int viewType);

    @NonNull
    @Override
    public BrandsBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        return getHolder(view, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BrandsBaseHolder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
