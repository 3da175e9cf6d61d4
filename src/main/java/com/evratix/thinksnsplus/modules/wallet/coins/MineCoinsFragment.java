/*
 * Shows the balance and three actions. Each action sends a tag to checkIntegrationConfig, and when
 * the presenter has the points settings it calls integrationConfigCallBack with the same tag,
 * which opens recharge or withdraw or shows the rule text. The balance comes from updateUserInfo,
 * asked for on every onResume and on the refresh icon, and arrives in updateBalance. The toolbar
 * is the layout's own, with the presenter's gold name in the title and in the unit label.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.withdrawal.IntegrationWithdrawalsActivity;

/**
 * My coins (points): the balance with recharge and withdraw; the rules button (tag 4) shows the rules,
 * which the presenter chooses (the coin tasks, or the points rule).
 */
public class MineCoinsFragment extends TSFragment<MineIntegrationContract.Presenter> implements MineIntegrationContract.View {
    /**
     * Tags go through the presenter and come back unchanged. Only 1 and 2 are tested, so any other
     * value, 4 included, ends in the rule tip.
     */
    static final int TAG_RECHARGE = 1;
    static final int TAG_WITHDRAW = 2;
    static final int TAG_RULE = 4;

    @BindView(R.id.tv_toolbar_center)
    TextView mTvToolbarCenter;
    @BindView(R.id.tv_toolbar_left)
    TextView mTvToolbarLeft;
    @BindView(R.id.iv_refresh)
    ImageView mIvRefresh;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.tv_account_unit)
    TextView mTvAccountUnit;
    @BindView(R.id.tv_mine_money)
    TextView mTvMineMoney;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_withdraw)
    TextView mTvWithdraw;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_mine_coins;
    }

    @Override
    protected boolean showToolbar() {
        // The base toolbar is hidden because the layout carries its own, bound above; its left
        // text closes the activity.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTvToolbarCenter.setText(getString(R.string.mine_coins_format, mPresenter.getGoldName()));
        mTvAccountUnit.setText(mPresenter.getGoldName());
        mTvToolbarRight.setText(R.string.coins_rules);
        mTvToolbarLeft.setOnClickListener(v -> requireActivity().finish());
        // All three actions pass isNeedTip true, so a loading message shows while the settings
        // load.
        mTvToolbarRight.setOnClickListener(v -> mPresenter.checkIntegrationConfig(TAG_RULE, true));
        mTvRecharge.setOnClickListener(v -> mPresenter.checkIntegrationConfig(TAG_RECHARGE, true));
        mTvWithdraw.setOnClickListener(v -> mPresenter.checkIntegrationConfig(TAG_WITHDRAW, true));
        mIvRefresh.setOnClickListener(v -> mPresenter.updateUserInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the balance each time the page comes back to the front, for example after the
        // recharge or withdraw screen closes.
        mPresenter.updateUserInfo();
    }

    @Override
    public void updateBalance(UserInfoBean user) {
        // A user with no currency shows 0. Otherwise the sum is shown as text; for example, a sum
        // of 150 shows "150".
        mTvMineMoney.setText(String.valueOf(user.getCurrency() == null ? 0 : user.getCurrency().getSum()));
    }

    @Override
    public void integrationConfigCallBack(IntegrationConfigBean config, int tag) {
        // Chooses by tag: 1 opens recharge and 2 opens withdraw, both with the loaded settings.
        // Every other tag shows config.getRule() in the audit tip popup.
        if (tag == TAG_RECHARGE) {
            IntegrationRechargeActivity.start(getContext(), config);
        } else if (tag == TAG_WITHDRAW) {
            IntegrationWithdrawalsActivity.start(getContext(), config);
        } else {
            showAuditTipPopupWindow(config.getRule());
        }
    }
}
