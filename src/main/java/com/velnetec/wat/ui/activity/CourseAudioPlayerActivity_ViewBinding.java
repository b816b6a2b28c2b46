/*
 * Binds the views of the course audio player screen to fields of a CourseAudioPlayerActivity, and
 * routes clicks on fourteen views to that activity's onViewClicked(View). The constructor looks up
 * each view by id under a root view, checks its type, and stores it on the activity. Each
 * clickable view also gets a debouncing listener and is kept in a private field here. unbind()
 * reverses all of this: it clears the activity's fields, detaches every listener and drops the
 * kept views, and it may run only once per binding.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.TextSeekBar;
import com.velnetec.wat.ui.widget.WatX5WebView;

public class CourseAudioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, so a null value means the binding has
   * already been cleared.
   */
  private CourseAudioPlayerActivity target;

  /**
   * Holds the suspend_pause view so unbind() can remove its listener. Each of the other View
   * fields below does the same for one other clickable view, fourteen in all.
   */
  private View view7f0a0555;

  private View view7f0a040d;

  private View view7f0a055e;

  private View view7f0a0602;

  private View view7f0a03a8;

  private View view7f0a0562;

  private View view7f0a0305;

  private View view7f0a02e1;

  private View view7f0a04dc;

  private View view7f0a0560;

  private View view7f0a0652;

  private View view7f0a0653;

  private View view7f0a00ff;

  private View view7f0a0101;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set, or every required lookup below throws.
   */
  public CourseAudioPlayerActivity_ViewBinding(CourseAudioPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": Utils throws if the id is missing under source or if the view is
   * not of the expected class. The quoted description strings only name the field or method in
   * that error message. A layout that lacks any of these ids makes construction fail.
   */
  public CourseAudioPlayerActivity_ViewBinding(final CourseAudioPlayerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that are only fields and take no clicks.
    target.watx5 = Utils.findRequiredViewAsType(source, R.id.watx5, "field 'watx5'", WatX5WebView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
    View view;
    // For a view that is both a field and a click target, the view is found once, then castView
    // checks its type. The same instance is kept in a private field for unbind().
    view = Utils.findRequiredView(source, R.id.suspend_pause, "field 'suspendPause' and method 'onViewClicked'");
    target.suspendPause = Utils.castView(view, R.id.suspend_pause, "field 'suspendPause'", ImageView.class);
    view7f0a0555 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together. Every listener
    // here forwards to the same target.onViewClicked, so the activity must tell buttons apart by
    // view id. The listener captures the final constructor parameter, not the field, so clearing
    // this.target does not stop it; only removing the listener in unbind() does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suspendTitle = Utils.findRequiredViewAsType(source, R.id.suspend_title, "field 'suspendTitle'", TextView.class);
    target.suspendTime = Utils.findRequiredViewAsType(source, R.id.suspend_time, "field 'suspendTime'", TextView.class);
    target.posterIv = Utils.findRequiredViewAsType(source, R.id.poster_iv, "field 'posterIv'", ImageView.class);
    target.blurBgIv = Utils.findRequiredViewAsType(source, R.id.blur_bg_iv, "field 'blurBgIv'", ImageView.class);
    target.currentTitle = Utils.findRequiredViewAsType(source, R.id.current_title, "field 'currentTitle'", TextView.class);
    target.currentAuthor = Utils.findRequiredViewAsType(source, R.id.current_author, "field 'currentAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pause_btn, "field 'pauseBtn' and method 'onViewClicked'");
    target.pauseBtn = Utils.castView(view, R.id.pause_btn, "field 'pauseBtn'", ImageView.class);
    view7f0a040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seekBar must be the custom TextSeekBar class in the layout; a plain SeekBar fails the type
    // check.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", TextSeekBar.class);
    // The field name relS and the id rell differ. The id string, not the field name, has to match
    // the layout.
    target.relS = Utils.findRequiredViewAsType(source, R.id.rell, "field 'relS'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_list, "field 'tabList' and method 'onViewClicked'");
    target.tabList = Utils.castView(view, R.id.tab_list, "field 'tabList'", LinearLayout.class);
    view7f0a055e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_sing, "field 'upSing' and method 'onViewClicked'");
    target.upSing = Utils.castView(view, R.id.up_sing, "field 'upSing'", ImageView.class);
    view7f0a0602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_sing, "field 'nextSing' and method 'onViewClicked'");
    target.nextSing = Utils.castView(view, R.id.next_sing, "field 'nextSing'", ImageView.class);
    view7f0a03a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_speed, "field 'tabSpeed' and method 'onViewClicked'");
    target.tabSpeed = Utils.castView(view, R.id.tab_speed, "field 'tabSpeed'", LinearLayout.class);
    view7f0a0562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numSpeechTv = Utils.findRequiredViewAsType(source, R.id.num_speech_tv, "field 'numSpeechTv'", TextView.class);
    target.suspendView = Utils.findRequiredViewAsType(source, R.id.suspend_view, "field 'suspendView'", RelativeLayout.class);
    target.suspendPlayerView = Utils.findRequiredViewAsType(source, R.id.suspend_player_view, "field 'suspendPlayerView'", LinearLayout.class);
    target.scrollviewPlayer = Utils.findRequiredViewAsType(source, R.id.scrollview_player, "field 'scrollviewPlayer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.jump_comment, "field 'jumpComment' and method 'onViewClicked'");
    // jumpComment is an EditText, but here it is bound for clicks only. Tapping it reaches
    // onViewClicked like the buttons do.
    target.jumpComment = Utils.castView(view, R.id.jump_comment, "field 'jumpComment'", EditText.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_like, "field 'isLike' and method 'onViewClicked'");
    target.isLike = Utils.castView(view, R.id.is_like, "field 'isLike'", ImageView.class);
    view7f0a02e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_bootom, "field 'shareBootom' and method 'onViewClicked'");
    target.shareBootom = Utils.castView(view, R.id.share_bootom, "field 'shareBootom'", ImageView.class);
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rightPanue is a field with no click handler, so no private View is kept for it and unbind()
    // only nulls the field.
    target.rightPanue = Utils.findRequiredViewAsType(source, R.id.right_panue, "field 'rightPanue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_share, "field 'tabShare' and method 'onViewClicked'");
    target.tabShare = Utils.castView(view, R.id.tab_share, "field 'tabShare'", ImageView.class);
    view7f0a0560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanfu_search, "field 'xuanfuSearch' and method 'onViewClicked'");
    target.xuanfuSearch = Utils.castView(view, R.id.xuanfu_search, "field 'xuanfuSearch'", ImageView.class);
    view7f0a0652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanfu_share, "field 'xuanfuShare' and method 'onViewClicked'");
    target.xuanfuShare = Utils.castView(view, R.id.xuanfu_share, "field 'xuanfuShare'", ImageView.class);
    view7f0a0653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    target.centerLogoLl = Utils.findRequiredViewAsType(source, R.id.center_logo_ll, "field 'centerLogoLl'", LinearLayout.class);
    target.errorLoadview = Utils.findRequiredViewAsType(source, R.id.error_loadview, "field 'errorLoadview'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // cancle and cancles are bound for clicks only and are never assigned to the activity. The
    // private fields here are the sole references used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.cancle, "method 'onViewClicked'");
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancles, "method 'onViewClicked'");
    view7f0a0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling it a second time throws IllegalStateException, because the first call leaves target
   * null.
   */
  @Override
  public void unbind() {
    CourseAudioPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the teardown means a repeated call fails at the check
    // above, even if this teardown stops partway.
    this.target = null;

    // Nulls all thirty-one view fields set by the constructor so the activity no longer holds the
    // views. Code that runs after unbind() and reads these fields sees null.
    target.watx5 = null;
    target.commentNum = null;
    target.suspendPause = null;
    target.suspendTitle = null;
    target.suspendTime = null;
    target.posterIv = null;
    target.blurBgIv = null;
    target.currentTitle = null;
    target.currentAuthor = null;
    target.pauseBtn = null;
    target.seekBar = null;
    target.relS = null;
    target.tabList = null;
    target.upSing = null;
    target.nextSing = null;
    target.tabSpeed = null;
    target.numSpeechTv = null;
    target.suspendView = null;
    target.suspendPlayerView = null;
    target.scrollviewPlayer = null;
    target.jumpComment = null;
    target.isLike = null;
    target.shareBootom = null;
    target.rightPanue = null;
    target.tabShare = null;
    target.xuanfuSearch = null;
    target.xuanfuShare = null;
    target.loadingViewPocLl = null;
    target.centerLogoLl = null;
    target.errorLoadview = null;
    target.progress = null;

    // Each kept view first loses its listener, then the reference is dropped. Without the first
    // step a late click could still call onViewClicked on the unbound activity.
    view7f0a0555.setOnClickListener(null);
    view7f0a0555 = null;
    view7f0a040d.setOnClickListener(null);
    view7f0a040d = null;
    view7f0a055e.setOnClickListener(null);
    view7f0a055e = null;
    view7f0a0602.setOnClickListener(null);
    view7f0a0602 = null;
    view7f0a03a8.setOnClickListener(null);
    view7f0a03a8 = null;
    view7f0a0562.setOnClickListener(null);
    view7f0a0562 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a02e1.setOnClickListener(null);
    view7f0a02e1 = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
    view7f0a0560.setOnClickListener(null);
    view7f0a0560 = null;
    view7f0a0652.setOnClickListener(null);
    view7f0a0652 = null;
    view7f0a0653.setOnClickListener(null);
    view7f0a0653 = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a0101.setOnClickListener(null);
    view7f0a0101 = null;
  }
}
