/*
 * Copies the fragment's search bar, list, refresh layout, stubs and container from its inflated
 * layout into its fields, and clears those fields again. The constructor looks up each view by id
 * with a required, typed lookup, so a missing id or a wrong view class fails at bind time. unbind
 * nulls the same eight fields and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.aaaat;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class AtUserListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, which marks the binding as cleared.
   */
  private AtUserListFragment fragment;

  @UiThread
  public AtUserListFragment_ViewBinding(AtUserListFragment target, View source) {
    this.fragment = target;

    // Each lookup throws if source has no view with this id or the view is not of the named class,
    // and the quoted text names the field in that error.
    target.mFragmentSearchBack = Utils.findRequiredViewAsType(source, R.id.fragment_search_back, "field 'mFragmentSearchBack'", ImageView.class);
    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
    target.mFragmentSearchContainer = Utils.findRequiredViewAsType(source, R.id.fragment_search_container, "field 'mFragmentSearchContainer'", RelativeLayout.class);
    target.mStubToptip = Utils.findRequiredViewAsType(source, R.id.stub_toptip, "field 'mStubToptip'", ViewStub.class);
    target.mSwipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSwipeTarget'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.mStubEmptyView = Utils.findRequiredViewAsType(source, R.id.stub_empty_view, "field 'mStubEmptyView'", ViewStub.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtUserListFragment target = this.fragment;
    // A second call to unbind throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fields lets the views be collected while the fragment object itself may live on.
    target.mFragmentSearchBack = null;
    target.mFragmentInfoSearchEdittext = null;
    target.mFragmentSearchContainer = null;
    target.mStubToptip = null;
    target.mSwipeTarget = null;
    target.mRefreshlayout = null;
    target.mStubEmptyView = null;
    target.mLlContainer = null;
  }
}
