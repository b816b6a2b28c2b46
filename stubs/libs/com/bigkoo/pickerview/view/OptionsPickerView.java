/* Stand-in for Android-PickerView (not served by Maven Central): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Up to three linked wheels: the second shows options2Items.get(first), the third
 * options3Items.get(first).get(second). Rows show the items' toString(). Submit reports the indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {
    /**
     * Keeps the three item lists and builds the wheels only when show() calls addWheels.
     * Selections set before then take effect at that point. A second or third wheel appears only
     * when its list is not null.
     */
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
    }

    /**
     * This only stores the indexes, which show() applies the next time it builds the wheels; the
     * library also moves wheels that are already built.
     */
    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        mWheel1 = newWheel(row.getContext());
        setRows(mWheel1, labels(mOptions1Items), mPickerOptions.option1);
        row.addView(mWheel1, wheelParams());
        mWheel2 = null;
        mWheel3 = null;
        if (mOptions2Items != null) {
            mWheel2 = newWheel(row.getContext());
            row.addView(mWheel2, wheelParams());
        }
        if (mOptions3Items != null) {
            mWheel3 = newWheel(row.getContext());
            row.addView(mWheel3, wheelParams());
        }
        fillLinked(mPickerOptions.option2, mPickerOptions.option3);
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLinked(0, 0);
            }
        });
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillLinked(newVal, 0);
                }
            });
        }
    }

    /** Refills the second and third wheels for the current first (and second) selection. */
    private void fillLinked(int option2, int option3) {
        int i1 = mWheel1.getValue();
        if (mWheel2 != null) {
            setRows(mWheel2, labels(childAt(mOptions2Items, i1)), option2);
        }
        if (mWheel3 != null) {
            int i2 = mWheel2 == null ? 0 : mWheel2.getValue();
            setRows(mWheel3, labels(childAt(childAt(mOptions3Items, i1), i2)), option3);
        }
    }

    private static <E> E childAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void onSubmit(View submit) {
        int o1 = mWheel1.getValue();
        int o2 = mWheel2 == null ? 0 : mWheel2.getValue();
        int o3 = mWheel3 == null ? 0 : mWheel3.getValue();
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, o3, submit);
        }
    }
}
