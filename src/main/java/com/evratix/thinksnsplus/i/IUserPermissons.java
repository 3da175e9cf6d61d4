package com.evratix.thinksnsplus.i;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import java.util.List;

/**
 * @Describe 在这里定义权限规则
 */
public interface IUserPermissons {
    /**
     * These strings are the permission keys that implementations compare against the current
     * user's granted permissions, so each value must match the server's naming exactly, including
     * the bracketed prefix and spacing.
     */
    String KOWN_ADMIN = "knowledge:admin";
    String MALL_ADMIN = "mall:admin";
    /**
     * Keys in the "[scope] Action" form are distinct from the "module:admin" form above; keep both
     * formats as they are, since a check with a reformatted key will simply never match.
     */
    String DISABLEDUSER = "[user] Disabled User";
    String PUSHTOCATEGORY = "[feed] Push To Category";
    String DELETEFEED = "[feed] Delete Feed";
    String DELETECOMMENT = "[comment] Delete Comment";
    /**
     * Circle deletion reuses the feed-topic key rather than a circle-specific one, so granting
     * "[feed] Delete Feed Topic" also governs circles.
     */
    String DELETECIRCLE = "[feed] Delete Feed Topic";
    /**
     * Backs the question-and-answer topic management permission even though its scope prefix is
     * "[feed]".
     */
    String QA_TOPIC_MANAGE = "[feed] Manage Theme";

    /**
     * 可禁用用户权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canDisableUser();

    /**
     * 可操作分类权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canPushToCategory();

    /**
     * 可删除动态权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canDeleteFeed();

    /**
     * 可删除评论权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canDeleteComment();

    /**
     * 用户是否已认证
     *
     * @return true 表示是，false 不是
     */
    boolean userIsVerified(UserInfoBean userInfoBean);

    /**
     * 可发起圈子权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canCreatCircle();

    /**
     * 可发布商品权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canSendGoods();

    /**
     * 是否有商城管理员权限
     *
     * @return true 表示是，false 不是
     */
    boolean hasShopAdmin();

    /**
     * 可在该圈子发布的权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canCirclePublishPermission(CircleListBean circleListBean);

    /**
     * 可创建问答话题权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canCreateQATopic();

    /**
     * 可删除圈子权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canDeleteCircle();

    /**
     * 可管理问答话题权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canManageQATopic(Long topicId);

    /**
     * 可设置圈子发布权限
     *
     * @return true 表示可以，false 不可以
     */
    boolean canSetCirclePublishPermission();

    /**
     * 删除圈子
     */
    void deleteCircle(Context context, Long circleId);

    /**
     * 删除评论
     */
    void deleteComment(Context context, Long commentId);

    /**
     * 将动态从分类中移除
     */
    void deleteFeedToCategory(Context context, Long feedId, Long categoryId);

    /**
     * 禁用用户
     */
    void diableUser(Context context, Long userId, BackgroundTaskHandler.OnNetResponseCallBack callBack);

    /**
     * 将动态推送到分类
     */
    void pushFeedToCategory(Context context, Long feedId, List<Long> addCategoryIds, List<Long> removeCategoryIds,
            BackgroundTaskHandler.OnNetResponseCallBack callBack);

    /**
     * 系统是否设置为只能在圈子中发布动态
     *
     * @return true 表示是，false 不是
     */
    boolean systemSetOnlyCircleCanPublishDynamic();
}
