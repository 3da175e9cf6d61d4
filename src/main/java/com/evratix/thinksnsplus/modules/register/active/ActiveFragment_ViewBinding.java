/*
 * Connects ActiveFragment's four view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the field, failing if a required
 * view is absent or has the wrong type; the quoted field name goes into that failure message.
 * unbind nulls the same fields.
 */
package com.evratix.thinksnsplus.modules.register.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ActiveFragment_ViewBinding implements Unbinder {
  private ActiveFragment fragment;

  @UiThread
  public ActiveFragment_ViewBinding(ActiveFragment target, View source) {
    fragment = target;

    target.mIvBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'mIvBac'", ImageView.class);
    target.mRlToolbar = Utils.findRequiredView(source, com.zycx.video.R.id.rl_toolbar, "field 'mRlToolbar'");
    target.mIvBack = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFragment fragment = this.fragment;
    if (fragment == null) {
      // fragment is nulled on the first unbind, so any repeated call ends here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mIvBac = null;
    fragment.mRlToolbar = null;
    fragment.mIvBack = null;
    fragment.mTvSure = null;
  }
}
