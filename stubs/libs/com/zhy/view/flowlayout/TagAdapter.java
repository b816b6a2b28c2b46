/* Stand-in for hongyangAndroid FlowLayout (not served by Maven Central): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Supplies one tag view per data item to a TagFlowLayout. */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Makes the TagFlowLayout that shows this adapter build its tag views again. */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
