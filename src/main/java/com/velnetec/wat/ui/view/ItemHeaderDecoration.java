package com.velnetec.wat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RightBrandsDataBean;
import com.velnetec.wat.ui.adapter.BrandsCheckListener;

import java.util.List;

/**
 * Sticky group title over the brand list. The list is flat: each group starts with a title row
 * (isTitle) followed by its brands. The title of the group at the top of the list stays pinned,
 * the next title pushes it up, and when the top group changes the check listener gets the new
 * group index with isMoveToPosition false.
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Index of the group the left menu shows as selected, as text. Shared, because the menu's
     * activity sets it without holding the decoration.
     */
    private static String currentTag = "0";

    private final LayoutInflater inflater;
    private List<RightBrandsDataBean> mDatas;
    private BrandsCheckListener checkListener;
    private View headerView;
    private TextView headerTitle;

    public ItemHeaderDecoration(Context context, List<RightBrandsDataBean> datas) {
        this.inflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }

    public void setCheckListener(BrandsCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setData(List<RightBrandsDataBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (mDatas == null || mDatas.isEmpty() || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        if (first < 0 || first >= mDatas.size()) {
            return;
        }

        // The group of the first visible row: the nearest title at or above it, and how many
        // titles come before that one.
        int titlePos = first;
        while (titlePos > 0 && !mDatas.get(titlePos).isTitle()) {
            titlePos--;
        }
        int group = -1;
        for (int i = 0; i <= titlePos; i++) {
            if (mDatas.get(i).isTitle()) {
                group++;
            }
        }
        if (group < 0) {
            return;
        }

        if (headerView == null) {
            headerView = inflater.inflate(R.layout.item_brands_title, parent, false);
            headerTitle = headerView.findViewById(R.id.tv_title);
        }
        headerTitle.setText(mDatas.get(titlePos).getName());
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        headerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int headerHeight = headerView.getMeasuredHeight();
        headerView.layout(0, 0, width, headerHeight);

        // The next group's title pushes the pinned one up once it reaches it.
        int offset = 0;
        int last = Math.min(manager.findLastVisibleItemPosition(), mDatas.size() - 1);
        for (int i = first + 1; i <= last; i++) {
            if (mDatas.get(i).isTitle()) {
                View next = manager.findViewByPosition(i);
                if (next != null && next.getTop() < headerHeight) {
                    offset = next.getTop() - headerHeight;
                }
                break;
            }
        }

        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        headerView.draw(c);
        c.restore();

        String tag = String.valueOf(group);
        if (!tag.equals(currentTag)) {
            currentTag = tag;
            if (checkListener != null) {
                checkListener.check(group, false);
            }
        }
    }
}
