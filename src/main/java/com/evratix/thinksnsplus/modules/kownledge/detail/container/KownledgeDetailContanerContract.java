package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * The detail of a knowledge item: load it (or learn it was deleted), delete, collect, follow its author,
 * publish a draft, pin it on top of all or of its category.
 */
public interface KownledgeDetailContanerContract {
    interface View extends IBaseView<Presenter> {
        void kownledgeHasBeDeleted();

        void updateFollowState();

        void updateCollection(boolean isCollected);

        /**
         * The relations to load with the item, as a comma-separated list. The detail page asks for
         * "author,category".
         */
        String getWithExtras();

        /** Shows the loaded item; read only for others than its author, and once it has chapters. */
        void updateCurrentKownledge(KownledgeBean data, boolean isReadOnly);

        /**
         * Redraws the fields from the item. It keeps the last read-only flag and does not add the
         * chapter list.
         */
        void updateCurrentKownledgeData(KownledgeBean data);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The detail page passes whether the user holds the knowledge admin permission.
         */
        void deleteKownledge(KownledgeBean kownledgeBean, boolean mallAdmin);

        void doCollect(KownledgeBean kownledgeBean);

        void getCurrentKownledgeDetail(KownledgeBean data);

        void handleUserFollowState(UserInfoBean userInfo);

        void publishKown(KownledgeBean kownledgeBean);

        /**
         * The detail page passes true when the item is already pinned, and false otherwise.
         */
        void topAllOrCancel(boolean topToAll, KownledgeBean kownledgeBean);

        /**
         * The detail page passes true when the item is already pinned in its category.
         */
        void topClassifyOrCancel(boolean topToClassify, KownledgeBean kownledgeBean);
    }
}
