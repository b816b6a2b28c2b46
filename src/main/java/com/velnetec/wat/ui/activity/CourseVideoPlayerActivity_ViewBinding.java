/*
 * Binds the views of the course video player screen to the activity's fields and routes clicks on
 * five of them to one handler. The two-argument constructor looks up each required view by id in
 * the given root, casts it, and assigns it to a field of the target. For the side panel, the
 * comment box, the comment count, the like icon and the share icon, it also attaches a debouncing
 * listener that calls onViewClicked. unbind reverses this: it nulls every field and detaches every
 * listener, and it may run only once per binding.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatVideoPlayer;
import com.velnetec.wat.ui.widget.WatX5WebView;

public class CourseVideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CourseVideoPlayerActivity target;

  /**
   * The five clickable views are kept here only so that unbind can detach their listeners after
   * the target's fields have been nulled.
   */
  private View rightPanueView;
  private View jumpCommentView;
  private View commentNumView;
  private View isLikeView;
  private View shareBootomView;

  /**
   * Binds against the activity's decor view, so each id can sit anywhere in the activity's window.
   */
  public CourseVideoPlayerActivity_ViewBinding(CourseVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseVideoPlayerActivity_ViewBinding(final CourseVideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.customVieoPlayer = Utils.findRequiredViewAsType(source, R.id.custom_vieoPlayer, "field 'customVieoPlayer'", WatVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.right_panue, "field 'rightPanue' and method 'onViewClicked'");
    target.rightPanue = Utils.castView(view, R.id.right_panue, "field 'rightPanue'", LinearLayout.class);
    rightPanueView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession; all five views
    // share onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners, so the activity handles any interaction with them
    // itself.
    target.sectionRv = Utils.findRequiredViewAsType(source, R.id.section_rv, "field 'sectionRv'", RecyclerView.class);
    target.infoWebview = Utils.findRequiredViewAsType(source, R.id.info_webview, "field 'infoWebview'", WatX5WebView.class);
    target.tvtvtv = Utils.findRequiredViewAsType(source, R.id.tvtvtv, "field 'tvtvtv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_comment, "field 'jumpComment' and method 'onViewClicked'");
    target.jumpComment = Utils.castView(view, R.id.jump_comment, "field 'jumpComment'", EditText.class);
    jumpCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_num, "field 'commentNum' and method 'onViewClicked'");
    target.commentNum = Utils.castView(view, R.id.comment_num, "field 'commentNum'", TextView.class);
    commentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_like, "field 'isLike' and method 'onViewClicked'");
    target.isLike = Utils.castView(view, R.id.is_like, "field 'isLike'", ImageView.class);
    isLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_bootom, "field 'shareBootom' and method 'onViewClicked'");
    target.shareBootom = Utils.castView(view, R.id.share_bootom, "field 'shareBootom'", ImageView.class);
    shareBootomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before anything else, so a repeated call fails with
    // IllegalStateException instead of acting on views that were already released.
    CourseVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customVieoPlayer = null;
    target.rightPanue = null;
    target.sectionRv = null;
    target.infoWebview = null;
    target.tvtvtv = null;
    target.jumpComment = null;
    target.commentNum = null;
    target.isLike = null;
    target.shareBootom = null;
    target.loadingViewPocLl = null;

    // Listeners are removed through the kept view references, because the matching target fields
    // were nulled just above.
    rightPanueView.setOnClickListener(null);
    rightPanueView = null;
    jumpCommentView.setOnClickListener(null);
    jumpCommentView = null;
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    isLikeView.setOnClickListener(null);
    isLikeView = null;
    shareBootomView.setOnClickListener(null);
    shareBootomView = null;
  }
}
