/*
 * Does the binding work requested by ButterKnife.bind for StudyDataHeaderHolder. The constructor
 * looks up each view in the source layout and casts it into the holder's public fields. It also
 * attaches a debounced click listener to the five clickable views, each forwarding to
 * onViewClicked. Those five views are kept here as well, so unbind can detach their listeners and
 * drop every reference. After unbind, the holder's view fields are null.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.chartview.AAChartConfiger.AAChartView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyDataHeaderHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, and a null value means the bindings were already released.
   */
  private StudyDataHeaderHolder target;

  /**
   * Kept only so unbind can remove the click listener; the holder's own field is nulled
   * separately.
   */
  private View leftTimeBtnClickView;
  private View onclickSelectClickView;
  private View rightTimeBtnClickView;
  private View near7dayClickView;
  private View near1mouthClickView;

  public StudyDataHeaderHolder_ViewBinding(final StudyDataHeaderHolder target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found once with a description naming both the field
    // and the method, then cast and stored.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting this description, if the id is
    // absent or the view has another type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_time_btn, "field 'leftTimeBtn' and method 'onViewClicked'");
    target.leftTimeBtn = Utils.castView(view, R.id.left_time_btn, "field 'leftTimeBtn'", TextView.class);
    leftTimeBtnClickView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has run after the first one. Rapid taps therefore do not call onViewClicked
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onclick_select, "field 'onclickSelect' and method 'onViewClicked'");
    target.onclickSelect = Utils.castView(view, R.id.onclick_select, "field 'onclickSelect'", TextView.class);
    onclickSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_time_btn, "field 'rightTimeBtn' and method 'onViewClicked'");
    target.rightTimeBtn = Utils.castView(view, R.id.right_time_btn, "field 'rightTimeBtn'", TextView.class);
    rightTimeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_7day, "field 'near7day' and method 'onViewClicked'");
    target.near7day = Utils.castView(view, R.id.near_7day, "field 'near7day'", TextView.class);
    near7dayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.near_1mouth, "field 'near1mouth' and method 'onViewClicked'");
    target.near1mouth = Utils.castView(view, R.id.near_1mouth, "field 'near1mouth'", TextView.class);
    near1mouthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", AAChartView.class);
  }

  @Override
  public void unbind() {
    StudyDataHeaderHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.userName = null;
    target.leftTimeBtn = null;
    target.onclickSelect = null;
    target.rightTimeBtn = null;
    target.near7day = null;
    target.near1mouth = null;
    target.chartView = null;

    // Each anonymous listener holds the final target, so a view left wired would keep the holder
    // reachable. A later click would then call onViewClicked on a holder whose fields are null.
    leftTimeBtnClickView.setOnClickListener(null);
    leftTimeBtnClickView = null;
    onclickSelectClickView.setOnClickListener(null);
    onclickSelectClickView = null;
    rightTimeBtnClickView.setOnClickListener(null);
    rightTimeBtnClickView = null;
    near7dayClickView.setOnClickListener(null);
    near7dayClickView = null;
    near1mouthClickView.setOnClickListener(null);
    near1mouthClickView = null;
  }
}
