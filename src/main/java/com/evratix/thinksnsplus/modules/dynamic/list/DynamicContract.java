package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * A list of posts of one type, such as the reviews of a goods item.
 */
public interface DynamicContract {
    /**
     * The view gives the type and the goods item that the presenter's request filters by.
     */
    interface View extends ITSListView<DynamicDetailBean, Presenter> {
        /** The list's type: "goods_comment" for the reviews of a goods item. */
        String getDynamicType();

        /** The goods item whose reviews a "goods_comment" list shows. */
        Long getCommodityId();
    }

    /**
     * This adds nothing to the list presenter.
     */
    interface Presenter extends ITSListPresenter<DynamicDetailBean> {
    }
}
