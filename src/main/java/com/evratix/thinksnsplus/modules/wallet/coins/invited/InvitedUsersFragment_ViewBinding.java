/*
 * Butter Knife binding for the fragment: the constructor finds each bound view in the inflated
 * layout and stores it in the matching field, and unbind sets all those fields back to null.
 * Binding is meant to happen on the UI thread.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class InvitedUsersFragment_ViewBinding implements Unbinder {
  private InvitedUsersFragment target;

  @UiThread
  public InvitedUsersFragment_ViewBinding(InvitedUsersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name only appears in that error message.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.id_comment, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mIvCancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'mIvCancle'", ImageView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvInvitedScore = Utils.findRequiredViewAsType(source, R.id.tv_invited_score, "field 'mTvInvitedScore'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'mTvTips'", TextView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    // Bound as a plain View, so no cast is checked.
    target.ll_list_container = Utils.findRequiredView(source, R.id.ll_list_container, "field 'll_list_container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedUsersFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding object no longer holds the
    // fragment.
    this.target = null;

    target.mRelativeLayout = null;
    target.mIvCancle = null;
    target.mTvTotalCount = null;
    target.mTvInvitedScore = null;
    target.mTvUnit = null;
    target.mTvTips = null;
    target.mFlContainer = null;
    target.ll_list_container = null;
  }
}
