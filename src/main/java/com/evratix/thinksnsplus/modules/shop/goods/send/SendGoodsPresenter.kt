/*
 * Loads goods categories for the publishing screen from ShopRepository, replaces the locally
 * stored categories with the result and hands the list to the view. The subscription is registered
 * through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

@FragmentScoped
class SendGoodsPresenter @Inject
constructor(rootView: SendGoodsContract.View) : AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl


    override fun getGoodsCategory() {
        addSubscrebe(mShopRepository.getGoodsCategories()
            .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                override fun onSuccess(data: List<GoodsCategoriesBean>) {
                    // The table is cleared before saving, so the local store holds only the latest
                    // fetched list rather than a merge, and the view gets that same list.
                    mGoodsCategoriesBeanGreenDao.clearTable()
                    mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                    mRootView.updateGoodsCategories(data)
                }
            }))
    }
}
