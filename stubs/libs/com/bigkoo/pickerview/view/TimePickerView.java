/* Stand-in for Android-PickerView (not served by Maven Central): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for the date/time fields switched on by setType (year, month, day, hours, minutes,
 * seconds), starting at setDate's date. Fields without a wheel keep that date's value. Submit
 * reports the date, kept within the range.
 */
public class TimePickerView extends BasePickerView {
    /**
     * Keeps one working Calendar, mSelected, which each wheel change updates. The day wheel is
     * refilled whenever the year or month changes. Rows carry their unit in each label, and the
     * range is enforced only when the picker opens and on submit.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    private Calendar mSelected;
    private int mStartYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        mSelected = (Calendar) (mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance()).clone();
        mSelected = clampToRange(mSelected);
        mStartYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
        for (int i = 0; i < FIELDS.length; i++) {
            mWheels[i] = null;
            if (i >= mPickerOptions.type.length || !mPickerOptions.type[i]) {
                continue;
            }
            final NumberPicker wheel = newWheel(row.getContext());
            mWheels[i] = wheel;
            row.addView(wheel, wheelParams());
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field == Calendar.DAY_OF_MONTH) {
                        mSelected.set(field, newVal + 1);
                    } else {
                        setKeepingDay(field, field == Calendar.YEAR ? mStartYear + newVal : newVal);
                        fillDays();
                    }
                }
            });
            if (field == Calendar.YEAR) {
                setRows(wheel, numbers(mStartYear, endYear, UNITS[i]), mSelected.get(field) - mStartYear);
            } else if (field == Calendar.MONTH) {
                // Every year offers all twelve months, and the other wheels offer full hour,
                // minute and second ranges, even at the edges of a set range. The library narrows
                // these wheels in the boundary year, while this stub only pulls an out-of-range
                // pick back to startDate or endDate when submit is tapped.
                setRows(wheel, numbers(1, 12, UNITS[i]), mSelected.get(field));
            } else if (field == Calendar.HOUR_OF_DAY) {
                setRows(wheel, numbers(0, 23, UNITS[i]), mSelected.get(field));
            } else if (field != Calendar.DAY_OF_MONTH) {
                setRows(wheel, numbers(0, 59, UNITS[i]), mSelected.get(field));
            }
        }
        fillDays();
    }

    /** Sets a year or month, moving the day back when the new month is shorter. */
    private void setKeepingDay(int field, int value) {
        int day = mSelected.get(Calendar.DAY_OF_MONTH);
        mSelected.set(Calendar.DAY_OF_MONTH, 1);
        mSelected.set(field, value);
        mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void fillDays() {
        NumberPicker dayWheel = mWheels[2];
        if (dayWheel != null) {
            setRows(dayWheel, numbers(1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), UNITS[2]),
                    mSelected.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] rows = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (from + i) + unit;
        }
        return rows;
    }

    private Calendar clampToRange(Calendar date) {
        if (mPickerOptions.startDate != null && date.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && date.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return (Calendar) date.clone();
    }

    @Override
    protected void onSubmit(View submit) {
        Calendar result = clampToRange(mSelected);
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(result.getTime(), submit);
        }
    }
}
