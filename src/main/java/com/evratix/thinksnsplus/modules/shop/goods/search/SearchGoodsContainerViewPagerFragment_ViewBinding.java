/*
 * Looks up the FrameLayout with id fragment_container for mHistoryFrame after the parent binder
 * has done its own lookups, and on unbind clears it before the parent clears its part.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment_ViewBinding;

public class SearchGoodsContainerViewPagerFragment_ViewBinding extends GoodsContainerViewPagerFragment_ViewBinding {
  private SearchGoodsContainerViewPagerFragment target;

  @UiThread
  public SearchGoodsContainerViewPagerFragment_ViewBinding(SearchGoodsContainerViewPagerFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks that id or the view is not a FrameLayout; the quoted field name
    // goes into the error message.
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mHistoryFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchGoodsContainerViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryFrame = null;

    super.unbind();
  }
}
