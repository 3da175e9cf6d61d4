/*
 * Fetches express companies for the search screen. With an empty keyword it requests page 1 sorted
 * by usage count and also hands the result back as the hot list. With a keyword it searches
 * without a page, offsetting by the number of rows the view already shows. Any request still
 * running is cancelled before a new one starts.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

@FragmentScoped
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) : AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {

  private var subscription: Subscription? = null

  @Inject
  lateinit var mShopRepository: ShopRepository

  override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    mRootView.onCacheResponseSuccess(null, isLoadMore)
  }

  override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
    if (subscription != null && !subscription!!.isUnsubscribed) {
      subscription!!.unsubscribe()
    }
    // Offset example: a keyword search showing 20 rows, with any maxId other than 0 (null
    // included), sends 20. A refresh with maxId 0, or an empty keyword, sends 0.
    var lastItemMaxId = 0L
    if (maxId != 0L) {
      if (!TextUtils.isEmpty(mRootView.getSearchKeyWords())) {
        lastItemMaxId = mRootView.getListDatas().size.toLong()
      }
    }
    // page is non-null exactly when the keyword is empty, and onSuccess relies on this to decide
    // whether the result is the hot list.
    val page = if (TextUtils.isEmpty(mRootView.getSearchKeyWords())) CompanyListFragment.DEFAULT_PAGE else null

    subscription = mShopRepository
        .getExpressCompanies(page,mRootView.getSearchKeyWords(), lastItemMaxId, TSListFragment.DEFAULT_PAGE_SIZE, CompanyListFragment.ORDER_BY_USAGES_COUNT, null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseSubscribeForV2<List<ExpressCompany>>() {
          override fun onException(throwable: Throwable) {
            mRootView.onResponseError(throwable, isLoadMore)
          }

          // A failure shows the server message, then ends the load with the same isLoadMore flag
          // that onException passes.
          override fun onFailure(message: String, code: Int) {
            mRootView.showMessage(message)
            mRootView.onResponseError(null, isLoadMore)
          }

          override fun onSuccess(data: List<ExpressCompany>) {
            if (page != null) {
              mRootView.setHotCompanyList(data)
            }
            mRootView.onNetResponseSuccess(data, isLoadMore)
          }
        })
    addSubscrebe(subscription)
  }

  override fun insertOrUpdateData(data: List<ExpressCompany>, isLoadMore: Boolean): Boolean {
    return false
  }

  override fun setUserVisibleHint(visibility: Boolean) {

  }

}
