/*
 * Extends the parent binding in a set order. The constructor lets the parent bind its views first
 * and then binds the history frame. unbind clears this class's field before the parent's, and it
 * fails if called twice.
 */
package com.evratix.thinksnsplus.modules.kownledge.search;

import android.view.View;
import android.widget.FrameLayout;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment_ViewBinding;

import butterknife.internal.Utils;

/** Binds the search screen's history frame over the views its parent binds. */
public class SearchKownContainerViewPagerFragment_ViewBinding extends KownledgeContainerViewPagerFragment_ViewBinding {
  private SearchKownContainerViewPagerFragment target;

  public SearchKownContainerViewPagerFragment_ViewBinding(SearchKownContainerViewPagerFragment target, View source) {
    super(target, source);
    this.target = target;
    // The frame comes from the fragment_container id. findRequiredViewAsType throws if that view
    // is missing or is not a FrameLayout.
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchKownContainerViewPagerFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mHistoryFrame = null;
    // The parent's unbind runs last, after this class has dropped its own reference and field.
    super.unbind();
  }
}
