/*
 * Ties the chapter list to the paged-list contracts with chapters as the items; the view also
 * exposes the knowledge item whose chapters are listed.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/** The chapters of a knowledge item. */
public interface ChapterListContract {
    interface View extends ITSListView<ChapterBean, Presenter> {
        KownledgeBean getKownledge();
    }

    interface Presenter extends ITSListPresenter<ChapterBean> {
    }
}
