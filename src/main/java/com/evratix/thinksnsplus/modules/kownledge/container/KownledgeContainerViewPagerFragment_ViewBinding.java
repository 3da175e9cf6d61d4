/*
 * Binds the fragment's search box, cancel text, four toolbar texts and delete icon to its fields
 * by looking each one up by id in the given root view, and clears them again on unbind. The
 * constructor must run before the fragment touches these fields. unbind must be called at most
 * once per binding.
 */
package com.evratix.thinksnsplus.modules.kownledge.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class KownledgeContainerViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; kept until unbind, and null afterwards marks the binding as
   * cleared.
   */
  private KownledgeContainerViewPagerFragment target;

  @UiThread
  public KownledgeContainerViewPagerFragment_ViewBinding(KownledgeContainerViewPagerFragment target,
                                                          View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.mFragmentGoodsSearchEdittext = Utils.findRequiredViewAsType(source, 
        R.id.fragment_goods_search_edittext, "field 'mFragmentGoodsSearchEdittext'", DeleteEditText.class);
    target.mFragmentGoodsSearchCancle = Utils.findRequiredViewAsType(source, R.id.fragment_goods_search_cancle
        , "field 'mFragmentGoodsSearchCancle'", TextView.class);
    target.mTvGoodsConainerToolbarLeft = Utils.findRequiredViewAsType(source, 
        R.id.tv_goods_conainer_toolbar_left, "field 'mTvGoodsConainerToolbarLeft'", TextView.class);
    target.mTvGoodsConainerToolbarCenter = Utils.findRequiredViewAsType(source, 
        R.id.tv_goods_conainer_toolbar_center, "field 'mTvGoodsConainerToolbarCenter'", TextView.class);
    target.mTvGoodsConainerToolbarRightText = Utils.findRequiredViewAsType(source, 
        R.id.tv_goods_conainer_toolbar_right_text
        , "field 'mTvGoodsConainerToolbarRightText'", TextView.class);
    target.mTvGoodsConainerToolbarRight = Utils.findRequiredViewAsType(source, 
        R.id.tv_goods_conainer_toolbar_right, "field 'mTvGoodsConainerToolbarRight'"
        , TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'"
        , ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KownledgeContainerViewPagerFragment target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops referencing the fragment.
    this.target = null;

    // Nulling each view field stops the fragment from holding onto a view hierarchy that is being
    // torn down.
    target.mFragmentGoodsSearchEdittext = null;
    target.mFragmentGoodsSearchCancle = null;
    target.mTvGoodsConainerToolbarLeft = null;
    target.mTvGoodsConainerToolbarCenter = null;
    target.mTvGoodsConainerToolbarRightText = null;
    target.mTvGoodsConainerToolbarRight = null;
    target.mIvDelete = null;
  }
}
