package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;

import java.util.List;

public interface EditUserTagContract {
    /**
     * updateTags may arrive twice for one load: first from the tables, then after the server
     * answers.
     */
    interface View extends IBaseView<Presenter> {
        /** The site's tags by category and the user's own. */
        void updateTags(List<TagCategoryBean> categories, List<UserTagBean> myTags);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Shows the kept tags, then the server's. */
        void getAllTags();

        /**
         * The user's tags are reloaded from the server afterwards, not edited locally.
         */
        void addTag(UserTagBean tag);

        void deleteTag(UserTagBean tag);
    }
}
