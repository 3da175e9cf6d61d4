/*
 * Reuses the list screen for bought knowledge items, with its own toolbar title and no add tile.
 * It wires itself to a KownledgeBuyedPresenter through its own Dagger component.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment

/** The knowledge items the signed-in user bought, as cards; tapping one opens its detail. */
class KownledgeBuyedFragment : KownledgeListFragment(), KownledgeBuyedContract.View {

    /**
     * Builds a fresh component on each call, passes this fragment in as the view, and has the
     * component put the presenter into it.
     */
    override fun componentInject() {
        DaggerKownledgeBuyedPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeBuyedPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun showToolbar() = true

    override fun setCenterTitle(): String = getString(R.string.kownledge_buyed)

    override fun showAddTile() = false
}
