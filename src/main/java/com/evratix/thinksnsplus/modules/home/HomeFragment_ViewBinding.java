/*
 * Connects HomeFragment's view fields and bottom-tab click handling to views found under a root
 * view, and detaches them again. The constructor looks up twelve typed views plus the publish tab
 * and throws if any required id is missing. It keeps the five clickable tabs (publish, home, find,
 * message, mine) in its own fields so unbind can remove their listeners. Every tap on those tabs
 * reaches fragment.onClick. unbind works once; a second call throws.
 */
package com.evratix.thinksnsplus.modules.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment fragment;

  private View llPubView;

  private View llHomeView;

  private View llFindView;

  private View llMessageView;

  private View llMineView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description only feeds that error message.
    fragment.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'",
        ImageView.class);
    fragment.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'",
        TextView.class);
    fragment.mIvFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'mIvFind'",
        ImageView.class);
    fragment.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'",
        TextView.class);
    fragment.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'",
        ImageView.class);
    fragment.mVMessageTip = Utils.findRequiredViewAsType(source, R.id.v_message_tip, "field 'mVMessageTip'",
        BadgeView.class);
    fragment.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'",
        TextView.class);
    fragment.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'",
        ImageView.class);
    fragment.mVMineTip = Utils.findRequiredViewAsType(source, R.id.v_mine_tip, "field 'mVMineTip'",
        BadgeView.class);
    fragment.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'",
        TextView.class);
    fragment.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'",
        NoPullViewPager.class);
    // This id comes from a different R class than every other lookup here, so it must exist in
    // that package's resources for the lookup to succeed.
    fragment.mLlBottomContainer = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ll_bottom_container, "field 'mLlBottomContainer'",
        LinearLayout.class);
    View view;
    // The publish tab is both a fragment field and a click target, so it is found once and then
    // cast; the other four tabs are click targets only and are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_pub, "field 'mLlPub' and method 'onClick'");
    fragment.mLlPub = Utils.castView(view, R.id.ll_pub, "field 'mLlPub'", LinearLayout.class);
    // Kept here, separate from the fragment field, so unbind can still detach the listener after
    // nulling fragment.mLlPub.
    llPubView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share this one handler; the tapped view passed in is the only thing that
        // tells them apart.
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "method 'onClick'");
    llFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the bindings can be cleared through it after the instance field
    // is nulled.
    final HomeFragment fragment = this.fragment;
    // Guards against a second unbind, which would otherwise hit null view fields below.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mIvHome = null;
    fragment.mTvHome = null;
    fragment.mIvFind = null;
    fragment.mTvFind = null;
    fragment.mIvMessage = null;
    fragment.mVMessageTip = null;
    fragment.mTvMessage = null;
    fragment.mIvMine = null;
    fragment.mVMineTip = null;
    fragment.mTvMine = null;
    fragment.mVpHome = null;
    fragment.mLlBottomContainer = null;
    fragment.mLlPub = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable after unbinding.
    llPubView.setOnClickListener(null);
    llPubView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llFindView.setOnClickListener(null);
    llFindView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
  }
}
