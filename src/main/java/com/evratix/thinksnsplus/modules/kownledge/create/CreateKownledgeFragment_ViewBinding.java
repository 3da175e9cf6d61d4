/*
 * Sets the create form's view fields on the fragment when constructed and clears them in unbind.
 * Each view is looked up by id in the source view with ButterKnife's required lookups, which fail
 * naming the field when the id is absent. The cover image and cover label share one click
 * listener. That listener is kept through the two view fields so unbind can detach it.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/** Binds the create form's views; the cover image and its label both open the cover picker. */
public class CreateKownledgeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private CreateKownledgeFragment target;

  /**
   * Kept only so unbind can remove the click listener from the cover image.
   */
  private View coverView;

  /**
   * Kept only so unbind can remove the click listener from the cover label.
   */
  private View coverTextView;

  public CreateKownledgeFragment_ViewBinding(final CreateKownledgeFragment target, View source) {
    this.target = target;
    target.mEtKownTitle = Utils.findRequiredViewAsType(source, R.id.et_kownledge_title, "field 'mEtKownTitle'", EditText.class);
    target.mEtKownDesc = Utils.findRequiredViewAsType(source, R.id.et_kownledge_desc, "field 'mEtKownDesc'", EditText.class);
    target.mTvLimitLip = Utils.findRequiredViewAsType(source, R.id.tv_limit_tip, "field 'mTvLimitLip'", TextView.class);
    // Looked up first as a plain View so the same object can take the click listener and then be
    // cast for the field.
    coverView = Utils.findRequiredView(source, R.id.iv_kownledge_cover, "field 'mIvKownCover' and method 'onViewClicked'");
    target.mIvKownCover = Utils.castView(coverView, R.id.iv_kownledge_cover, "field 'mIvKownCover'", ImageView.class);
    coverTextView = Utils.findRequiredView(source, R.id.tv_kownledge_cover, "field 'mTvKownCover' and method 'onViewClicked'");
    target.mTvKownCover = Utils.castView(coverTextView, R.id.tv_kownledge_cover, "field 'mTvKownCover'", TextView.class);
    // One listener serves both views. p0 is the tapped view, so onViewClicked can tell the image
    // from the label.
    DebouncingOnClickListener onViewClicked = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    coverView.setOnClickListener(onViewClicked);
    coverTextView.setOnClickListener(onViewClicked);
    target.mEtSimpleIntro = Utils.findRequiredViewAsType(source, R.id.et_simple_intro, "field 'mEtSimpleIntro'", EditText.class);
    target.mEtTakePrice = Utils.findRequiredViewAsType(source, R.id.et_take_price, "field 'mEtTakePrice'", EditText.class);
    target.mEtTakeGold = Utils.findRequiredViewAsType(source, R.id.et_take_gold, "field 'mEtTakeGold'", EditText.class);
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    target.mRvKindList = Utils.findRequiredViewAsType(source, R.id.rv_kind_list, "field 'mRvKindList'", RecyclerView.class);
    // Bound as a plain View, with no cast, like mVTransparent and mIvPriceAdd below.
    target.mDvViewGroup = Utils.findRequiredView(source, R.id.ol_scroll, "field 'mDvViewGroup'");
    target.mTvChangeRules = Utils.findRequiredViewAsType(source, R.id.tv_change_rules, "field 'mTvChangeRules'", TextView.class);
    target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    target.mIvPriceAdd = Utils.findRequiredView(source, R.id.iv_price_add, "field 'mIvPriceAdd'");
  }

  @Override
  public void unbind() {
    CreateKownledgeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;
    target.mEtKownTitle = null;
    target.mEtKownDesc = null;
    target.mTvLimitLip = null;
    target.mIvKownCover = null;
    target.mTvKownCover = null;
    target.mEtSimpleIntro = null;
    target.mEtTakePrice = null;
    target.mEtTakeGold = null;
    target.mTvPublish = null;
    target.mRvKindList = null;
    target.mDvViewGroup = null;
    target.mTvChangeRules = null;
    target.mVTransparent = null;
    target.mIvPriceAdd = null;
    // The shared listener captures the fragment, so it is removed before the view references are
    // dropped.
    coverView.setOnClickListener(null);
    coverView = null;
    coverTextView.setOnClickListener(null);
    coverTextView = null;
  }
}
