/*
 * Runs the reward screen. The arguments bundle holds the rewarded user, the reward type and an
 * optional source id, and the getters read these from the bundle on every call. The title uses the
 * user's name, and the tip shows the viewer's wallet balance. An AmountChooser links 1, 5 and 10
 * yuan buttons with the input. The bottom button sends a money reward, while the right toolbar
 * text opens a gift popup whose selection goes to rewardGifts. A success message finishes the
 * activity.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.wallet.AmountChooser;
import com.evratix.thinksnsplus.widget.popwindow.RewardPopWindwow;

/** Rewarding a user: an amount of money (three choices or typed in, in yuan), or gifts from the toolbar's right. */
public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View {
    /** The kind of a reward given to the user themselves. */
    public static final String TYPE_USER = "user";
    /**
     * Bundle keys for the arguments passed to newInstance; the getters below read them back.
     */
    static final String BUNDLE_USER = "reward_user";
    static final String BUNDLE_TYPE = "reward_type";
    static final String BUNDLE_SOURCE_ID = "reward_source_id";
    /**
     * Yuan values given in order to the three radio buttons.
     */
    private static final int[] AMOUNTS = {1, 5, 10};

    @BindView(R.id.ll_recharge_choose_money_item)
    LinearLayout mLlRechargeChooseMoneyItem;
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rb_three)
    RadioButton mRbThree;
    @BindView(R.id.rb_days_group)
    RadioGroup mRbDaysGroup;
    @BindView(R.id.tv_choose_tip)
    TextView mTvChooseTip;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.bt_top)
    TextView mBtTop;
    @BindView(R.id.tv_custom_money)
    TextView mCustomMoney;

    private AmountChooser mAmountChooser;
    /**
     * Rebuilt on every right-toolbar tap and kept so the sure callback can hide it.
     */
    private RewardPopWindwow mGiftPopup;

    public static RewardFragment newInstance(Bundle bundle) {
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected String setCenterTitle() {
        // Needs the user argument already present, since the title is built from its name.
        return getString(R.string.reward_format, getRewardUser().getName());
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.reward_gifts);
    }

    @Override
    protected void setRightClick() {
        mGiftPopup = RewardPopWindwow.builder().goldName(mPresenter.getGoldName()).with(requireActivity())
                .backgroundAlpha(0.8f).setOnSureClickListener(gifts -> {
                    // The popup is hidden before the gifts go to the presenter.
                    mGiftPopup.hide();
                    mPresenter.rewardGifts(gifts);
                }).build();
        mGiftPopup.show();
    }

    @Override
    protected void initView(View rootView) {
        UserInfoBean me = AppApplication.getMyUserInfo();
        // With no logged-in user or no wallet the balance counts as 0; the tip shows it converted
        // with ConvertUtils.fen2yuan.
        long balance = me == null || me.getWallet() == null ? 0 : me.getWallet().getBalance();
        mTvChooseTip.setText(getString(R.string.reward_choose_tip, ConvertUtils.fen2yuan(balance)));
        mCustomMoney.setText(R.string.recharge_custom_money);
        mBtTop.setText(R.string.reward);
        // The button turns on only while the chooser reports an amount above 0.
        mAmountChooser = new AmountChooser(mRbDaysGroup, new RadioButton[]{mRbOne, mRbTwo, mRbThree}, AMOUNTS, mEtInput,
                () -> mBtTop.setEnabled(mAmountChooser.getAmount() > 0));
        // The button starts off, since no amount has been chosen or typed yet.
        mBtTop.setEnabled(false);
        mBtTop.setOnClickListener(v -> mPresenter.reward(mAmountChooser.getAmount()));
    }

    @Override
    public UserInfoBean getRewardUser() {
        return (UserInfoBean) getArguments().getSerializable(BUNDLE_USER);
    }

    @Override
    public String getRewardType() {
        return getArguments().getString(BUNDLE_TYPE);
    }

    @Override
    public Long getSourceId() {
        // Boxed so that a missing key returns null, which marks a reward to the user rather than
        // to an item.
        return (Long) getArguments().getSerializable(BUNDLE_SOURCE_ID);
    }

    @Override
    public void rewardSuccess(String message) {
        showMessage(message);
        // The screen closes once the reward has gone through.
        requireActivity().finish();
    }
}
