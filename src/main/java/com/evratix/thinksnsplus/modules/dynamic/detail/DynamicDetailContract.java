package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

public interface DynamicDetailContract {
    /** The post over its comments. */
    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The post as last shown, which may be unpublished.
         */
        DynamicDetailBean getCurrentDynamic();

        /**
         * Replaces the shown post and redraws the header.
         */
        void updateDynamic(DynamicDetailBean dynamic);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        /** The adverts of the detail page's space, from the cached advert spaces. */
        List<RealAdvertListBean> getDetailAdverts();

        /**
         * Sends a like or an unlike for the current post.
         */
        void handleLike();

        void sendComment(String text);

        /** Sends a post that was not sent again. */
        void sendAgain();
    }
}
