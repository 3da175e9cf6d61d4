package com.evratix.thinksnsplus.modules.kownledge.list.buyed;

import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract;

/** The knowledge items the signed-in user bought. */
public interface KownledgeBuyedContract {
    /**
     * Adds nothing, so the list view and presenter rules apply unchanged.
     */
    interface View extends KownledgeListContract.View {
    }

    interface Presenter extends KownledgeListContract.Presenter {
    }
}
