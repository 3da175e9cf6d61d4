/*
 * Builds the mine tab's list of entries from the signed-in auth. A guest (no auth, or an auth
 * without a user) gets a welcome line and a single login entry. A signed-in user gets their name
 * and entries for profile, wallet, shop, settings, QR code, friend search and knowledge orders.
 * Some entries are added only when a condition holds: account activation when the stored active
 * info says the account is not active, and the sales or all-orders views according to the user's
 * permissions. Each entry either names an activity to open or runs its own click handler.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.content.Intent;

import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.modules.edit_userinfo.UserInfoActivity;
import com.evratix.thinksnsplus.modules.home.HomePageFragment;
import com.evratix.thinksnsplus.i.IUserPermissons;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.exchange.ExchangeOrderContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListActivity;
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment;
import com.evratix.thinksnsplus.modules.kownledge.order.sale.SaledOrderContainerActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;
import com.evratix.thinksnsplus.modules.home.mine.mycode.MyCodeActivity;
import com.evratix.thinksnsplus.modules.home.mine.scan.ScanCodeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.personal_center.portrait.HeadPortraitViewActivity;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationActivity;
import com.evratix.thinksnsplus.modules.wallet.recharge.RechargeActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopActivity;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.modules.register.active.ActiveActivity;
import com.evratix.thinksnsplus.modules.register.active.ActiveFragment;
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsCollectActivity;
import com.evratix.thinksnsplus.modules.shop.goods.paied.MineOrderContainerActivity;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;
import com.evratix.thinksnsplus.modules.settings.new_msg_tip.NewMsgTipSettingActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

/**
 * The mine tab: the signed-in user and the entries to their wallet, orders, profile and settings.
 */
public class MineFragment extends HomePageFragment {
    @Override
    protected String setCenterTitle() {
        return getString(R.string.mine);
    }

    @Override
    protected void initData() {
        // The auth is read once here. The sticky-top entry below captures this object, so it uses
        // the user id as it was when the list was built.
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        // Guest path: the return keeps every account entry out, so the list holds only the login
        // entry.
        if (auth == null || auth.getUser() == null) {
            mTvPageContent.setText(R.string.home_welcome_tourist);
            addEntry(R.string.login, LoginActivity.class);
            return;
        }
        mTvPageContent.setText(auth.getUser().getName());
        addEntry(R.string.user_info_edit, UserInfoActivity.class);
        addEntry(R.string.user_info_avatar, HeadPortraitViewActivity.class);
        addEntry(R.string.wallet_bill, BillActivity.class);
        addEntry(R.string.wallet_recharge, RechargeActivity.class);
        addEntry(R.string.mine_coins, MineCoinsActivity.class);
        addEntry(R.string.mine_integration, MineIntegrationActivity.class);
        addEntry(R.string.mine_orders, MineOrderContainerActivity.class);
        addEntry(R.string.goods_collect_list, GoodsCollectActivity.class);
        addEntry(R.string.address_user_receive_des, GoodsAddressListActivity.class);
        addEntry(R.string.sticktop, v -> StickTopActivity.startSticTopActivity(getContext(), StickTopFragment.TYPE_USER, auth.getUser_id()));
        addEntry(R.string.bind_phone_title, v -> AccountBindActivity.start(getActivity(), true));
        addEntry(R.string.bind_email_title, v -> AccountBindActivity.start(getActivity(), false));
        addEntry(R.string.new_msg_tip_title, NewMsgTipSettingActivity.class);
        addEntry(R.string.invite_code_title, FillInviteCodeActivity.class);
        // A null active info adds no activation entry. Only a non-null value whose is_active
        // differs from 1 (for example 0) adds it.
        ActiveBean active = AppApplication.AppComponentHolder.getAppComponent().authRepository().getActiveInfo();
        if (active != null && active.getIs_active() != 1) {
            addEntry(R.string.active_title, v -> ActiveActivity.start(getActivity(), ActiveFragment.TYPE_OTHER));
        }
        addEntry(R.string.my_code, MyCodeActivity.class);
        addEntry(R.string.scan_code, ScanCodeActivity.class);
        addEntry(R.string.search_friends, SearchFriendsActivity.class);
        addEntry(R.string.kownledge_my_purchases, ExchangeOrderContainerActivity.class);
        TSUerPerMissonUtil permissions = TSUerPerMissonUtil.getInstance();
        // Either permission is enough for the sales list, so a user who can publish knowledge but
        // cannot send goods still gets it.
        if (permissions.canPublishKnowledge() || permissions.canSendGoods()) {
            addEntry(R.string.kownledge_my_sales, SaledOrderContainerActivity.class);
        }
        if (permissions.hasPermission(IUserPermissons.KOWN_ADMIN)) {
            // The all-orders entry opens the order message list with its user type extra set to
            // "admin".
            addEntry(R.string.kownledge_all_orders, v -> startActivity(new Intent(getActivity(), KownOrderMsgListActivity.class)
                    .putExtra(KownOrderMsgListFragment.BUNDLE_USER_TYPE, "admin")));
        }
        // Logout clears the stored auth first, then finishes every other activity, starts login
        // and finishes this one last. The current activity has to stay alive until the login
        // intent is built from it.
        addEntry(R.string.logout, v -> {
            AppApplication.AppComponentHolder.getAppComponent().authRepository().clearAuthBean();
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        });
    }
}
