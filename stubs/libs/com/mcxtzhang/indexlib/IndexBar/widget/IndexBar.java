/* Stand-in for mcxtzhang SuspensionIndexBar (not served by Maven Central): only the members this app calls. */
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A vertical A-Z,# letter strip beside a list. setmSourceDatas sorts the rows by the first letter
 * of their pinyin; touching a letter shows it in the hint TextView and scrolls the list to the
 * first row under that letter.
 */
public class IndexBar extends View {
    private static final String[] ALL_INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static Transliterator sToLatin;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mIndexDatas = new ArrayList<>();
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    /** Index letter of each source row, in the sorted order. */
    private final List<String> mTags = new ArrayList<>();
    private TextView mPressedShowTextView;
    private boolean isNeedRealIndex;
    private LinearLayoutManager mLayoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    /**
     * Only fixed defaults are used: the library reads XML attributes such as the text size and the
     * pressed background, but this stub ignores them and draws no background while the bar is
     * pressed.
     */
    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        Collections.addAll(mIndexDatas, ALL_INDEXES);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /** true: show only the letters that occur in the data. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /** Sorts the list in place by index letter (A-Z, then #), then by pinyin. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        mTags.clear();
        if (sourceDatas != null) {
            final Map<BaseIndexPinyinBean, String> keys = new IdentityHashMap<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String latin = pinyin(bean.getTarget());
                boolean letter = latin.length() > 0 && latin.charAt(0) >= 'A' && latin.charAt(0) <= 'Z';
                // '#' rows sort after Z: '[' follows 'Z' in ASCII.
                keys.put(bean, letter ? latin : "[" + latin);
            }
            Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
                @Override
                public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                    return keys.get(a).compareTo(keys.get(b));
                }
            });
            for (BaseIndexPinyinBean bean : sourceDatas) {
                String key = keys.get(bean);
                mTags.add(key.startsWith("[") ? "#" : key.substring(0, 1));
            }
        }
        updateIndexes();
        return this;
    }

    private void updateIndexes() {
        mIndexDatas.clear();
        if (isNeedRealIndex && mSourceDatas != null) {
            for (String tag : mTags) {
                if (!mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        } else {
            Collections.addAll(mIndexDatas, ALL_INDEXES);
        }
        invalidate();
    }

    private static String pinyin(String text) {
        if (text == null) {
            return "";
        }
        if (sToLatin == null) {
            sToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sToLatin.transliterate(text).trim().toUpperCase(Locale.ROOT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2;
            canvas.drawText(mIndexDatas.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
                int i = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                i = Math.max(0, Math.min(mIndexDatas.size() - 1, i));
                onIndexPressed(mIndexDatas.get(i));
                return true;
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String index) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(index);
        }
        if (mLayoutManager == null) {
            return;
        }
        for (int i = 0; i < mTags.size(); i++) {
            if (index.equals(mTags.get(i))) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
