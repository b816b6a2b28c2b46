/*
 * Fills a StudyDataDetailHeaderHolder from a header view. Each of the five ids is looked up and
 * cast to its field's type, throwing if any is absent. unbind nulls all five fields and allows
 * only one call.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class StudyDataDetailHeaderHolder_ViewBinding implements Unbinder {
  private StudyDataDetailHeaderHolder target;

  public StudyDataDetailHeaderHolder_ViewBinding(StudyDataDetailHeaderHolder target, View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    // The layout id class_type_ feeds the field named classType.
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type_, "field 'classType'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemChar = Utils.findRequiredViewAsType(source, R.id.item_char, "field 'itemChar'", TextView.class);
    target.itemSeekbar = Utils.findRequiredViewAsType(source, R.id.item_seekbar, "field 'itemSeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    StudyDataDetailHeaderHolder target = this.target;
    // A second unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.classType = null;
    target.itemTitle = null;
    target.itemChar = null;
    target.itemSeekbar = null;
  }
}
