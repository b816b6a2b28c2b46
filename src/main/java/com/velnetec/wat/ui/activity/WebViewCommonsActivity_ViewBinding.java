/*
 * Binds the activity's view fields to views found under a root view and sends the clicks of nine
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and installs a debouncing click listener. unbind reverses this by clearing the
 * activity's fields and then detaching each stored listener, so a binding can be unbound only
 * once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.MyProgressBar;
import com.velnetec.wat.ui.widget.ReverseMenu;
import com.velnetec.wat.ui.widget.WatX5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WebViewCommonsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private WebViewCommonsActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove this view's click listener
   * after that field has been cleared; the next eight fields do the same for the other clickable
   * views.
   */
  private View view2131297060;

  private View view2131296572;

  private View view2131297055;

  private View view2131297113;

  private View view2131297088;

  private View view2131297129;

  private View view2131297115;

  private View view2131297041;

  private View view2131297108;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must be somewhere in the
   * activity's window; the content view has to be set before this runs or the required lookups
   * throw.
   */
  public WebViewCommonsActivity_ViewBinding(WebViewCommonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type, and the quoted
   * text names the field or method in that error; a layout change that drops or retypes one of
   * these views therefore fails here instead of leaving a null field.
   */
  public WebViewCommonsActivity_ViewBinding(final WebViewCommonsActivity target, View source) {
    this.target = target;

    target.watx5 = Utils.findRequiredViewAsType(source, R.id.watx5, "field 'watx5'", WatX5WebView.class);
    View view;
    // Looked up once as a plain View and then cast, so the same instance is both stored in the
    // activity field and given the click listener.
    view = Utils.findRequiredView(source, R.id.jump_comment_et, "field 'jumpCommentEt' and method 'onViewClicked'");
    target.jumpCommentEt = Utils.castView(view, R.id.jump_comment_et, "field 'jumpCommentEt'", EditText.class);
    view2131297060 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once; the handler gets the tapped view and must tell
    // the nine callers apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_like_tv, "field 'isLikeTv' and method 'onViewClicked'");
    target.isLikeTv = Utils.castView(view, R.id.is_like_tv, "field 'isLikeTv'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_bootom_tv, "field 'shareBootomTv' and method 'onViewClicked'");
    target.shareBootomTv = Utils.castView(view, R.id.share_bootom_tv, "field 'shareBootomTv'", ImageView.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentsInner = Utils.findRequiredViewAsType(source, R.id.comments_inner, "field 'commentsInner'", LinearLayout.class);
    target.commentsSide = Utils.findRequiredViewAsType(source, R.id.comments_side, "field 'commentsSide'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    // This field is bound from the click_read id rather than an id matching its own name, so
    // renaming either side must keep this pairing.
    target.reverseMenu = Utils.findRequiredViewAsType(source, R.id.click_read, "field 'reverseMenu'", ReverseMenu.class);
    view = Utils.findRequiredView(source, R.id.player_custom_view, "field 'playerCustomView' and method 'onViewClicked'");
    target.playerCustomView = Utils.castView(view, R.id.player_custom_view, "field 'playerCustomView'", RelativeLayout.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clickReadIv = Utils.findRequiredViewAsType(source, R.id.click_read_iv, "field 'clickReadIv'", ImageView.class);
    target.loginPalyer = Utils.findRequiredViewAsType(source, R.id.login_palyer, "field 'loginPalyer'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.click_left_player, "field 'clickLeftPlayer' and method 'onViewClicked'");
    target.clickLeftPlayer = Utils.castView(view, R.id.click_left_player, "field 'clickLeftPlayer'", RelativeLayout.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beisu_icon_click, "field 'beisuIconClick' and method 'onViewClicked'");
    target.beisuIconClick = Utils.castView(view, R.id.beisu_icon_click, "field 'beisuIconClick'", TextView.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_quit_ivs, "field 'playerQuitIv' and method 'onViewClicked'");
    target.playerQuitIv = Utils.castView(view, R.id.player_quit_ivs, "field 'playerQuitIv'", ImageView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.palyerLogoIv = Utils.findRequiredViewAsType(source, R.id.palyer_logo_iv, "field 'palyerLogoIv'", CircleImageView.class);
    target.playerTitileTv = Utils.findRequiredViewAsType(source, R.id.player_titile_tv, "field 'playerTitileTv'", TextView.class);
    target.playerTimeTv = Utils.findRequiredViewAsType(source, R.id.player_time_tv, "field 'playerTimeTv'", TextView.class);
    target.playerAuthorTv = Utils.findRequiredViewAsType(source, R.id.player_author_tv, "field 'playerAuthorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.player_pause_iv, "field 'playerPauseIv' and method 'onViewClicked'");
    target.playerPauseIv = Utils.castView(view, R.id.player_pause_iv, "field 'playerPauseIv'", ImageView.class);
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playerProgressView = Utils.findRequiredViewAsType(source, R.id.player_progress_view, "field 'playerProgressView'", MyProgressBar.class);
    // Only the click handler is wanted here: the view is kept just in the private field for later
    // detaching, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.comment_num_ll, "method 'onViewClicked'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the check so the activity's fields can still be cleared after the
    // binding's own reference is dropped.
    WebViewCommonsActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's view references; activity code that reads them after
    // unbind sees null.
    target.watx5 = null;
    target.jumpCommentEt = null;
    target.commentNumTv = null;
    target.isLikeTv = null;
    target.shareBootomTv = null;
    target.commentsInner = null;
    target.commentsSide = null;
    target.refreshLayout = null;
    target.titleLayout = null;
    target.loadingViewPocLl = null;
    target.reverseMenu = null;
    target.playerCustomView = null;
    target.clickReadIv = null;
    target.loginPalyer = null;
    target.clickLeftPlayer = null;
    target.beisuIconClick = null;
    target.playerQuitIv = null;
    target.palyerLogoIv = null;
    target.playerTitileTv = null;
    target.playerTimeTv = null;
    target.playerAuthorTv = null;
    target.playerPauseIv = null;
    target.playerProgressView = null;

    // Listeners are removed through the stored views, not the activity's now-null fields; this
    // also covers comment_num_ll, which never had an activity field.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
  }
}
