/*
 * Hosts the knowledge search screen: the activity's body is a new
 * SearchKownContainerViewPagerFragment, and it injects no dependencies of its own.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

/**
 * 搜索知识
 */
class SearchKownContainerActivity : TSActivity<KownledgeListPresenter, SearchKownContainerViewPagerFragment>() {

    /**
     * Left empty, so this activity adds no injection step.
     */
    override fun componentInject() {

    }

    override fun getFragment(): SearchKownContainerViewPagerFragment {
        return SearchKownContainerViewPagerFragment.create()
    }
}
