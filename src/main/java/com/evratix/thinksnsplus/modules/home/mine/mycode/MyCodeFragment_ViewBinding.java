/*
 * Connects the user-code fragment to its layout: the constructor looks up five views by id in the
 * source view and stores them in the fragment's fields, and unbind nulls them again.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class MyCodeFragment_ViewBinding implements Unbinder {
  private MyCodeFragment target;

  @UiThread
  public MyCodeFragment_ViewBinding(MyCodeFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent from the
    // source view or the view is not of the requested type, so the layout must contain all five.
    target.mIvUserCode = Utils.findRequiredViewAsType(source, R.id.iv_user_code, "field 'mIvUserCode'", AppCompatImageView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.tv_user_name, "field 'mTvUserName'", AppCompatTextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", AppCompatTextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeFragment target = this.target;
    // A binding can be cleared only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view hierarchy after unbind, so
    // those views are no longer held through it.
    target.mIvUserCode = null;
    target.mUserAvatar = null;
    target.mTvUserName = null;
    target.mTvUserIntro = null;
    target.mEmptyView = null;
  }
}
