/*
 * Loads the areas under the view's current parent id and hands them to the view through
 * `ListSubscriber`. No cache is used: the cache answer is always null, and `insertOrUpdateData`
 * stores nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.ListSubscriber
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View) :
        AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {
    /**
     * Holds the latest load so the next request can unsubscribe it.
     */
    private var subscription: Subscription? = null

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A new level's load replaces the pending one, so a late answer shows no other level.
        subscription?.unsubscribe()
        subscription = userInfoRepository.getAreas(mRootView.getParentId()).subscribe(ListSubscriber(mRootView, isLoadMore))
        // Also registered with the base presenter, so it is released along with the presenter's
        // other subscriptions.
        addSubscrebe(subscription)
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<BaseAddressBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
