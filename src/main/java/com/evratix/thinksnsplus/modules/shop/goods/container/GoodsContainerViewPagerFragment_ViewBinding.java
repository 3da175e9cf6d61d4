/*
 * Connects the goods container fragment to its layout with ButterKnife. The constructor finds six
 * views in the given root by id and stores each one in a field of the fragment. unbind clears
 * those fields again and can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.shop.goods.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class GoodsContainerViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private GoodsContainerViewPagerFragment target;

  @UiThread
  public GoodsContainerViewPagerFragment_ViewBinding(GoodsContainerViewPagerFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has a different type, so the layout and the field types must agree.
    target.mFragmentGoodsSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_edittext, "field 'mFragmentGoodsSearchEdittext'", DeleteEditText.class);
    target.mFragmentGoodsSearchCancle = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_cancle, "field 'mFragmentGoodsSearchCancle'", TextView.class);
    target.mTvGoodsConainerToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_left, "field 'mTvGoodsConainerToolbarLeft'", TextView.class);
    target.mTvGoodsConainerToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_center, "field 'mTvGoodsConainerToolbarCenter'", TextView.class);
    target.mTvGoodsConainerToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_goods_conainer_toolbar_right, "field 'mTvGoodsConainerToolbarRight'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsContainerViewPagerFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer points at the fragment once
    // unbind has begun.
    this.target = null;

    // Dropping these references stops the fragment from holding views after its view hierarchy is
    // gone; any use of these fields after unbind will see null.
    target.mFragmentGoodsSearchEdittext = null;
    target.mFragmentGoodsSearchCancle = null;
    target.mTvGoodsConainerToolbarLeft = null;
    target.mTvGoodsConainerToolbarCenter = null;
    target.mTvGoodsConainerToolbarRight = null;
    target.mIvDelete = null;
  }
}
