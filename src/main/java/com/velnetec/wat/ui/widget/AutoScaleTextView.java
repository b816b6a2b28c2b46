package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shrinks its text size (down to 6sp) until the text fits on one line, e.g. a
 * "99+" badge in a small circle. The size set in XML is the largest size used.
 */
public class AutoScaleTextView extends AppCompatTextView {
    private float maxTextSize;
    private final float minTextSize;

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics());
        setSingleLine();
    }

    public void setText(String text) {
        super.setText(text);
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(w);
        }
    }

    private void refitText(int viewWidth) {
        CharSequence text = getText();
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || TextUtils.isEmpty(text) || maxTextSize <= 0) {
            return;
        }
        float size = maxTextSize;
        getPaint().setTextSize(size);
        while (size > minTextSize && getPaint().measureText(text.toString()) > available) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
