/*
 * Runs the wallet recharge screen. An AmountChooser links three radio buttons and the input box,
 * and it calls updateSure whenever the amount changes. The pay channel is picked from a popup.
 * updateSure enables the recharge button only when a channel is set and the amount is above zero.
 * The click passes the channel and the chooser's amount to the presenter, which does no further
 * checks.
 */
package com.evratix.thinksnsplus.modules.wallet.recharge;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.wallet.AmountChooser;
import com.evratix.thinksnsplus.modules.wallet.WalletPay;

/** Recharging the wallet: an amount (three choices or typed in, in yuan) and the way to pay. */
public class RechargeFragment extends TSFragment<RechargeContract.Presenter> implements RechargeContract.View {
    /**
     * Yuan values given to the radio buttons in order: the first button is 10, the second 50 and
     * the third 100.
     */
    private static final int[] AMOUNTS = {10, 50, 100};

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
    @BindView(R.id.bt_recharge_style)
    CombinationButton mBtRechargeStyle;
    @BindView(R.id.bt_top)
    TextView mBtTop;
    @BindView(R.id.tv_custom_money)
    TextView mCustomMoney;

    private AmountChooser mAmountChooser;
    /**
     * Null until a popup item is picked, which keeps the button disabled.
     */
    private String mChannel;
    private ActionPopupWindow mPayStylePopup;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet_recharge);
    }

    @Override
    protected void initView(View rootView) {
        mTvChooseTip.setText(R.string.recharge_choose_tip);
        mCustomMoney.setText(R.string.recharge_custom_money);
        mBtTop.setText(R.string.wallet_recharge);
        mBtRechargeStyle.setRightText(getString(R.string.recharge_choose_style));
        // The chooser receives updateSure as its change callback, so the button's state follows
        // every amount change.
        mAmountChooser = new AmountChooser(mRbDaysGroup, new RadioButton[]{mRbOne, mRbTwo, mRbThree}, AMOUNTS, mEtInput, this::updateSure);
        mBtRechargeStyle.setOnClickListener(v -> showPayStyle());
        mBtTop.setOnClickListener(v -> mPresenter.recharge(mChannel, mAmountChooser.getAmount()));
        // The first check disables the button, because no channel has been picked yet.
        updateSure();
    }

    private void showPayStyle() {
        // A new popup is built on each tap; it is stored in the field so the item and cancel
        // callbacks can hide that same popup.
        mPayStylePopup = ActionPopupWindow.builder().with(requireActivity())
                .item1Str(getString(R.string.alipay)).item1ClickListener(() -> choosePayStyle(WalletPay.CHANNEL_ALIPAY, R.string.alipay))
                .item2Str(getString(R.string.wxpay)).item2ClickListener(() -> choosePayStyle(WalletPay.CHANNEL_WECHAT, R.string.wxpay))
                .bottomStr(getString(R.string.base_cancel)).bottomClickListener(() -> mPayStylePopup.hide())
                .backgroundAlpha(0.8f).build();
        mPayStylePopup.show();
    }

    private void choosePayStyle(String channel, int name) {
        mPayStylePopup.hide();
        mChannel = channel;
        // The chosen channel's name replaces the prompt on the style button.
        mBtRechargeStyle.setRightText(getString(name));
        updateSure();
    }

    private void updateSure() {
        // With Alipay picked and an empty input the button stays off; with 50 chosen it turns on.
        mBtTop.setEnabled(mChannel != null && mAmountChooser.getAmount() > 0);
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }
}
