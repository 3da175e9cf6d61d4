package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.IUserPermissons;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import java.util.List;

/**
 * The permission rules. A user may do what the permission keys the server granted them allow
 * (UserInfoBean.getPermissions()); who may publish knowledge, goods, circles and Q&A topics is the
 * site config's choice (SystemConfigBean.getPermission(): "all" signed-in users, "verified" users or
 * "admin"s holding the area's admin key), and so are the price rules of knowledge and goods.
 */
public class TSUerPerMissonUtil implements IUserPermissons {
    public static final String PUBLISH_ALL = "all", PUBLISH_VERIFIED = "verified", PUBLISH_ADMIN = "admin";
    public static final String PRICE_POLICY_BOTH = "both";
    /**
     * One shared instance. It keeps no state, and the user and config are read anew on each call.
     */
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Null when no one is signed in.
     */
    private static UserInfoBean me() {
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        return auth == null ? null : auth.getUser();
    }

    private static SystemConfigBean.PermissionConfigBean config() {
        SystemConfigBean.PermissionConfigBean config = AppApplication.AppComponentHolder.getAppComponent().systemRepository()
                .getAppConfigInfoFromLocal().getPermission();
        // A missing permission block becomes a fresh default object, so the getters below are
        // never called on null.
        return config == null ? new SystemConfigBean.PermissionConfigBean() : config;
    }

    /** Whether the signed-in user holds the permission key. */
    public boolean hasPermission(String key) {
        UserInfoBean me = me();
        List<String> permissions = me == null ? null : me.getPermissions();
        // False when signed out or when the user has no key list.
        return permissions != null && permissions.contains(key);
    }

    /** Whether the signed-in user may publish under the rule; holders of the admin key always may. */
    private boolean canPublish(SystemConfigBean.AreaRuleBean rule, String adminKey) {
        if (me() == null) {
            return false;
        }
        // A missing rule or publish value counts as "all". Any other value, "admin" included, lets
        // only holders of the admin key publish.
        String publish = rule == null || rule.getPublish() == null ? PUBLISH_ALL : rule.getPublish();
        // && binds tighter than ||, so verification matters only under "verified".
        return hasPermission(adminKey) || PUBLISH_ALL.equals(publish) || PUBLISH_VERIFIED.equals(publish) && userIsVerified(me());
    }

    public boolean canPublishKnowledge() {
        return canPublish(config().getKnowledge(), KOWN_ADMIN);
    }

    @Override
    public boolean canSendGoods() {
        return canPublish(config().getMall(), MALL_ADMIN);
    }

    @Override
    public boolean hasShopAdmin() {
        return hasPermission(MALL_ADMIN);
    }

    /** "price" (money only), "score" (points only) or "both". */
    public String getKnowledgePricePolicy() {
        return pricePolicy(config().getKnowledge());
    }

    public String getGoodsPricePolicy() {
        return pricePolicy(config().getMall());
    }

    private static String pricePolicy(SystemConfigBean.AreaRuleBean rule) {
        // With no rule or no policy, both money and points prices are allowed.
        return rule == null || rule.getPrice_policy() == null ? PRICE_POLICY_BOTH : rule.getPrice_policy();
    }

    /** With both prices, the points price of an item must reach its money price (fen) in points. */
    public float getPublishKonwledgeMinScore(int priceFen) {
        return minScore(config().getKnowledge(), priceFen);
    }

    public float getPublishGoodsMinScore(int priceFen) {
        return minScore(config().getMall(), priceFen);
    }

    private static float minScore(SystemConfigBean.AreaRuleBean rule, int priceFen) {
        // The money price in yuan times the ratio: 1250 fen at ratio 10 needs 125 points. With no
        // rule there is no minimum (0).
        return rule == null ? 0 : priceFen / 100f * rule.getMin_score_ratio();
    }

    @Override
    public boolean canDisableUser() {
        return hasPermission(DISABLEDUSER);
    }

    @Override
    public boolean canPushToCategory() {
        return hasPermission(PUSHTOCATEGORY);
    }

    @Override
    public boolean canDeleteFeed() {
        return hasPermission(DELETEFEED);
    }

    @Override
    public boolean canDeleteComment() {
        return hasPermission(DELETECOMMENT);
    }

    @Override
    public boolean userIsVerified(UserInfoBean userInfoBean) {
        // Verified means having a verification record at all, whatever it holds.
        return userInfoBean != null && userInfoBean.getVerified() != null;
    }

    @Override
    public boolean canCreatCircle() {
        // Creating a circle uses the DELETECIRCLE key as its admin key.
        return canPublish(config().getCircle(), DELETECIRCLE);
    }

    /** In a circle its creator and the circle admins may publish. */
    @Override
    public boolean canCirclePublishPermission(CircleListBean circleListBean) {
        UserInfoBean me = me();
        // A holder of DELETECIRCLE may publish in any circle, not only the ones they created.
        return me != null && circleListBean != null && (me.getUser_id().equals(circleListBean.getCreator_user_id())
                || hasPermission(DELETECIRCLE));
    }

    @Override
    public boolean canCreateQATopic() {
        return canPublish(config().getQa_topic(), QA_TOPIC_MANAGE);
    }

    @Override
    public boolean canDeleteCircle() {
        return hasPermission(DELETECIRCLE);
    }

    @Override
    public boolean canManageQATopic(Long topicId) {
        return hasPermission(QA_TOPIC_MANAGE);
    }

    @Override
    public boolean canSetCirclePublishPermission() {
        return hasPermission(DELETECIRCLE);
    }

    @Override
    public boolean systemSetOnlyCircleCanPublishDynamic() {
        // With no permission block this is the default object's value.
        return config().isFeed_only_in_circle();
    }

    // The admin actions belong to the feed, comment, circle and user areas, which hand them to the server; no
    // screen calls them yet.

    private static UnsupportedOperationException notHere(String action) {
        // Each admin action below throws at once, so a call fails loudly and sends nothing.
        return new UnsupportedOperationException(action + " is not handed to the server here");
    }

    @Override
    public void deleteCircle(Context context, Long circleId) {
        throw notHere("deleteCircle");
    }

    @Override
    public void deleteComment(Context context, Long commentId) {
        throw notHere("deleteComment");
    }

    @Override
    public void deleteFeedToCategory(Context context, Long feedId, Long categoryId) {
        throw notHere("deleteFeedToCategory");
    }

    @Override
    public void diableUser(Context context, Long userId, BackgroundTaskHandler.OnNetResponseCallBack callBack) {
        throw notHere("diableUser");
    }

    @Override
    public void pushFeedToCategory(Context context, Long feedId, List<Long> addCategoryIds, List<Long> removeCategoryIds,
            BackgroundTaskHandler.OnNetResponseCallBack callBack) {
        throw notHere("pushFeedToCategory");
    }
}
