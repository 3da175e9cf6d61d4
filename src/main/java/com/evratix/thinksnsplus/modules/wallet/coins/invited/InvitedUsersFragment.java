/*
 * Shows, inside a bottom sheet, the users the current account has invited, with the invited count,
 * the score earned and a tip built from the system invite settings. onCreate injects the
 * presenter, and initView then builds the tip, attaches the sheet behaviour and wires the close
 * taps. initData asks the presenter for the data and expands the sheet at once. The presenter
 * answers through showInvitedUsers, which fills the grid through the base list code and the header
 * texts. Pull-to-refresh and load-more are off, so this one request is the only source of rows.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.invited;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Header texts and sheet views come from Butter Knife bindings, and the list, refresh layout and
 * empty view come from the base list fragment.
 */
public class InvitedUsersFragment extends TSListFragment<InvitedUsersContract.Presenter,
        UserInfoBean> implements InvitedUsersContract.View {

    /**
     * The sheet itself: initView builds the BottomSheetBehavior from this layout.
     */
    @BindView(R.id.id_comment)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_cancle)
    ImageView mIvCancle;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.tv_invited_score)
    TextView mTvInvitedScore;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.txt_tips)
    TextView mTvTips;
    /**
     * Backdrop shown together with the sheet; tapping it closes the sheet.
     */
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;


    @BindView(R.id.ll_list_container)
    View ll_list_container;


    /**
     * Stays null until initView runs, so showBottomSheet and hideBottomSheet must not be called
     * before then.
     */
    private BottomSheetBehavior<RelativeLayout> bottomSheetBehavior;
    /**
     * Only read once, in initView, so a callback given after that is never attached.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
    private static final float dimAlpha = 0.70f;


    /**
     * Chooses a template from the two invite scores, e.g. inviter 5 and invitee 3 give the "def"
     * text (5, unit, 3, unit), 5 and 5 give the "same" text, and 0 and 0 give the "invited" text
     * with 0. A negative score matches no branch and leaves the detail empty. It needs the
     * presenter's system config and its invite section to be present.
     */
    private void updateTipsText() {
        mSystemConfigBean = mPresenter.getSystemConfigBean();
        int inviterScore = mSystemConfigBean.getInvite().getInviter_score();
        int inviteeScore = mSystemConfigBean.getInvite().getInvitee_score();
        String tipDetail = "";
        if (inviterScore == 0 && inviteeScore == 0) {
            tipDetail = String.format(getString(R.string.invite_pop_desc_invited), inviterScore, mPresenter.getGoldName());
        } else if (inviterScore == 0 && inviteeScore > 0) {
            tipDetail = String.format(getString(R.string.invite_pop_desc_invited), inviteeScore, mPresenter.getGoldName());
        } else if (inviterScore > 0 && inviteeScore == 0) {
            tipDetail = String.format(getString(R.string.invite_pop_desc_invitee), inviterScore, mPresenter.getGoldName());
        } else if (inviterScore > 0 && inviteeScore > 0 && inviterScore == inviteeScore) {
            tipDetail = String.format(getString(R.string.invite_pop_desc_same), inviterScore, mPresenter.getGoldName());
        } else if (inviterScore > 0 && inviteeScore > 0 && inviterScore != inviteeScore) {
            tipDetail = String.format(getString(R.string.invite_pop_desc_def), inviterScore, mPresenter.getGoldName(), inviteeScore, mPresenter.getGoldName());
        }
        mTvTips.setText(String.format(getString(R.string.invited_users_tips), tipDetail));
    }

    /**
     * Receives the throttled taps on the close icon.
     */
    private void onCancelClick(Void v) {
        hideBottomSheet();
    }

    /**
     * Receives the throttled taps on the backdrop.
     */
    private void onContainerClick(Void v) {
        hideBottomSheet();
    }

    @Override
    protected boolean setUseShadowView() {
        return true;
    }

    public static InvitedUsersFragment newInstance(Bundle bundle) {
        InvitedUsersFragment fragment = new InvitedUsersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Removes the backdrop first, then collapses the sheet fully out of view.
     */
    public void hideBottomSheet() {
        hideContainer();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void hideContainer() {
        mFlContainer.setVisibility(View.GONE);
    }

    protected void injectDependencies() {
        DaggerInvitedUsersComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setPresenterModule(new InvitedUsersPresenterModule(this))
                .build()
                .inject(this);
    }

    @Inject
    InvitedUsersPresenter mInvitedUsersPresenter;


    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Binds each invited user to a grid cell with their name and avatar, reading straight from
        // the shared mListDatas.
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_invited_user, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, final UserInfoBean bean, int position) {
                holder.getTextView(com.ichinaceo.app.R.id.tv_user_name).setText(bean.getName());
                ImageUtils.loadUserHead(bean,
                        (UserAvatarView) holder.getView(R.id.iv_user_portrait), false);

                // throttleFirst lets through only the first tap in each one-second window, so a
                // double tap opens the personal center once.
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(aVoid -> onUserInfoClick(bean));
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Five avatars per row.
        return new GridLayoutManager(getContext(), 5);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        int padding = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
        // Uses the same spacing_mid gap on the left and right of each cell, with no top or bottom
        // gap.
        return new CircleGridDecoration(padding, 0, padding, 0, false);
    }

    /**
     * The empty view keeps only its text, stretched to fill the area and pinned top-centre. It has
     * 20 px side padding and a top offset taken from a dimension resource.
     */
    @Override
    protected int setEmptView() {
        mEmptyView.hideImageContainer();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyView.getTvError().getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        mEmptyView.getTvError().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mEmptyView.getTvError().setPadding(20, getResources().getDimensionPixelOffset(R.dimen.invite_users_emptyview_padding_top)
                , 20, 0);
        return 0;
    }

    @Override
    protected String setEmptViewErrorMsg() {
        // Empty message with the currency name filled in.
        return getString(R.string.invited_empty_str, mPresenter.getGoldName());
    }

    public void onUserInfoClick(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * A null result is shown as an empty list with score 0 and count 0. Passing false for
     * load-more makes the base class replace the rows instead of appending them.
     */
    @Override
    public void showInvitedUsers(InvitedBean invitedBean) {
        CharSequence counts;
        if (invitedBean == null) {
            onNetResponseSuccess(null, false);
            mTvInvitedScore.setText(0 + "");
            counts = ShopUtils.getColorText(getString(R.string.invited_total_count, 0), R.color.colorW1, R.color.colorW3);
        } else {
            onNetResponseSuccess(invitedBean.getUsers(), false);
            mTvInvitedScore.setText(invitedBean.getScores_count() + "");
            counts = ShopUtils.getColorText(getString(R.string.invited_total_count, invitedBean.getUsers_count())
                    , R.color.colorW1, R.color.colorW3);
        }
        mTvTotalCount.setText(counts);
        mTvUnit.setText(mPresenter.getGoldName());
        // Stops the header and footer from pushing the content when the refresh layout is dragged.
        mRefreshlayout.setEnableHeaderTranslationContent(false);
        mRefreshlayout.setEnableFooterTranslationContent(false);

    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_invited_userlist;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showNoMoreData() {
        return false;
    }

    @Override
    protected boolean userActivityDispatchTouchEvent() {
        return false;
    }

    /**
     * Refresh and load-more are disabled because the presenter's requestNetData does nothing; rows
     * arrive only through getInvitedUsers.
     */
    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }


    /**
     * The sheet opens straight away while the request is still running, and the grid fills in when
     * showInvitedUsers is called.
     */
    @Override
    protected void initData() {
        mPresenter.getInvitedUsers();
        showBottomSheet();
    }

    @Override
    protected void initView(View rootView) {
        // super must run first, since it sets up mRvList and the other base views used below.
        super.initView(rootView);
        // Stops the RecyclerView from handing its scrolls on to nested-scroll parents such as the
        // sheet.
        mRvList.setNestedScrollingEnabled(false);
        // Works here because the presenter was injected in onCreate, which runs before the view is
        // built.
        updateTipsText();
        bottomSheetBehavior = BottomSheetBehavior.from(mRelativeLayout);
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        RxView.clicks(mIvCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        RxView.clicks(mFlContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onContainerClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        this.bottomSheetCallback = bottomSheetCallback;
    }

    public void showBottomSheet() {
        showContainer();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void showContainer() {
        mFlContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Tapping the shadow hides the comment view after the base handling.
     */
    @Override
    protected void onShadowViewClick() {
        super.onShadowViewClick();
        showCommentView(false);
    }

}
