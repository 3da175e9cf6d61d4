/*
 * Hosts the express company search list. The fragment injects its own presenter, so
 * componentInject here has nothing to do.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import com.evratix.baseproject.base.TSActivity

class CompanyListActivity : TSActivity<CompanyListPresenter, CompanyListFragment>() {

  override fun getFragment(): CompanyListFragment {
    return CompanyListFragment.newInstance(intent.extras)
  }

  override fun componentInject() {

  }
}
