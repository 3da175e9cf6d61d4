/*
 * Binds the views of UserInfoFragment's layout into its fields and routes the clicks of four
 * containers to its single onClick(View), which must tell them apart by view id. The constructor
 * runs once on the UI thread with the inflated root as source. It fills eleven fields and keeps
 * its own references to the four clickable containers. unbind reverses all of this exactly once:
 * it clears the fragment's fields and detaches the listeners. Any later use of those fields reads
 * null.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The target is nulled by unbind, so a non-null target means the bindings are still live.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * These four fields exist only so unbind can remove the click listeners; the fragment never sees
   * them.
   */
  private View cityContainerView;

  private View changeHeadContainerView;

  private View sexContainerView;

  private View tagContainerView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing from the layout or has another type, so a
    // layout change fails on binding, not on first use.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // This container is both a field and a click source, so it is found once as a plain View and
    // then cast, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
    target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
    cityContainerView = view;
    // The listener captures the fragment, so the view holds a reference to it until unbind removes
    // the listener. The debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
    // This id comes from another package's R class, unlike the other lookups.
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    target.mTvGoCertification = Utils.findRequiredViewAsType(source, R.id.tv_go_certification, "field 'mTvGoCertification'", TextView.class);
    target.mBtManageAddress = Utils.findRequiredViewAsType(source, R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
    // Only a click target; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
    changeHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
    tagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind fails here instead of silently nulling things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound even if a later
    // step throws.
    this.target = null;

    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.mLlCityContainer = null;
    target.mEtUserIntroduce = null;
    target.mDvViewGroup = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mTvGoCertification = null;
    target.mBtManageAddress = null;

    // Removing each listener drops the view's reference to the captured fragment; the stored views
    // are then nulled as well.
    cityContainerView.setOnClickListener(null);
    cityContainerView = null;
    changeHeadContainerView.setOnClickListener(null);
    changeHeadContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    tagContainerView.setOnClickListener(null);
    tagContainerView = null;
  }
}
