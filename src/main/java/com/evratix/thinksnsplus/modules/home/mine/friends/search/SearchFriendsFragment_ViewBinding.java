/*
 * Binds a SearchFriendsFragment to its layout. It looks up the search edit text and attaches
 * debounced click listeners to the back and cancel views, both forwarding to the fragment's
 * onClick. unbind reverses this, and it must be called at most once.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ichinaceo.app.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;

public class SearchFriendsFragment_ViewBinding implements Unbinder {
  private SearchFriendsFragment target;

  private View backView;

  private View cancelView;

  @UiThread
  public SearchFriendsFragment_ViewBinding(final SearchFriendsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent or is not a DeleteEditText, and the quoted text names the field
    // in that error. This id is resolved through the imported R class, while the two button ids
    // use com.evratix.thinksnsplus.R.
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.fragment_search_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendsFragment target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;

    // Removing the listeners releases the anonymous classes that hold the fragment reference.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
