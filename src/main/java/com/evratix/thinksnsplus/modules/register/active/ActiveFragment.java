/*
 * Shows the account activation screen: a background image and a button labelled with the
 * activation fee, which opens a payment-method popup and hands the chosen channel and amount to
 * the presenter. initData reads the launch type, asks the presenter whether the account is already
 * active, and loads the fee and wallet settings from the presenter's system config. Presenter
 * callbacks drive the rest. When a success prompt times out, when the presenter reports the
 * account active, or when back is pressed, startSwitchActivity leaves the screen. It goes to the
 * home screen after registration and to the previous screen otherwise.
 */
package com.evratix.thinksnsplus.modules.register.active;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class ActiveFragment extends TSFragment<ActiveContract.Presenter> implements ActiveContract.View {

    /**
     * Launch types read from the bundleTypeKey argument; only TYPE_REGISTER changes where
     * startSwitchActivity goes.
     */
    public static final int TYPE_REGISTER = 0;
    public static final int TYPE_OTHER = 1;

    /**
     * Argument key under which the caller passes TYPE_REGISTER or TYPE_OTHER.
     */
    public static final String bundleTypeKey = "bundle_type";
    public static final String integrationConfigKey = "integrationConfig";

    @BindView(R.id.iv_bac)
    ImageView mIvBac;
    @BindView(com.ichinaceo.app.R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(com.zycx.video.R.id.rl_toolbar)
    View mRlToolbar;

    /**
     * Activation fee read from the active config in initData; it labels the button and, through
     * PayConfig.realCurrencyYuan2Fen, becomes the order amount.
     */
    private double money;
    private String activeUrl;
    /**
     * Set by the popup selection handlers just before requestPayOrder switches on it; it stays
     * null until the user picks a channel.
     */
    private String payOrderType;

    /**
     * Built on the first pay click and reused after that, so the payment items reflect the wallet
     * config as it was at that first click.
     */
    private ActionPopupWindow popupWindow;
    private SystemConfigBean systemConfig;
    private SystemConfigBean.WalletConfigBean walletConfig;
    /**
     * Defaults to TYPE_OTHER, so a missing argument bundle or key means "return to the previous
     * screen".
     */
    private int bundleType = TYPE_OTHER;

    private void initClickListeners() {
        // throttleFirst passes the first tap and drops any further taps in the next second, so a
        // double tap cannot start two orders; bindToLifecycle ends each subscription with the
        // fragment's lifecycle.
        RxView.clicks(mTvSure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::onPayButtonClick);
        RxView.clicks(mIvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::onBackButtonClick);
    }

    private void showPayPopup() {
        // Copies the configured recharge types; with none configured the list stays empty, which
        // selects the recharge_disallow item below.
        List<String> types = new ArrayList<>();
        if (walletConfig.getRecharge().getTypes() != null) {
            types.addAll(Arrays.asList(walletConfig.getRecharge().getTypes()));
        }

        if (popupWindow != null) {
            popupWindow.show();
        } else {
            // Item 2 gets the Alipay label when types contains "alipay", item 3 the WeChat label
            // when it contains "wechat" or "wx", and item 4 the disallow text only when the list
            // is empty; the rest get an empty string. Example: types {"wx"} gives only the WeChat
            // label.
            popupWindow = ActionPopupWindow.builder()
                    .item2Str(types.contains("alipay") ? getString(R.string.choose_pay_style_formart,
                            getString(R.string.alipay))
                            : "")
                    .item3Str((types.contains("wechat") || types.contains("wx"))
                            ? getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
                            : "")
                    .item4Str(types.size() == 0 ? getString(R.string.recharge_disallow) : "")
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item2ClickListener(this::onAlipaySelected)
                    .item3ClickListener(this::onWechatSelected)
                    .bottomClickListener(this::onCancelSelected)
                    .build();
            popupWindow.show();
        }
    }

    /**
     * 标题栏高度计算
     */
    private void initToolbarHeight() {
        // Height is the toolbar dimension plus the status bar height, and that status bar height
        // also becomes the top padding so the toolbar content sits below the status bar; e.g. 144
        // px plus 72 px gives 216 px with 72 px top padding.
        mRlToolbar.getLayoutParams().height =
                getResources().getDimensionPixelOffset(R.dimen.toolbar_height)
                        + DeviceUtils.getStatuBarHeight(mActivity);
        mRlToolbar.setPadding(mRlToolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity), mRlToolbar.getPaddingRight(), mRlToolbar.getPaddingBottom());
    }

    /**
     * 支付按钮点击事件
     */
    private void onPayButtonClick(Void v) {
        showPayPopup();
    }

    private void onBackButtonClick(Void v) {
        setLeftClick();
    }

    /**
     * 支付宝支付选择事件
     */
    private void onAlipaySelected() {
        // This string must match a case in requestPayOrder, and it is also sent to the presenter
        // as the order channel.
        payOrderType = "AlipayOrder";
        popupWindow.hide();
        requestPayOrder();
    }

    /**
     * 微信支付选择
     */
    private void onWechatSelected() {
        payOrderType = "WechatOrder";
        popupWindow.hide();
        requestPayOrder();
    }

    /**
     * 取消支付选择
     */
    private void onCancelSelected() {
        popupWindow.hide();
    }

    public static ActiveFragment newInstance(Bundle bundle) {
        ActiveFragment fragment = new ActiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        startSwitchActivity();
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int getstatusbarAndToolbarHeight() {
        return 0;
    }

    @Override
    protected boolean setStatusbarGrey() {
        return false;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected int setToolBarBackgroud() {
        return android.R.color.transparent;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    /**
     * Goes through the activity's back handling (super), so the toolbar back arrow and the hardware
     * back key behave the same.
     */
    @Override
    protected void setLeftClick() {
        super.setLeftClick();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_active;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        initToolbarHeight();
        initClickListeners();
    }

    @Override
    protected void initData() {
        super.initData();
        // The launch type has to be read before checkActiveState, because an already active
        // account makes the presenter call startSwitchActivity, which branches on bundleType.
        if (getArguments() != null) {
            bundleType = getArguments().getInt(bundleTypeKey, TYPE_OTHER);
        }
        if (mPresenter != null) {
            mPresenter.checkActiveState();
        }
        systemConfig = mPresenter.getSystemConfigBean();
        walletConfig = systemConfig.getWallet();
        money = systemConfig.getActive_config().getActive_money();
        // With no app_activate entry an empty path is loaded, and the error fallback, plain white,
        // fills the background.
        Glide.with(getContext())
                .load(systemConfig.getApp_activate() == null ? "" : systemConfig.getApp_activate().getImage())
                .error(R.color.white)
                .into(mIvBac);
        // 只去掉末尾的 ".0"
        String moneyText = String.valueOf(money);
        // Example: 30.0 gives "30.0" and becomes "30", while 30.5 stays "30.5". From 10^7 up
        // Double.toString uses exponent form such as "1.0E7", which this check leaves as it is.
        if (moneyText.endsWith(".0")) {
            moneyText = moneyText.substring(0, moneyText.length() - 2);
        }
        mTvSure.setText(getString(R.string.active_des_with_money, moneyText));
    }

    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt, String message) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Only a success prompt, with the fragment still attached, refreshes the activation info
        // and leaves the screen; other prompts just dismiss and keep the user here to retry.
        if (getActivity() != null && Prompt.SUCCESS == prompt) {
            mPresenter.getUserActiveInfoFromServer();
            startSwitchActivity();
        }
    }

    @Override
    public void startSwitchActivity() {
        //注册返回首页，其他返回上一个界面
        if (bundleType == TYPE_REGISTER) {
            // Register flow: every other activity is finished, then the home screen opens with
            // register_reward set and this activity finishes too, leaving home as the only screen.
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            Intent intent = new Intent(getContext(), HomeActivity.class);
            intent.putExtra("register_reward", true);
            startActivity(intent);
            mActivity.finish();
        } else {
            mActivity.finish();
        }
    }

    @Override
    public double getMoney() {
        return money;
    }

    @NotNull
    @Override
    public Activity getCurrentActivity() {
        // The presenter hands this activity to the Alipay PayTask.
        return mActivity;
    }

    /**
     * 请求支付订单
     */
    private void requestPayOrder() {
        // payOrderType must be set first, because switching on a null String throws
        // NullPointerException. Both cases pass the same value as the channel and convert the fee
        // with PayConfig.realCurrencyYuan2Fen.
        switch (payOrderType) {
            case "AlipayOrder":
                mPresenter.getAliPayStr(payOrderType, PayConfig.realCurrencyYuan2Fen(money));
                break;
            case "WechatOrder":
                mPresenter.getWXPayStr(payOrderType, PayConfig.realCurrencyYuan2Fen(money));
                break;
            default:
        }


    }
}
