/*
 * Fills a CollegeHeaderHolder from a header view. Each field is looked up by id, checked against
 * the expected type, and assigned; a missing view throws while the holder is being built. unbind
 * reverses this by nulling the three fields and forgetting the holder.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.ConflictListView;

public class CollegeHeaderHolder_ViewBinding implements Unbinder {
  private CollegeHeaderHolder target;

  public CollegeHeaderHolder_ViewBinding(CollegeHeaderHolder target, View source) {
    this.target = target;

    target.bannerCollege = Utils.findRequiredViewAsType(source, R.id.banner_college, "field 'bannerCollege'", BGABanner.class);
    target.menuIconCateRv = Utils.findRequiredViewAsType(source, R.id.menu_icon_cate_rv, "field 'menuIconCateRv'", RecyclerView.class);
    target.studyXlyLv = Utils.findRequiredViewAsType(source, R.id.study_xly_lv, "field 'studyXlyLv'", ConflictListView.class);
  }

  @Override
  public void unbind() {
    CollegeHeaderHolder target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCollege = null;
    target.menuIconCateRv = null;
    target.studyXlyLv = null;
  }
}
