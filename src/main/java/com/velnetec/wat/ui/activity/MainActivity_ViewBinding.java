/*
 * Binds MainActivity's views from a root view into the activity's fields. It also wires clicks on
 * the tab bar, the player bar and the beisu label to the activity's onViewClicked handlers. The
 * constructor looks up each id, casts it to the declared type, and keeps the clickable views in
 * its own fields. unbind later clears the activity fields and detaches those listeners.
 * Construction must happen after the layout is inflated, and unbind may be called only once per
 * instance.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.AutoScaleTextView;
import com.velnetec.wat.ui.widget.MyProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owner can release every view reference set on the activity through a
 * single unbind call.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, because unbind nulls those
   * fields first and still needs these references to remove the click listeners.
   */
  private View homeTabView;

  private View studyTabView;

  private View discoverTabView;

  private View mineTabView;

  private View playerQuitView;

  private View playerPauseView;

  private View playerCustomView;

  private View squareTabView;

  private View beisuIconView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the field from its quoted
   * description, if the id is absent or the view has another class. A layout change that drops or
   * retypes one of these views therefore fails here rather than later.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
    // Shared temporary for views that are both stored in a field and given a listener. Each is
    // looked up once as a plain View, then cast for the field, and the same instance gets the
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onViewClicked'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", LinearLayout.class);
    homeTabView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick, so a
    // quick double tap on a tab is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tab and player control routes to the same onViewClicked(View), and the activity
        // tells them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.studyImg = Utils.findRequiredViewAsType(source, R.id.study_img, "field 'studyImg'", ImageView.class);
    target.studyTv = Utils.findRequiredViewAsType(source, R.id.study_tv, "field 'studyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_study, "field 'tabStudy' and method 'onViewClicked'");
    target.tabStudy = Utils.castView(view, R.id.tab_study, "field 'tabStudy'", LinearLayout.class);
    studyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discoverImg = Utils.findRequiredViewAsType(source, R.id.discover_img, "field 'discoverImg'", ImageView.class);
    target.discoverTv = Utils.findRequiredViewAsType(source, R.id.discover_tv, "field 'discoverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_discover, "field 'tabDiscover' and method 'onViewClicked'");
    target.tabDiscover = Utils.castView(view, R.id.tab_discover, "field 'tabDiscover'", LinearLayout.class);
    discoverTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
    target.mineTv = Utils.findRequiredViewAsType(source, R.id.mine_tv, "field 'mineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'tabMine' and method 'onViewClicked'");
    target.tabMine = Utils.castView(view, R.id.tab_mine, "field 'tabMine'", LinearLayout.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener go through findRequiredViewAsType, which finds and casts in a single
    // step.
    target.redCountNonum = Utils.findRequiredViewAsType(source, R.id.red_count_nonum, "field 'redCountNonum'", AutoScaleTextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.bootomxxxx = Utils.findRequiredViewAsType(source, R.id.bootomxxxx, "field 'bootomxxxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.player_quit_iv, "field 'playerQuitIv' and method 'onViewClicked'");
    target.playerQuitIv = Utils.castView(view, R.id.player_quit_iv, "field 'playerQuitIv'", ImageView.class);
    playerQuitView = view;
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
    playerPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playerProgressView = Utils.findRequiredViewAsType(source, R.id.player_progress_view, "field 'playerProgressView'", MyProgressBar.class);
    view = Utils.findRequiredView(source, R.id.player_custom_view, "field 'playerCustomView' and method 'onViewClicked'");
    target.playerCustomView = Utils.castView(view, R.id.player_custom_view, "field 'playerCustomView'", RelativeLayout.class);
    playerCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_square, "field 'tabSquare', method 'onViewClicked', and method 'onViewClicked'");
    target.tabSquare = Utils.castView(view, R.id.tab_square, "field 'tabSquare'", LinearLayout.class);
    squareTabView = view;
    // The square tab runs two handlers per click, in this order: first onViewClicked with the
    // view, then the no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.squareImg = Utils.findRequiredViewAsType(source, R.id.square_img, "field 'squareImg'", ImageView.class);
    target.squareTv = Utils.findRequiredViewAsType(source, R.id.square_tv, "field 'squareTv'", TextView.class);
    // bottomLine is stored as a plain View, so no cast is applied.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.loginPalyer = Utils.findRequiredViewAsType(source, R.id.login_palyer, "field 'loginPalyer'", CircleImageView.class);
    target.progressRel = Utils.findRequiredViewAsType(source, R.id.progress_rel, "field 'progressRel'", RelativeLayout.class);
    // The beisu label is clickable and shares the general click handler with the tabs and player
    // controls.
    view = Utils.findRequiredView(source, R.id.beisu_icon_click, "field 'beisuIconClick' and method 'onViewClicked'");
    target.beisuIconClick = Utils.castView(view, R.id.beisu_icon_click, "field 'beisuIconClick'", TextView.class);
    beisuIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.homeImg = null;
    target.homeTv = null;
    target.tabHome = null;
    target.studyImg = null;
    target.studyTv = null;
    target.tabStudy = null;
    target.discoverImg = null;
    target.discoverTv = null;
    target.tabDiscover = null;
    target.mineImg = null;
    target.mineTv = null;
    target.tabMine = null;
    target.redCountNonum = null;
    target.bottomLl = null;
    target.bootomxxxx = null;
    target.playerQuitIv = null;
    target.palyerLogoIv = null;
    target.playerTitileTv = null;
    target.playerTimeTv = null;
    target.playerAuthorTv = null;
    target.playerPauseIv = null;
    target.playerProgressView = null;
    target.playerCustomView = null;
    target.tabSquare = null;
    target.squareImg = null;
    target.squareTv = null;
    target.bottomLine = null;
    target.loginPalyer = null;
    target.progressRel = null;
    target.beisuIconClick = null;

    // Removing each listener matters because every anonymous listener captures target. Without
    // this, a view that outlives the activity would keep it reachable.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    studyTabView.setOnClickListener(null);
    studyTabView = null;
    discoverTabView.setOnClickListener(null);
    discoverTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    playerQuitView.setOnClickListener(null);
    playerQuitView = null;
    playerPauseView.setOnClickListener(null);
    playerPauseView = null;
    playerCustomView.setOnClickListener(null);
    playerCustomView = null;
    squareTabView.setOnClickListener(null);
    squareTabView = null;
    beisuIconView.setOnClickListener(null);
    beisuIconView = null;
  }
}
