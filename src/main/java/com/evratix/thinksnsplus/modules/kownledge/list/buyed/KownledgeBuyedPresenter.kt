package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter
import javax.inject.Inject

/** Pages of the knowledge items the signed-in user bought, from the server. */
@FragmentScoped
class KownledgeBuyedPresenter @Inject constructor(rootView: KownledgeBuyedContract.View) :
        KownledgeListPresenter(rootView), KownledgeBuyedContract.Presenter {
    /**
     * Every request, first page or load-more, asks the server only for bought items.
     */
    override val paidOnly = true
}
