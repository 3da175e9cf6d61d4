package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;

/**
 * Reading a chapter: load it, delete or publish it (its author), share it, and record the reader's
 * position in their order of the knowledge item.
 */
public interface ChapterDetailContract {
    /** Implemented by a Fragment (sharing starts from its activity). */
    interface View extends IBaseView<Presenter> {
        void chapterHasBeDeleted();

        /**
         * True when the signed-in user is the author of the chapter's knowledge item.
         */
        boolean isAuthor();

        String getWithExtras();

        /** The reader's paid order of the chapter's knowledge item; null when there is none. */
        void getKownledgeOrderSuccess(KownledgeOrderBean order);

        ChapterBean getChapterBean();

        void onResponseError(Throwable throwable);

        /**
         * Replaces the shown chapter and updates the title, content and which actions show.
         */
        void updateCurrentChapterData(ChapterBean chapterBean);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The fragment passes whether the user holds the knowledge admin permission.
         */
        void deleteChapter(ChapterBean chapterBean, boolean mallAdmin);

        void getKownOrder(ChapterBean chapterBean);

        void publishChapter(ChapterBean chapterBean);

        /**
         * The bitmap may be null, and the fragment always passes null.
         */
        void share(ChapterBean chapterBean, Bitmap bitmap);

        /**
         * Records this chapter in the reader's order.
         */
        void updOrderChapterRead(KownledgeOrderBean kownledgeOrderBean);

        void updateCurrentChapter(ChapterBean chapterBean);
    }
}
