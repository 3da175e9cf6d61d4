/*
 * Connects a post-composing fragment's fields to views in its inflated layout: the constructor
 * looks each one up by id and assigns it, and unbind releases them all. The fragment holds no
 * views until this binder runs, and after unbind every bound field is null again, so fragment code
 * touching these fields must run between the two calls. The photo and topic lists, title and
 * content inputs, paid-content controls with their day choices, and the topic, mention, circle and
 * forward views are all bound here.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ichinaceo.app.R;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class SendDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment, non-null while bindings are live; unbind sets it to null, which is how a
   * second unbind is detected.
   */
  private SendDynamicFragment fragment;

  /**
   * Must run on the main thread after the layout behind source is inflated; any id below that is
   * absent from source makes the lookup throw IllegalStateException quoting the field description,
   * so layout and fields have to stay in step.
   */
  @UiThread
  public SendDynamicFragment_ViewBinding(SendDynamicFragment target, View source) {
    this.fragment = target;

    // findRequiredViewAsType also casts the found view to the given class, so a change of widget
    // type in the layout fails here rather than later inside the fragment.
    target.mRvPhotoList = Utils.findRequiredViewAsType(source, R.id.rv_photo_list, "field 'mRvPhotoList'", RecyclerView.class);
    // Ids come from two generated resource classes, the app one and the thinksnsplus one;
    // whichever class an id comes from, it must still exist in the layout that source holds.
    target.mRvTopicList = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_topic_list, "field 'mRvTopicList'", RecyclerView.class);
    // Plain findRequiredView is used for fields declared as View, where no cast is needed.
    target.mLineTopicBottom = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.line_toipic_bottom, "field 'mLineTopicBottom'");
    target.mEtDynamicTitle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_dynamic_title, "field 'mEtDynamicTitle'", UserInfoInroduceInputView.class);
    target.mVLineTitle = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_title, "field 'mVLineTitle'");
    target.mEtDynamicContent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_dynamic_content, "field 'mEtDynamicContent'", UserInfoInroduceInputView.class);
    target.mTvToll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_toll, "field 'mTvToll'", CombinationButton.class);
    target.mLLToll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.send_dynamic_ll_toll, "field 'mLLToll'", LinearLayout.class);
    target.mLlSendDynamic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send_dynamic, "field 'mLlSendDynamic'", LinearLayout.class);
    target.mTvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
    target.mTvWordsLimit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_word_limit, "field 'mTvWordsLimit'", TextView.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRbThree = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_three, "field 'mRbThree'", RadioButton.class);
    target.mRbDaysGroup = Utils.findRequiredViewAsType(source, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mTollLine = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_toll, "field 'mTollLine'");
    target.mCustomMoney = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_custom_money, "field 'mCustomMoney'", TextView.class);
    target.mTvAddTopic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_add_topic, "field 'mTvAddTopic'", CombinationButton.class);
    target.mTvAtUser = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_at_user, "field 'mTvAtUser'", CombinationButton.class);
    target.mTvAddCircle = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAddCircle'", TextView.class);
    target.mVLineCircleTop = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_circle_top, "field 'mVLineCircleTop'");
    target.mFlForwardContainer = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fl_froward_content, "field 'mFlForwardContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDynamicFragment target = this.fragment;
    // A second unbind finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binder itself stops holding the fragment even though the
    // field nulling follows.
    this.fragment = null;

    // Nulling each field lets the views be garbage collected while the fragment instance lives on,
    // and turns later access into a NullPointerException rather than use of a stale view.
    target.mRvPhotoList = null;
    target.mRvTopicList = null;
    target.mLineTopicBottom = null;
    target.mEtDynamicTitle = null;
    target.mVLineTitle = null;
    target.mEtDynamicContent = null;
    target.mTvToll = null;
    target.mLLToll = null;
    target.mLlSendDynamic = null;
    target.mTvChooseTip = null;
    target.mTvWordsLimit = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRbDaysGroup = null;
    target.mEtInput = null;
    target.mTollLine = null;
    target.mCustomMoney = null;
    target.mTvAddTopic = null;
    target.mTvAtUser = null;
    target.mTvAddCircle = null;
    target.mVLineCircleTop = null;
    target.mFlForwardContainer = null;
  }
}
