package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a grid of spanCount columns: the same gap (in dp) at both outer edges, between
 * columns and below each row. Full-width rows (headers, span size == spanCount) get no spacing.
 */
public class RecyclerViewMarginDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public RecyclerViewMarginDecoration(Context context, int spanCount, int spacingDp) {
        this.spanCount = spanCount;
        this.spacing = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.getSpanSize() >= spanCount) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            column = params.getSpanIndex();
        } else {
            int position = parent.getChildAdapterPosition(view);
            column = position < 0 ? 0 : position % spanCount;
        }
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        outRect.bottom = spacing;
    }
}
