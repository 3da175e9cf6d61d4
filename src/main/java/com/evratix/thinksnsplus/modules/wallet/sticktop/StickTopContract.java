package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/** Paying points to pin an item on top for some days. */
public interface StickTopContract {
    interface View extends IBaseView<Presenter> {
        /** The kind of the item pinned (e.g. "user", "feed"). */
        String getType();

        /**
         * 0 when the starting intent carried no id.
         */
        long getSourceId();

        /**
         * Receives the server's first message on success; the fragment then closes the screen.
         */
        void topSuccess(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        /** Pins the view's item for days days at amount points a day. */
        void stickTop(int days, long amount);
    }
}
