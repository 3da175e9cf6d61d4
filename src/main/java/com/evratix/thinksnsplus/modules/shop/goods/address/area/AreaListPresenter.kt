package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.ListSubscriber
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import javax.inject.Inject

@FragmentScoped
class AreaListPresenter @Inject constructor(rootView: AreaListContract.View) :
        AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is ignored. Each load asks for the whole level under the view's current parent.
        addSubscrebe(userInfoRepository.getAreas(mRootView.getParentId()).subscribe(ListSubscriber(mRootView, isLoadMore)))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache, so null is reported straight away.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Nothing is stored locally.
     */
    override fun insertOrUpdateData(data: List<BaseAddressBean>, isLoadMore: Boolean): Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
