/*
 * Shows goods in a tabbed pager with one list page per category and an "all" page first. initData
 * asks ShopRepository for the categories. On success the category list is rebuilt and populateTabs
 * builds titles and one GoodsListFragment per category from it, then rebinds the tab bar and the
 * pager adapter. On failure the pager is hidden and mIvDelete is shown, and tapping it repeats the
 * request. categories, titles and mFragmentList stay in step by index, so pager position n always
 * means categories[n].
 */
package com.evratix.thinksnsplus.modules.shop.goods.container

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.data.source.repository.SystemRepository
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.search.SearchGoodsContainerActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription

/**
 * @Describe 商品容器
 */
open class GoodsContainerViewPagerFragment : TSViewPagerFragment<GoodsListContract.Presenter>() {

    companion object {
        fun newInstance(): GoodsContainerViewPagerFragment =
                GoodsContainerViewPagerFragment()
    }

    @BindView(R.id.tv_goods_conainer_toolbar_left)
    lateinit var mTvGoodsConainerToolbarLeft: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_center)
    lateinit var mTvGoodsConainerToolbarCenter: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_right)
    lateinit var mTvGoodsConainerToolbarRight: TextView

    @BindView(R.id.fragment_goods_search_edittext)
    lateinit var mFragmentGoodsSearchEdittext: DeleteEditText
    @BindView(R.id.fragment_goods_search_cancle)
    lateinit var mFragmentGoodsSearchCancle: TextView
    @BindView(R.id.iv_delete)
    lateinit var mIvDelete: ImageView


    /**
     * Index 0 is always the local "all" entry from addAllCategory, and server categories follow it
     * in the order they were received.
     */
    protected val categories = ArrayList<GoodsCategoriesBean>()
    protected val titles = ArrayList<String>()
    /**
     * Clears the list and seeds it with an "all" entry marked as chosen, so the first tab starts
     * selected. With three server categories the result is four tabs.
     */
    private fun addAllCategory() {
        val bean = GoodsCategoriesBean().apply {
            name = getString(R.string.goods_type_all)
            isChoosed = true
        }
        categories.clear()
        categories.add(bean)
    }

    /**
     * Only categories are rebuilt here; populateTabs rebuilds titles and mFragmentList from them.
     */
    private fun updateCategories(data: List<GoodsCategoriesBean>) {
        // Resetting first keeps repeated loads, such as retries, from adding the same categories
        // twice.
        addAllCategory()
        this.categories.addAll(data)
        populateTabs()
    }
    protected fun requestGoodsCategories() {
        // Each call cancels and replaces the held subscription, so onDestroyView unsubscribes the
        // only pending request.
        subscription?.unsubscribe()
        subscription = mShopRepository.goodsCategories
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        // Error path: the pager is hidden and mIvDelete is shown as the retry
                        // control. onFailure below does the same.
                        mVpFragment.visibility = View.INVISIBLE
                        mIvDelete.visibility = View.VISIBLE
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mVpFragment.visibility = View.INVISIBLE
                        mIvDelete.visibility = View.VISIBLE
                    }

                    override fun onSuccess(data: List<GoodsCategoriesBean>) {
                        // Visibility is set before the tabs are rebuilt, which reverses any
                        // earlier error state.
                        mVpFragment.visibility = View.VISIBLE
                        mIvDelete.visibility = View.INVISIBLE
                        updateCategories(data)
                    }
                })
    }

    /**
     * Returns the same list instance that populateTabs later clears and refills, so it is empty
     * until categories arrive.
     */
    override fun initTitles(): ArrayList<String> = titles
    override fun initData() {
        requestGoodsCategories()
    }

    override fun initFragments(): MutableList<Fragment> {
        // Creates the list lazily and returns the shared instance, because populateTabs clears and
        // refills it in place.
        if (mFragmentList == null) mFragmentList = mutableListOf()
        return mFragmentList
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Fills mShopRepository, which requestGoodsCategories reads.
        AppApplication.AppComponentHolder.getAppComponent().inject(this)
        // The `!!` throws if the fragment has no context at this point.
        mTvGoodsConainerToolbarCenter.text = getString(R.string.buy_goods_fomart, SystemRepository.getGoldName(context!!.applicationContext))
        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Clears every flag and then sets only the selected one, so exactly one category
                // is chosen. This relies on tab order matching the categories order.
                categories.forEach {
                    it.isChoosed = false
                }
                categories[position].isChoosed = true
            }

        })
        // throttleFirst ignores repeat taps within one second, and bindToLifecycle ends each click
        // stream with the fragment lifecycle.
        RxView.clicks(mTvGoodsConainerToolbarLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe { _onToolbarLeftClick() }
        RxView.clicks(mFragmentGoodsSearchCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe { _onSearchCancelClick() }
        RxView.clicks(mIvDelete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe { _onDeleteClick() }
        RxView.clicks(mTvGoodsConainerToolbarRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe { _onToolbarRightClick() }

    }

    open fun populateTabs() {
        titles.clear()
        mFragmentList.clear()
        categories.forEach {
            titles.add(it.name)
            mFragmentList.add(GoodsListFragment.newInstance(it))
        }
        // The tab bar and the adapter get the same titles, and the adapter receives an array copy.
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
        // With more than two tabs, every other page stays alive. For example, 5 titles give a
        // limit of 4, so all five lists are kept. With one or two tabs the limit is 1.
        mVpFragment.offscreenPageLimit = if (titles.size > 2) titles.size - 1 else 1
    }

    private fun _onToolbarLeftClick() {
        mActivity.finish()
    }

    /**
     * Cancel in the search bar closes the screen, the same as the left toolbar button.
     */
    private fun _onSearchCancelClick() {
        mActivity.finish()
    }
    private fun _onDeleteClick() {
        // Retries the category load after a failure.
        requestGoodsCategories()
    }

    private fun _onToolbarRightClick() {
        // Opens the separate goods search screen.
        startActivity(Intent(mActivity, SearchGoodsContainerActivity::class.java))
    }

    open fun doNothing() {

    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_goods_list_viewpager

    override fun getOffsetPage(): Int = 1

    override fun getTabChoosedTextSize(): Int = R.dimen.size_icon_assist

    @Inject
    lateinit var mShopRepository: ShopRepository
    private var subscription: Subscription? = null

    override fun setDefaultTabLineHeight(): Int = 0

    override fun getstatusbarAndToolbarHeight(): Int = 0

    override fun showToolbar(): Boolean = false

    override fun setUseSatusbar(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Unsubscribes only if the request is still active, so a finished or already cancelled
        // load is left alone.
        if (subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
    }
}
