package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.util.List;

/**
 * Creating or editing a knowledge item: the form's checks, the cover upload, saving a draft or
 * publishing, and the categories to choose from.
 */
public interface CreateKownledgeContract {
    /**
     * getModifyKownledge decides between edit and create. createOrEditSuccess reports which one
     * happened.
     */
    interface View extends IBaseView<Presenter> {
        /** The item being edited; null when a new one is created. */
        KownledgeBean getModifyKownledge();

        long getKownledgeId();

        void setKownledgeId(Long kownledgeId);

        void showCategoriesView(List<KownCategorysBean> categories);

        void createOrEditSuccess(boolean isEdit, KownledgeBean data);
    }

    interface Presenter extends IBaseTouristPresenter {
        void createKownledgeCategory(String name, int sort);

        void updateLocalKownledge(KownledgeBean kownledgeBean);

        /**
         * Price and score arrive as the form's raw text. The detail page reads status 0 as not
         * published.
         */
        void createOrModifyKownledge(String title, String subtitle, String desc, String price, String score, int categoryId,
                String cover, Boolean isNeedUpload, int status);

        void getCategories();
    }
}
