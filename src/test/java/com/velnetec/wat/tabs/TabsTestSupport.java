package com.velnetec.wat.tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.utils.authnumber.AppUtils;

import org.robolectric.Robolectric;

/** Opens Main as a signed-in user and walks its tabs and the home channels as a user taps them. */
abstract class TabsTestSupport extends WatTestBase {

    protected static MainActivity openMain(String phone) {
        login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.mViewpager);
        waitFor("the home channels", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return main;
    }

    /** Taps the channel's title in the home tab strip and returns the page's fragment. */
    protected static Fragment openChannel(MainActivity main, String title) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (title.equals(((TextView) strip.getChildAt(i)).getText().toString())) {
                tap(strip.getChildAt(i));
                ViewPager pager = main.findViewById(R.id.mViewpager);
                return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            }
        }
        throw new AssertionError("no channel " + title);
    }

    /** Waits until the list has more than its header rows, then taps the row at the adapter position. */
    protected static void clickRow(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        tap(holder.itemView);
    }

    /** Waits until the server's side-icon data (img_w 60) has sized the icon, which is visible from the start. */
    protected static void waitForSideIcon(View icon) {
        waitFor("the side icon", () -> icon.getLayoutParams().width == AppUtils.dp2px(icon.getContext(), 60));
    }

    /** The adapter position (headers counted) of the row whose item's title is title; waits for it to load. */
    protected static int rowOf(RecyclerView list, String title) {
        int[] found = {-1};
        waitFor("the row " + title, () -> {
            if (!(list.getAdapter() instanceof BaseQuickAdapter)) {
                return false;
            }
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            for (int i = 0; i < adapter.getData().size(); i++) {
                try {
                    Object item = adapter.getData().get(i);
                    if (title.equals(item.getClass().getMethod("getTitle").invoke(item))) {
                        found[0] = i + adapter.getHeaderLayoutCount();
                        return true;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            return false;
        });
        return found[0];
    }

    /** The laid-out row at the adapter position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
