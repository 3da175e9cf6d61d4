/*
 * Shows goods in a two-column grid whose behaviour depends on a type read from the arguments:
 * default, collected, no-refresh or one user's goods. onCreate unpacks the arguments that
 * newInstance builds. initView then injects the presenter, either at once or on an IO thread, with
 * initData following on the main thread. The presenter's query getters are answered from the
 * category, searchWords, type and userId fields. A new search refreshes at once if the fragment is
 * visible, otherwise when it next becomes visible. For the owner, an id -1 placeholder is put
 * first on the first page.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import javax.inject.Inject

import org.simple.eventbus.ThreadMode

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class GoodsListFragment : TSListFragment<GoodsListContract.Presenter, GoodsBean>(), GoodsListContract.View, MultiItemTypeAdapter.OnItemClickListener {

    companion object {
        /**
         * Null category and userId are simply not stored, while type is always stored.
         */
        fun newInstance(
                goodsCategoriesBean: GoodsCategoriesBean? = null,
                type: Int = TYPE_DEFAULT,
                userId: Long? = null
        ): GoodsListFragment {
            val fragment = GoodsListFragment()
            val bundle = Bundle()
            goodsCategoriesBean?.let { bundle.putParcelable(BUNDLE_PAGE_CATEGORIES, it) }
            bundle.putInt(BUNDLE_PAGE_TYPE, type)
            userId?.let { bundle.putLong(BUNDLE_PAGE_KEY_USER, it) }
            fragment.arguments = bundle
            return fragment
        }

        // 类型
        const val TYPE_DEFAULT = 1
        // 收藏类型
        const val TYPE_COLLECT = 2
        // 不刷新数据
        const val TYPE_NO_REFRESH = 3
        // 用户商品类型
        const val TYPE_USER = 4

        const val BUNDLE_PAGE_CATEGORIES = "bundle_page_categories"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_PAGE_KEY_USER = "bundle_page_key_user"
    }

    @Inject
    lateinit var mGoodsListPresenter: GoodsListPresenter

    protected var category: GoodsCategoriesBean? = null
    var searchWords: String? = null // 搜索关键字
    /**
     * Compared in setUserVisibleHint so the same keywords do not trigger a second refresh.
     */
    private var lastSearchWords: String? = null // 上次刷新时的搜索关键字

    // 用户商品使用的id
    private var userId: Long? = null
    // 使用type
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            category = getParcelable<GoodsCategoriesBean>(BUNDLE_PAGE_CATEGORIES)
            // newInstance always stores a type, so the field default of 1 is replaced only by a
            // stored value.
            type = getInt(BUNDLE_PAGE_TYPE)
            // Bundle.getLong yields 0 when the key is absent, so whenever arguments exist userId
            // becomes 0 rather than staying null.
            userId = getLong(BUNDLE_PAGE_KEY_USER)
        }

    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        mRvList.setPadding(
                resources.getDimensionPixelOffset(R.dimen.spacing_mid), 0, 0, 0
        )
        // Synchronous injection happens only when autoLoadInitData holds. Otherwise injection runs
        // on an IO thread, and initData waits for it to complete, so mPresenter is set before any
        // loading.
        if (autoLoadInitData()) {
            DaggerGoodsListPresenterComponent.builder()
                    .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .setModule(GoodsListPresenterModule(this))
                    .build()
                    .inject(this)
        } else {
            // 在后台线程注入，完成后再加载数据
            Observable.create<Any> {
                DaggerGoodsListPresenterComponent.builder()
                        .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .setModule(GoodsListPresenterModule(this))
                        .build()
                        .inject(this)
                it.onCompleted()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            // Called on the main thread only after injection has completed.
                            initData()
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun onNext(any: Any) {
                        }
                    })
        }
    }

    override fun initData() {
        // No-refresh lists never load data through initData.
        if (TYPE_NO_REFRESH == type) {
            return
        }
        super.initData()
    }


    override fun autoLoadInitData(): Boolean {
        // True only for a non-user list whose category exists but has a null id; for example, a
        // category with id 5 gives false.
        return TYPE_USER != type && category != null && category!!.id == null
    }

    override fun isRefreshEnable(): Boolean {
        return TYPE_USER != type
    }

    override fun isLayzLoad(): Boolean {
        return TYPE_USER != type
    }

    override fun emptyViewEnableClick(): Boolean {
        return TYPE_USER != type
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return TYPE_NO_REFRESH != type
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return TYPE_NO_REFRESH != type
    }

    override fun sethasFixedSize(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, matching the LinearDecoration spacing below.
        return GridLayoutManager(context!!, 2)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Both gaps are 15dp, passed as the horizontal and vertical spacing.
        val horizontalSpace = ConvertUtils.dp2px(context!!, 15f)
        val verticalSpace = ConvertUtils.dp2px(context!!, 15f)
        return LinearDecoration(horizontalSpace, 0, 0, verticalSpace)
    }

    override fun updateGoodsCategories(list: List<GoodsCategoriesBean>) {
        super.updateGoodsCategories(list)
    }

    override fun getAdapter(): MultiItemTypeAdapter<GoodsBean> {
        val multiItemTypeAdapter = MultiItemTypeAdapter<GoodsBean>(context, mListDatas)
        // Two delegates are registered, so each item gets the view of whichever delegate matches
        // it.
        multiItemTypeAdapter.addItemViewDelegate(GoodsListItemViewDelegate(context!!))
        multiItemTypeAdapter.addItemViewDelegate(GoodsAddItemViewDelegate(context!!))
        multiItemTypeAdapter.setOnItemClickListener(this)
        return multiItemTypeAdapter
    }

    override fun getKeyWords(): String? {
        return searchWords
    }

    override fun getType(): Int {
        return type
    }

    override fun getCurrenCategoryId(): Long? {
        return category?.id
    }

    override fun setEmptView(): Int {
        var emptyImg = R.mipmap.img_default_nothing
        // Lists of one user's goods keep the default image but shift the image container up by
        // 180dp. Otherwise non-empty keywords switch to the search image.
        if (TYPE_USER == type) {
            (mEmptyView.imageContainerView.layoutParams as RelativeLayout.LayoutParams).let { params ->
                val moveDistance = ConvertUtils.dp2px(context!!, -180f)
                params.setMargins(
                        params.leftMargin,
                        moveDistance,
                        params.rightMargin,
                        params.bottomMargin
                )
            }
        } else if (!searchWords.isNullOrEmpty()) {
            emptyImg = R.mipmap.img_default_search
        }
        return emptyImg
    }

    override fun getUserId(): Long? {
        return if (TYPE_USER == type) {
            // Read again from the arguments rather than from the userId field, so an absent key
            // gives 0 here too.
            arguments?.getLong(BUNDLE_PAGE_KEY_USER)
        } else {
            null
        }
    }

    override fun getCollect(): String? {
        // Collected lists query with "only"; every other type uses the interface default "check".
        return if (TYPE_COLLECT == type) {
            "only"
        } else {
            super<GoodsListContract.View>.getCollect()
        }
    }

    /**
     * 是否是自己的商品
     * */
    fun isOwnUser(): Boolean {
        // userId is null only when the fragment had no arguments; otherwise it is compared with
        // the signed-in user's id.
        if (userId == null) return false
        return AppApplication.getMyUserId() == userId
    }

    override fun doSearch(str: String) {
        // Repeating the current keywords does nothing, which avoids a duplicate refresh.
        if (str == searchWords) return
        searchWords = str
        // While hidden, lastSearchWords is left behind so that setUserVisibleHint refreshes once
        // the fragment is shown.
        if (userVisibleHint) {
            autoRefresh(0)
            lastSearchWords = searchWords
        }
    }

    @org.simple.eventbus.Subscriber(mode = ThreadMode.MAIN, tag = "goods_list_refresh")
    fun updateGoodsList(str: String) {
        if (isOwnUser()) {
            mPresenter.requestNetData(mMaxId, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes only for non-empty keywords that differ from those at the last refresh.
        if (isVisibleToUser && !TextUtils.isEmpty(searchWords) && searchWords != lastSearchWords) {
            // 没有触发过刷新
            autoRefresh(0)
        }
    }

    override fun setUseSatusbar(): Boolean {
        return if (TYPE_USER == type) {
            true
        } else {
            super.setUseSatusbar()
        }
    }


    override fun onNetResponseSuccess(data: MutableList<GoodsBean>, isLoadMore: Boolean) {
        // For the owner's own list, an id -1 item is put into the received list at the front of a
        // fresh page, but never of a load-more page. onItemClick skips that id.
        if (isOwnUser() && !isLoadMore) {
            data.add(0, GoodsBean().apply { id = -1 })
        }
        super.onNetResponseSuccess(data, isLoadMore)
    }


    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // If handleActiveControl returns true, the click stops here.
        if (mPresenter.handleActiveControl()) return
        // Opens details for real goods only, not for the id -1 placeholder.
        if (mListDatas[position].id != -1L) {
            GoodsDetailActivity.start(mActivity, mListDatas[position])
        }
    }

    override fun onItemLongClick(
            view: View?,
            holder: RecyclerView.ViewHolder?,
            position: Int
    ): Boolean {
        // Long clicks are not consumed.
        return false
    }

    override fun onBackPressed() {
        // Back presses go through setLeftClick.
        setLeftClick()
    }
}
