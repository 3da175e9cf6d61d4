package com.evratix.baseproject.base;

import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.IntegrationConfigBean;

import java.io.Serializable;
import java.util.List;

/** Server settings (Gson bean): wallet, activation and invitation. */
public class SystemConfigBean implements Serializable {
    /**
     * Field names are the JSON keys Gson fills, so renaming one leaves it null. A block missing
     * from the response stays null as well, so callers check each getter.
     */
    private WalletConfigBean wallet;
    private ActiveConfigBean active_config;
    private AppActivateBean app_activate;
    private InviteConfigBean invite;
    private SiteBean site;
    private PermissionConfigBean permission;
    /**
     * Null when the response has no gifts.
     */
    private List<GiftBean> gifts;
    /** The points settings (how many points one yuan buys). */
    private IntegrationConfigBean currency;

    public WalletConfigBean getWallet() {
        return wallet;
    }

    public ActiveConfigBean getActive_config() {
        return active_config;
    }

    public AppActivateBean getApp_activate() {
        return app_activate;
    }

    public InviteConfigBean getInvite() {
        return invite;
    }

    public SiteBean getSite() {
        return site;
    }

    public PermissionConfigBean getPermission() {
        return permission;
    }

    /** Who may publish in each area, and the price rules of knowledge and goods (TSUerPerMissonUtil). */
    public static class PermissionConfigBean implements Serializable {
        /**
         * Any area missing from the response is null.
         */
        private AreaRuleBean knowledge, mall, circle, qa_topic;
        /** Whether posts may only be published in circles. */
        private boolean feed_only_in_circle;

        public AreaRuleBean getKnowledge() {
            return knowledge;
        }

        public AreaRuleBean getMall() {
            return mall;
        }

        public AreaRuleBean getCircle() {
            return circle;
        }

        public AreaRuleBean getQa_topic() {
            return qa_topic;
        }

        public boolean isFeed_only_in_circle() {
            return feed_only_in_circle;
        }
    }

    /**
     * Each nested bean is Serializable too, because serializing the config serializes them along
     * with it.
     */
    public static class AreaRuleBean implements Serializable {
        /** "all" signed-in users, "verified" users or "admin"s. */
        private String publish;
        /** "price", "score" or "both". */
        private String price_policy;
        /** Points per yuan an item's points price must reach when it has both prices. */
        private float min_score_ratio;

        public String getPublish() {
            return publish;
        }

        public String getPrice_policy() {
            return price_policy;
        }

        public float getMin_score_ratio() {
            return min_score_ratio;
        }
    }

    public List<GiftBean> getGifts() {
        return gifts;
    }

    public IntegrationConfigBean getCurrency() {
        return currency;
    }

    public static class SiteBean implements Serializable {
        private GoldNameBean gold_name;

        public GoldNameBean getGold_name() {
            return gold_name;
        }
    }

    public static class GoldNameBean implements Serializable {
        /** The in-app currency's name. */
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class WalletConfigBean implements Serializable {
        private RechargeBean recharge;

        public RechargeBean getRecharge() {
            return recharge;
        }
    }

    public static class RechargeBean implements Serializable {
        /** Payment channels allowed for recharge, e.g. "alipay", "wx". */
        private String[] types;

        /**
         * Null when the response lists no channels.
         */
        public String[] getTypes() {
            return types;
        }
    }

    public static class ActiveConfigBean implements Serializable {
        /** Activation fee in yuan. */
        private double active_money;

        public double getActive_money() {
            return active_money;
        }
    }

    public static class AppActivateBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class InviteConfigBean implements Serializable {
        /**
         * Points for each side of an invitation; 0 when absent.
         */
        private int inviter_score;
        private int invitee_score;

        public int getInviter_score() {
            return inviter_score;
        }

        public int getInvitee_score() {
            return invitee_score;
        }
    }
}
