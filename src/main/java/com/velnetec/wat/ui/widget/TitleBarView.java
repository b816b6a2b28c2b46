/*
 * Wraps the title bar that an activity includes in its layout. The constructor looks up the bar
 * and its child views once, and the other methods change their text, icons, visibility and click
 * handling. Most setters skip a view that was not found and return the same object, so calls can
 * be chained. The collect icon lives in a static field, so every instance shares the one found by
 * the newest construction.
 */
package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.velnetec.wat.R;
import com.velnetec.wat.utils.StatesLands;

/**
 *     TitleBarView-----------integration custom view
 */
public class TitleBarView {

    private TextView cener_title = null;
    public TextView btn_right = null;
    private ImageView icon_left = null;
    private ImageView icon_right = null;
    private LinearLayout titlebar = null;
    /**
     * Static, so each new TitleBarView overwrites it. setCollectImageSrc and showCollect then act
     * on the bar of the most recently constructed instance, not necessarily this one.
     */
    public static ImageView icon_right_colloct;
    private TextView titleBar_height;

    Activity context;

    public TitleBarView(Activity context) {
        try {
            this.context=context;
            // If the layout has no titlebar_view, this returns null and the next call throws
            // NullPointerException, which the catch below logs. The child fields then stay null
            // and the null-checking setters silently do nothing.
            titlebar = context.findViewById(R.id.titlebar_view);
            cener_title = titlebar
                    .findViewById(R.id.cener_title);
            btn_right = titlebar.findViewById(R.id.btn_right);
            icon_left = titlebar.findViewById(R.id.icon_left);
            icon_right = titlebar.findViewById(R.id.icon_right);
            icon_right_colloct = titlebar.findViewById(R.id.icon_right_colloct);
            titleBar_height =titlebar.findViewById(R.id.titleBar_height);
        } catch (Exception e) {
            Log.e("TitleBarView", "请在布局中添加<inclue>，关联至“titlebar_custom”");
        }
        // Runs even when the lookup failed. It gives titleBar_height a width of the
        // StatesLands.getStatusBarHeight() value plus 15 and the parent's full height; for
        // example, a value of 60 gives a width of 75.
        int statusbarheiht = StatesLands.getStatusBarHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(statusbarheiht + 15, LinearLayout.LayoutParams.MATCH_PARENT);
        if (titleBar_height != null) {
            titleBar_height.setLayoutParams(layoutParams);
        }
    }

    public TextView getCenterTitleTv() {
        return cener_title;
    }

    public TextView getBtnRightTv() {
        return btn_right;
    }

    public ImageView getIconRightIv() {
        return icon_right;
    }

    public ImageView getIconLeftIv(){
        return icon_left;
    }

    public LinearLayout getTitlebarViewRl() {
        return titlebar;
    }

    public TitleBarView showRightBtn(boolean b) {
        if (btn_right != null) {
            btn_right.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public TitleBarView showLeftIcon(boolean b) {
        if (icon_left != null) {
            icon_left.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public TitleBarView showRightIcon(boolean b) {
        if (icon_right != null) {
            icon_right.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     *          setting collect image resource
     */
    public void setCollectImageSrc(@DrawableRes int imgSrc) {
        if (icon_right_colloct != null) {
            icon_right_colloct.setImageResource(imgSrc);
        }
    }

    public TitleBarView showCollect(boolean b) {
        if (icon_right_colloct != null) {
            icon_right_colloct.setVisibility(b ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public TitleBarView setBackIcon(@DrawableRes int tv) {
        if (icon_left != null) {
            icon_left.setImageResource(tv);
        }
        return this;
    }

    public TitleBarView setRightIcon(@DrawableRes int tv) {
        if (icon_right != null) {
            icon_right.setImageResource(tv);
        }
        return this;
    }

    public TitleBarView setRightBtnTv(String tv) {
        if (btn_right != null) {
            btn_right.setText(tv);
        }
        return this;
    }

    public TitleBarView setRightBtnColor(int tv) {
        if (btn_right != null) {
            btn_right.setTextColor(tv);
        }
        return this;
    }

    public TitleBarView setCenterTitle(String tv) {
        if (cener_title != null) {
            cener_title.setText(tv);
        }
        return this;
    }

    public TitleBarView setCenterTitleSize(int tv) {
        if (cener_title != null) {
            cener_title.setTextSize(tv);
        }
        return this;
    }

    /**
     * Unlike the setters, this does not null-check icon_left, so it needs the left icon to exist.
     * With leave false the listener does nothing, but it still replaces any earlier click listener
     * on the icon.
     */
    public TitleBarView clickLeftIvLeave(final boolean leave) {
        icon_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leave) {
                    context.finish();
                }
            }
        });
        return this;
    }

    /**
     * Installs all three listeners only when all three views exist, and otherwise none. The right
     * icon and the right text button both report to clickRightListener. Whichever of this method
     * and clickLeftIvLeave runs last owns the left icon's click.
     */
    public TitleBarView setTitleBarClickListener(final TitleBarClickListener bl) {
        if (icon_left != null && icon_right != null && btn_right != null) {
            icon_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bl.clickLeftListener(v);
                }
            });
            icon_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bl.clickRightListener(v);
                }
            });
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bl.clickRightListener(v);
                }
            });
        }
        return this;
    }

    public TitleBarClickListener titleBarClickListener;

    /**
     * Callbacks for setTitleBarClickListener. The View passed is the one clicked, so an
     * implementer can tell the right icon from the right button.
     */
    public interface TitleBarClickListener {
        void clickLeftListener(View v);

        void clickRightListener(View v);
    }

}
