/*
 * Runs the points recharge screen: it shows the ratio, rule and yuan choices from an
 * IntegrationConfigBean, and it passes the chosen channel and typed amount to the presenter. The
 * config comes from the activity's intent when the caller passed one. Otherwise it comes from
 * presenter.loadConfig, which answers through updateConfig. The sure button stays disabled until
 * updateConfig has stored the config, because the choice listener and recharge both read it.
 * Tapping a choice copies its yuan value into the input, so the parsed input text is what gets
 * sent.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.modules.wallet.WalletPay;
import com.evratix.thinksnsplus.widget.chooseview.SingleChooseView;

import java.util.ArrayList;
import java.util.List;

/** Buying points: an amount in yuan (a choice or typed in) at the ratio of the settings, and the way to pay. */
public class IntegrationRechargeFragment extends TSFragment<IntegrationRechargeContract.Presenter> implements IntegrationRechargeContract.View {
    @BindView(R.id.tv_recharge_ratio)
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
    @BindView(R.id.choose_view)
    SingleChooseView mChooseView;
    @BindView(R.id.ll_recharge_choose_money_item)
    LinearLayout mLlRechargeChooseMoneyItem;
    @BindView(R.id.ll_wxpay)
    LinearLayout mLlWxPay;
    @BindView(R.id.v_pay_spacing)
    View vPaySpacing;
    @BindView(R.id.ll_alipay)
    LinearLayout mLlAliPay;
    @BindView(R.id.ck_wxpay)
    TextView mCkWxPay;
    @BindView(R.id.ck_alipay)
    TextView mCkAliPay;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.bt_sure)
    Button mBtSure;

    /**
     * Null until updateConfig runs; after that it holds the limits and options that the presenter
     * checks against.
     */
    private IntegrationConfigBean mConfig;
    /**
     * Null until a pay row is tapped; the presenter answers a null channel with an error message
     * instead of paying.
     */
    private String mChannel;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_recharge;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTvToolbarCenter.setText(getString(R.string.integration_recharge_format, mPresenter.getGoldName()));
        mTvToolbarLeft.setOnClickListener(v -> requireActivity().finish());
        mLlAliPay.setOnClickListener(v -> choosePayStyle(WalletPay.CHANNEL_ALIPAY));
        mLlWxPay.setOnClickListener(v -> choosePayStyle(WalletPay.CHANNEL_WECHAT));
        // The choice position indexes the same array updateConfig labelled. For options {6, 30},
        // position 1 writes "30" into the input, and a negative position leaves the typed text
        // alone.
        mChooseView.setOnItemChooseChangeListener(position -> {
            if (position >= 0) {
                mEtInput.setText(String.valueOf(mConfig.getRecharge_options()[position]));
            }
        });
        mBtSure.setOnClickListener(v -> mPresenter.recharge(mConfig, mChannel, parseAmount()));
        mBtSure.setEnabled(false);
        // The withdrawal screen opens this one with its config, which skips the network fetch.
        IntegrationConfigBean config = (IntegrationConfigBean) requireActivity().getIntent()
                .getSerializableExtra(IntegrationRechargeActivity.BUNDLE_CONFIG);
        if (config == null) {
            mPresenter.loadConfig();
        } else {
            updateConfig(config);
        }
    }

    @Override
    public void updateConfig(IntegrationConfigBean config) {
        mConfig = config;
        // The ratio and the gold name fill the format string.
        mTvMineIntegration.setText(getString(R.string.integration_recharge_ratio, config.getRatio(), mPresenter.getGoldName()));
        mTvRechargeRule.setText(config.getRule());
        List<String> options = new ArrayList<>();
        // One label is added per option in array order, so list positions match the indices read
        // back by the choice listener.
        for (int yuan : config.getRecharge_options()) {
            options.add(getString(R.string.wallet_yuan_format, yuan));
        }
        mChooseView.setData(options);
        mBtSure.setEnabled(true);
    }

    /**
     * Returns 0 for empty or unparsable text; "12.5" gives 12.5, and "abc" gives 0.
     */
    private double parseAmount() {
        try {
            return TextUtils.isEmpty(mEtInput.getText()) ? 0 : Double.parseDouble(mEtInput.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void choosePayStyle(String channel) {
        mChannel = channel;
        // Only the chosen channel's mark shows, and INVISIBLE keeps the other mark's space so the
        // rows do not shift.
        mCkAliPay.setVisibility(WalletPay.CHANNEL_ALIPAY.equals(channel) ? View.VISIBLE : View.INVISIBLE);
        mCkWxPay.setVisibility(WalletPay.CHANNEL_WECHAT.equals(channel) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Activity getCurrentActivity() {
        // getActivity returns null while the fragment is detached.
        return getActivity();
    }
}
