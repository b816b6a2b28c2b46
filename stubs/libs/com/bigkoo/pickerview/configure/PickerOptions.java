/* Stand-in for Android-PickerView (not served by Maven Central): only the members this app calls. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings a builder collects and its picker reads (shared, so later builder calls still apply). */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = Color.parseColor("#057dff");
    public int textColorCancel = Color.parseColor("#057dff");
    public int textColorCenter = Color.parseColor("#2a2a2a");
    /** Kept as set; the wheels here use the center color for every row. */
    public int textColorOut = Color.parseColor("#a8a8a8");
    /** Kept as set; the wheels here draw the platform's own divider. */
    public int dividerColor = Color.parseColor("#d5d5d5");
    public int textSizeContent = 18;

    public int option1;
    public int option2;
    public int option3;

    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Kept as set; no unit labels are drawn. */
    public boolean isCenterLabel = true;
}
