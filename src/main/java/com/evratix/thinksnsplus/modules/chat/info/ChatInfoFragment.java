/*
 * Shows and edits a chat's settings, for a one-to-one chat or a group as the BUNDLE_IS_GROUP
 * argument says. initView hides the other mode's sections and keeps the content hidden until the
 * presenter's getChatInfo, started from initData, answers with showUser or showGroup; every later
 * group edit also comes back through showGroup, which rebuilds the member grid from mMembers.
 * Picked users and photos return through onActivityResult to the presenter, and closeWithGroup
 * ends the screen with RESULT_OK, first opening a newly created group chat when there is one.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.aaaat.AtUserActivity;
import com.evratix.thinksnsplus.modules.aaaat.AtUserListFragment;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat's settings. One user: their avatar and name, add a user (a new group). A group: its
 * members (the owner may remove them in manager mode), add a member, its picture and name (the
 * owner changes them), blocking its messages, dissolving or leaving it. Both clear the messages.
 */
public class ChatInfoFragment extends TSFragment<ChatInfoContract.Presenter> implements ChatInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {
    /** Members shown before "all members" is tapped. */
    private static final int FEW_MEMBERS = 10;

    UserAvatarView mIvUserPortrait;
    TextView mTvUserName;
    TextView mTvGroupHeader;
    ImageView mIvAddUser;
    LinearLayout mLlSingle;
    RecyclerView mRvMemberList;
    TextView mTvToAllMembers;
    LinearLayout mLlGroup;
    LinearLayout mLlManager;
    TextView mTvClearMessage;
    TextView mTvDeleteGroup;
    ImageView mIvGroupPortrait;
    TextView mTvGroupName;
    SwitchCompat mScBlockMessage;
    View mLlContainer;
    EmptyView mEmptyView;
    RelativeLayout mRlBlockMessage;
    View mVLineFindMember;
    View mIvGropIconArrow;
    View mIvGropNameArrow;

    /**
     * Backing list of the member adapter; showGroup refills it in place, so the adapter built over
     * this same list sees each change after notifyDataSetChanged.
     */
    private final List<UserInfoBean> mMembers = new ArrayList<>();
    /**
     * Set only by showUser, as mGroup is only by showGroup; both stay null until the presenter
     * answers.
     */
    private UserInfoBean mUser;
    private ChatGroupBean mGroup;
    /**
     * mManaging turns a member tap into removal; mAllMembers, once set, keeps every later refresh
     * showing the full member list.
     */
    private boolean mManaging, mAllMembers;
    private PhotoSelectorImpl mPhotoSelector;

