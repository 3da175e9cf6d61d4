/*
 * Supplies the address list to the fragment. There is no cache, so a cache request at once reports
 * null to the view. A network request loads the addresses from userInfoRepository and reports
 * success or error back to the view. maxId is not used, and insertOrUpdateData stores nothing and
 * returns false.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

@FragmentScoped
class GoodsAddressListPresenter @Inject constructor(rootView: GoodsAddressListContract.View) : AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {
    /**
     * The null result is passed with the same isLoadMore flag, so the view handles it as an empty
     * cache hit.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        addSubscrebe(
                userInfoRepository.getGoodsAddress()
                        .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                            override fun onSuccess(data: List<GoodsAddressBean>) {
                                mRootView.onNetResponseSuccess(data, isLoadMore)
                            }

                            // A server failure reports a null throwable to the view, while an
                            // exception passes its throwable through; both keep the isLoadMore
                            // flag.
                            override fun onFailure(message: String?, code: Int) {
                                super.onFailure(message, code)
                                mRootView.onResponseError(null, isLoadMore)
                            }

                            override fun onException(throwable: Throwable?) {
                                super.onException(throwable)
                                mRootView.onResponseError(throwable, isLoadMore)
                            }
                        })
        )
    }

    override fun insertOrUpdateData(data: List<GoodsAddressBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }


}
