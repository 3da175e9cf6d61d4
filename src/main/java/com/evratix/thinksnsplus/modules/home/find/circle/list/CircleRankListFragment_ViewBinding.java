/*
 * Binds the fragment's mLimitScrollerView to the view with id limitScroll inside the given source
 * view, and clears that field again on unbind.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;

public class CircleRankListFragment_ViewBinding implements Unbinder {
  private CircleRankListFragment target;

  @UiThread
  public CircleRankListFragment_ViewBinding(CircleRankListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has that id or if it is not a LimitScrollerView.
    // The quoted field name appears in the error message.
    target.mLimitScrollerView = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'mLimitScrollerView'", LimitScrollerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRankListFragment target = this.target;
    // A second unbind throws. The target is cleared before its field, so this binding keeps no
    // hold on the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLimitScrollerView = null;
  }
}
