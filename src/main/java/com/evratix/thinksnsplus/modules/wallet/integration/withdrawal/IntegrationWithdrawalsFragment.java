/*
 * Runs the points withdrawal screen. It reads the config from the activity's intent and shows the
 * ratio, rule, limits and current balance. As the user types, it shows what the amount is worth in
 * yuan. The sure button passes the parsed whole points to the presenter. On success it clears the
 * input and redraws the balance. The right toolbar text opens the details screen, and the balance
 * text opens the recharge screen with this same config.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.modules.wallet.integration.detail.IntegrationDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;

/** Cashing points: the amount, its worth in yuan at the settings' ratio, the limits and the balance. */
public class IntegrationWithdrawalsFragment extends TSFragment<IntegrationWithdrawalsContract.Presenter> implements IntegrationWithdrawalsContract.View {
    @BindView(R.id.tv_ratio)
    TextView mTvMineIntegration;
    @BindView(R.id.tv_recharge_rule)
    TextView mTvRechargeRule;
    @BindView(R.id.tv_toolbar_center)
    TextView mTvToolbarCenter;
    @BindView(R.id.tv_toolbar_left)
    TextView mTvToolbarLeft;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.bt_sure)
    TextView mBtSure;
    @BindView(R.id.tv_input_tip1)
    TextView mTvInputTip1;
    @BindView(R.id.tv_input_tip2)
    TextView mTvInputTip2;
    @BindView(R.id.tv_integration_balance_recharge)
    TextView mTvIntegrationBalanceRecharge;

    private IntegrationConfigBean mConfig;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_withdrawals;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        String goldName = mPresenter.getGoldName();
        // Read before any text is set, since the ratio, rule and limits below all come from it.
        mConfig = (IntegrationConfigBean) requireActivity().getIntent().getSerializableExtra(IntegrationWithdrawalsActivity.BUNDLE_CONFIG);
        mTvToolbarCenter.setText(getString(R.string.integration_withdrawals_format, goldName));
        mTvToolbarRight.setText(R.string.integration_withdrawals_detail);
        mTvToolbarLeft.setOnClickListener(v -> requireActivity().finish());
        mTvToolbarRight.setOnClickListener(v -> startActivity(new Intent(getActivity(), IntegrationDetailActivity.class)));
        mTvMineIntegration.setText(getString(R.string.integration_withdrawals_ratio, mConfig.getRatio(), goldName));
        mTvRechargeRule.setText(mConfig.getRule());
        mTvInputTip1.setText(getString(R.string.integration_withdrawals_limits, mConfig.getCash_min(), mConfig.getCash_max(), goldName));
        // Passing the config lets the recharge screen skip its own fetch.
        mTvIntegrationBalanceRecharge.setOnClickListener(v -> IntegrationRechargeActivity.start(getContext(), mConfig));
        // Worth is points divided by the ratio; with ratio 100, typing 250 shows 2.5. textChanges
        // also emits the current text on subscription, so the tip starts at 0. A ratio of 0 gives
        // NaN or Infinity rather than an exception, because the division is in double.
        RxTextView.textChanges(mEtInput).subscribe(s -> mTvInputTip2.setText(getString(R.string.integration_withdrawals_worth,
                getAmount() / (double) mConfig.getRatio())));
        mBtSure.setOnClickListener(v -> mPresenter.withdraw(mConfig, getAmount()));
        showBalance();
    }

    /**
     * Only whole points parse: "12.5", letters, or values past the long range give 0.
     */
    private long getAmount() {
        try {
            return TextUtils.isEmpty(mEtInput.getText()) ? 0 : Long.parseLong(mEtInput.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showBalance() {
        // Reads the score held by AppApplication at the moment of the call.
        mTvIntegrationBalanceRecharge.setText(getString(R.string.integration_withdrawals_balance, AppApplication.getUserScore(), mPresenter.getGoldName()));
    }

    @Override
    public void withdrawalsSuccess(String message) {
        showSnackSuccessMessage(message);
        // Clearing the input fires textChanges, so the worth tip drops back to 0 as well.
        mEtInput.setText("");
        showBalance();
    }
}
