/*
 * Connects a ChatInfoFragment to the widgets in its inflated layout and routes clicks on them back
 * to the fragment. The constructor looks up each required view under the given root, casts it to
 * the fragment field's type and stores it there. Eight clickable views also get a debouncing
 * listener that forwards to the fragment's single onClick, and are kept here as well. unbind
 * reverses all of this once: it clears the fragment's fields, then detaches and drops the
 * listeners.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class ChatInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ChatInfoFragment target;

  /**
   * This and the seven view fields below exist only so unbind can detach the click listeners it
   * attached.
   */
  private View portraitView;

  private View addUserView;

  private View toAllMembersView;

  private View managerView;

  private View clearMessageView;

  private View deleteGroupView;

  private View groupPortraitView;

  private View groupNameView;

  @UiThread
  public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent. Each
    // clickable field follows the same four steps: find, cast into the field, keep the reference,
    // attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onClick'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
    portraitView = view;
    // All clickable views share the fragment's one onClick(View), so that method must tell them
    // apart by the view it receives. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handling use the combined find-and-cast call.
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.ichinaceo.app.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvGroupHeader = Utils.findRequiredViewAsType(source, R.id.tv_group_header, "field 'mTvGroupHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_user, "field 'mIvAddUser' and method 'onClick'");
    target.mIvAddUser = Utils.castView(view, R.id.iv_add_user, "field 'mIvAddUser'", ImageView.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'mLlSingle'", LinearLayout.class);
    target.mRvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'mRvMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_all_members, "field 'mTvToAllMembers' and method 'onClick'");
    target.mTvToAllMembers = Utils.castView(view, R.id.tv_to_all_members, "field 'mTvToAllMembers'", TextView.class);
    toAllMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_manager, "field 'mLlManager' and method 'onClick'");
    target.mLlManager = Utils.castView(view, R.id.ll_manager, "field 'mLlManager'", LinearLayout.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_message, "field 'mTvClearMessage' and method 'onClick'");
    target.mTvClearMessage = Utils.castView(view, R.id.tv_clear_message, "field 'mTvClearMessage'", TextView.class);
    clearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_group, "field 'mTvDeleteGroup' and method 'onClick'");
    target.mTvDeleteGroup = Utils.castView(view, R.id.tv_delete_group, "field 'mTvDeleteGroup'", TextView.class);
    deleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mScBlockMessage = Utils.findRequiredViewAsType(source, R.id.sc_block_message, "field 'mScBlockMessage'", SwitchCompat.class);
    // Looked up without a type, so the view is assigned uncast.
    target.mLlContainer = Utils.findRequiredView(source, com.ichinaceo.app.R.id.ll_container, "field 'mLlContainer'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRlBlockMessage = Utils.findRequiredViewAsType(source, R.id.rl_block_message, "field 'mRlBlockMessage'", RelativeLayout.class);
    target.mVLineFindMember = Utils.findRequiredView(source, R.id.v_line_find_member, "field 'mVLineFindMember'");
    target.mIvGropIconArrow = Utils.findRequiredView(source, R.id.iv_grop_icon_arrow, "field 'mIvGropIconArrow'");
    target.mIvGropNameArrow = Utils.findRequiredView(source, R.id.iv_grop_name_arrow, "field 'mIvGropNameArrow'");
    // Bound for click handling only: no fragment field receives this view, so it is reachable only
    // through groupPortraitView.
    view = Utils.findRequiredView(source, R.id.ll_group_portrait, "method 'onClick'");
    groupPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onClick'");
    groupNameView = view;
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
    ChatInfoFragment target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method keep
    // working after this.target becomes null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the views be released even while the fragment object
    // itself lives on.
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvGroupHeader = null;
    target.mIvAddUser = null;
    target.mLlSingle = null;
    target.mRvMemberList = null;
    target.mTvToAllMembers = null;
    target.mLlGroup = null;
    target.mLlManager = null;
    target.mTvClearMessage = null;
    target.mTvDeleteGroup = null;
    target.mIvGroupPortrait = null;
    target.mTvGroupName = null;
    target.mScBlockMessage = null;
    target.mLlContainer = null;
    target.mEmptyView = null;
    target.mRlBlockMessage = null;
    target.mVLineFindMember = null;
    target.mIvGropIconArrow = null;
    target.mIvGropNameArrow = null;

    // Each anonymous listener captures the fragment, so a view still holding one would keep the
    // fragment reachable. Removing the listener and then dropping the view reference breaks both
    // links.
    portraitView.setOnClickListener(null);
    portraitView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
    toAllMembersView.setOnClickListener(null);
    toAllMembersView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    clearMessageView.setOnClickListener(null);
    clearMessageView = null;
    deleteGroupView.setOnClickListener(null);
    deleteGroupView = null;
    groupPortraitView.setOnClickListener(null);
    groupPortraitView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;
  }
}
