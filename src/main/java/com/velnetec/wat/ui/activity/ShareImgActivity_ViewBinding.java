/*
 * Finds nine ShareImgActivity views by id under a root view and stores them in the activity's
 * fields, using the window's decor view as the root when none is given. A missing id or a view of
 * the wrong class throws at bind time, naming the field in the message. No listeners are set here,
 * because the activity attaches its own click handlers in initListener. unbind() nulls the fields
 * once, and a second call throws IllegalStateException.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class ShareImgActivity_ViewBinding implements Unbinder {
  private ShareImgActivity target;

  public ShareImgActivity_ViewBinding(ShareImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call checks that the id exists and that the view is the stated
   * class, so the activity's fields are never left null after a successful constructor.
   */
  public ShareImgActivity_ViewBinding(ShareImgActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.savaPic = Utils.findRequiredViewAsType(source, R.id.sava_pic, "field 'savaPic'", LinearLayout.class);
    target.sharePic = Utils.findRequiredViewAsType(source, R.id.share_pic, "field 'sharePic'", LinearLayout.class);
    target.sharePicCriel = Utils.findRequiredViewAsType(source, R.id.share_pic_criel, "field 'sharePicCriel'", LinearLayout.class);
    target.imgav = Utils.findRequiredViewAsType(source, R.id.imgac, "field 'imgav'", ImageView.class);
    target.abcdsss = Utils.findRequiredViewAsType(source, R.id.abcdsss, "field 'abcdsss'", LinearLayout.class);
    target.topsdsss = Utils.findRequiredViewAsType(source, R.id.topsdsss, "field 'topsdsss'", LinearLayout.class);
    target.disclick = Utils.findRequiredViewAsType(source, R.id.disclick, "field 'disclick'", RelativeLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so a repeated unbind() sees null and
    // throws, while this call can still null each view field.
    ShareImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.savaPic = null;
    target.sharePic = null;
    target.sharePicCriel = null;
    target.imgav = null;
    target.abcdsss = null;
    target.topsdsss = null;
    target.disclick = null;
    target.loadingViewPocLl = null;
  }
}
