/*
 * Holds the image, type label, title, extra text and seek bar of a study-detail header view. The
 * constructor binds them through ButterKnife.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;

public class StudyDataDetailHeaderHolder {
    @BindView(R.id.item_img)
    public ImageView itemImg;
    @BindView(R.id.class_type_)
    public TextView classType;
    @BindView(R.id.item_title)
    public TextView itemTitle;
    @BindView(R.id.item_char)
    public TextView itemChar;
    @BindView(R.id.item_seekbar)
    public SeekBar itemSeekbar;

    public StudyDataDetailHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
