/*
 * Hosts the knowledge category pager: getFragment supplies a new
 * KownledgeContainerViewPagerFragment, while componentInject and onInitialized do nothing here,
 * since the fragment injects its own dependencies.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

/**
 * @Describe 知识库 list
 */
class KownledgeContainerActivity:TSActivity<KownledgeListPresenter  ,KownledgeContainerViewPagerFragment>() {

    fun onInitialized() {
    }

    override fun getFragment(): KownledgeContainerViewPagerFragment  = KownledgeContainerViewPagerFragment.newInstance()

    override fun componentInject() {
    }
}