    public static ChatInfoFragment newInstance(Bundle bundle) {
        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_info);
    }

    @Override
    public String getChatId() {
        return getArguments().getString(ChatActivity.BUNDLE_CHAT_ID);
    }

    @Override
    public boolean isGroup() {
        return getArguments().getBoolean(ChatActivity.BUNDLE_IS_GROUP);
    }

    @Override
    protected void initView(View rootView) {
        mLlSingle.setVisibility(isGroup() ? View.GONE : View.VISIBLE);
        mLlGroup.setVisibility(isGroup() ? View.VISIBLE : View.GONE);
        mRlBlockMessage.setVisibility(isGroup() ? View.VISIBLE : View.GONE);
        mTvDeleteGroup.setVisibility(isGroup() ? View.VISIBLE : View.GONE);
        // Hidden until data arrives; showUser and showGroup make it visible, so empty fields never
        // show while loading.
        mLlContainer.setVisibility(View.GONE);
        // This fragment is passed as both module arguments and implements IPhotoBackListener, so
        // picked photos come back to getPhotoSuccess and getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, PhotoSelectorImpl.SHAPE_SQUARE))
                .build().photoSelectorImpl();
        // Members are laid out five per row.
        mRvMemberList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_chat_member, mMembers) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                ImageUtils.loadUserHead(user, holder.getView(R.id.iv_user_portrait), false);
                holder.setText(R.id.tv_name, user.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter is set on the list directly, without a header wrapper, so the
                // position indexes mMembers as is.
                UserInfoBean member = mMembers.get(position);
                // In manager mode any member but the owner is removed with a single tap and no
                // confirmation; the owner, and every member outside manager mode, opens the
                // profile. mGroup is set here because members only come from showGroup.
                if (mManaging && !member.getUser_id().equals(mGroup.getOwner())) {
                    mPresenter.removeMember(member);
                } else {
                    PersonalCenterFragment.startToPersonalCenter(getContext(), member);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRvMemberList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The switch gets its saved value before the listener is attached, so setting it does not
        // call blockMessages.
        mScBlockMessage.setChecked(mPresenter.isMessageBlocked());
        mScBlockMessage.setOnCheckedChangeListener((button, checked) -> mPresenter.blockMessages(checked));
        mPresenter.getChatInfo();
    }

    @Override
    public void showUser(UserInfoBean user) {
        mUser = user;
        mLlContainer.setVisibility(View.VISIBLE);
        ImageUtils.loadUserHead(user, mIvUserPortrait, false);
        mTvUserName.setText(user.getName());
    }

    @Override
    public void showGroup(ChatGroupBean group) {
        mGroup = group;
        mLlContainer.setVisibility(View.VISIBLE);
        // Owner status is recomputed on each refresh, so the manager row, the edit arrows and the
        // dissolve or leave label follow the latest group.
        boolean owner = group.getOwner() == AppApplication.getMyUserId();
        // The header counts all affiliations, not just the members shown.
        mTvGroupHeader.setText(getString(R.string.chat_group_members_format, group.getAffiliations().size()));
        mMembers.clear();
        List<UserInfoBean> members = group.getAffiliations();
        // Example: 23 members with mAllMembers false shows the first 10 and the all-members row; 7
        // members gives min(10, 7) = 7, all shown and the row hidden.
        mMembers.addAll(mAllMembers ? members : members.subList(0, Math.min(FEW_MEMBERS, members.size())));
        mRvMemberList.getAdapter().notifyDataSetChanged();
        mTvToAllMembers.setVisibility(mMembers.size() < members.size() ? View.VISIBLE : View.GONE);
        mVLineFindMember.setVisibility(mTvToAllMembers.getVisibility());
        // A group without a name shows the generic group label.
        mTvGroupName.setText(group.getName() == null ? getString(R.string.chat_group) : group.getName());
        ImageUtils.loadImageDefault(mIvGroupPortrait, group.getAvatar());
        mLlManager.setVisibility(owner ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the rows' layout the same for owner and non-owner.
        mIvGropIconArrow.setVisibility(owner ? View.VISIBLE : View.INVISIBLE);
        mIvGropNameArrow.setVisibility(owner ? View.VISIBLE : View.INVISIBLE);
        mTvDeleteGroup.setText(owner ? R.string.chat_group_dissolve : R.string.chat_group_leave);
    }

    @Override
    public void showLoadFailure() {
        mEmptyView.setErrorType(EmptyView.STATE_NETWORK_ERROR);
    }

    @Override
    public void closeWithGroup(String groupId) {
        // A group id comes only from turning a one-to-one chat into a group; leaving or dissolving
        // passes null and just closes.
        if (groupId != null) {
            ChatActivity.startChatActivity(getContext(), groupId, true);
        }
        // The result is set before finishing so a caller that started this screen for a result
        // receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    public void onClick(View view) {
        // False while no group is loaded, which also blocks picture and name edits in one-to-one
        // chats.
        boolean owner = mGroup != null && mGroup.getOwner() == AppApplication.getMyUserId();
        switch (view.getId()) {
            case R.id.iv_user_portrait:
                PersonalCenterFragment.startToPersonalCenter(getContext(), mUser);
                break;
            case R.id.iv_add_user:
                // The picked user returns to onActivityResult under AT_REQUEST_CODE.
                AtUserActivity.launchFromFragment(this);
                break;
            case R.id.tv_to_all_members:
                // Redraws the current group with the limit lifted; the flag stays set for later
                // refreshes.
                mAllMembers = true;
                showGroup(mGroup);
                break;
            case R.id.ll_manager:
                // Only the flag changes; the grid looks the same, and the snack tells the user
                // which mode is on.
                mManaging = !mManaging;
                showSnackWarningMessage(getString(mManaging ? R.string.chat_group_manage_on : R.string.chat_group_manage_off));
                break;
            case R.id.tv_clear_message:
                mPresenter.clearMessages();
                break;
            case R.id.tv_delete_group:
                mPresenter.deleteGroup();
                break;
            case R.id.ll_group_portrait:
                if (owner) {
                    // Asks the selector for exactly one photo.
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                }
                break;
            case R.id.ll_group_name:
                if (owner) {
                    EditText name = new EditText(getContext());
                    name.setText(mTvGroupName.getText());
                    // The typed name is trimmed and passed on as is, even when empty; cancel does
                    // nothing.
                    new AlertDialog.Builder(requireContext()).setTitle(R.string.chat_group_name).setView(name)
                            .setPositiveButton(R.string.base_ok, (dialog, which) -> mPresenter.renameGroup(name.getText().toString().trim()))
                            .setNegativeButton(R.string.base_cancel, null).show();
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick adds a member; the picked user arrives as a serializable extra.
        if (requestCode == AtUserActivity.AT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mPresenter.addMember((UserInfoBean) data.getSerializableExtra(AtUserListFragment.BUNDLE_AT_USER));
        }
        // Every result, including the user pick, is also forwarded to the photo selector.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // One photo was requested, so only the first entry is read; its getImgUrl value is passed
        // as the new portrait's file path.
        mPresenter.changeGroupPortrait(photoList.get(0).getImgUrl());
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }
}
