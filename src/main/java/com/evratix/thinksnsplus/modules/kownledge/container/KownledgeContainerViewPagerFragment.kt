/*
 * Shows knowledge content as one ViewPager tab per category, led by a local "all" tab, under a
 * search bar and toolbar. initData calls requestCategories, which loads categories from
 * mKownledgeRepository. On success, bindCategories rebuilds categories, and populateTabs then
 * rebuilds titles and mFragmentList in the same order, so index i in all three lists is the same
 * tab. On failure, the pager is hidden and mIvDelete is shown as a retry button. onPageSelected
 * keeps exactly one category flagged isChoosed, and onDestroyView cancels any pending request.
 */
package com.evratix.thinksnsplus.modules.kownledge.container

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
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.ActiveBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.kownledge.list.buyed.KownledgeBuyedActivity
import com.evratix.thinksnsplus.modules.kownledge.search.SearchKownContainerActivity
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscription

open class KownledgeContainerViewPagerFragment : TSViewPagerFragment<KownledgeListContract.Presenter>() {
    /**
     * Tab models in tab order. After any load, index 0 is the "all" entry, and onPageSelected
     * indexes this list directly by page position.
     */
    protected val categories = ArrayList<KownCategorysBean>()
    /**
     * Returned as the same instance by initTitles, so clearing and refilling it in populateTabs
     * changes what the base pager holds.
     */
    protected val titles: ArrayList<String> = ArrayList()
    /**
     * Only set by the inject call in initView. Because it is lateinit, requestCategories throws if
     * it runs before that call.
     */
    @Inject
    lateinit var mKownledgeRepository: KownledgeRepository


    companion object {
        fun newInstance() = KownledgeContainerViewPagerFragment()

    }

    /**
     * The current category request, shared between requestCategories and onDestroyView.
     */
    private var subscription: Subscription? = null


    @BindView(R.id.fragment_goods_search_cancle)
    lateinit var mFragmentGoodsSearchCancle: TextView

    @BindView(R.id.fragment_goods_search_edittext)
    lateinit var mFragmentGoodsSearchEdittext: DeleteEditText

    /**
     * Doubles as the retry control: it is visible only after a failed category load.
     */
    @BindView(R.id.iv_delete)
    lateinit var mIvDelete: ImageView

    //    ToolBar  Start
    @BindView(R.id.tv_goods_conainer_toolbar_left)
    lateinit var mTvGoodsConainerToolbarLeft: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_center)
    lateinit var mTvGoodsConainerToolbarCenter: TextView
    @BindView(R.id.tv_goods_conainer_toolbar_right)
    lateinit var mTvGoodsConainerToolbarRight: TextView

    @BindView(R.id.tv_goods_conainer_toolbar_right_text)
    lateinit var mTvGoodsConainerToolbarRightText: TextView


    /**
     * Clears before adding, so repeated loads never stack extra "all" tabs. The entry starts
     * chosen because page 0 is the one shown first.
     */
    private fun resetCategories() {
        val categoryAll = KownCategorysBean()
        categoryAll.name = getString(R.string.goods_type_all)
        categoryAll.isChoosed = true
        categories.clear()
        categories.add(categoryAll)

    }

    /**
     * Example: a server list of 3 categories gives 4 entries with "all" first. An empty list
     * leaves the single "all" tab.
     */
    private fun bindCategories(categoryList: List<KownCategorysBean>) {
        resetCategories()
        categories.addAll(categoryList)
        populateTabs()
    }

    /**
     * The activation state saved at sign-in; null for a guest, who then meets the permission check.
     */
    val activeBean: ActiveBean?
        get() = SharePreferenceUtils.getObject(context, "user_active") as ActiveBean?


    protected fun requestCategories() {

        // Kept so onDestroyView can cancel an in-flight request; a retry cancels the earlier one.
        subscription?.unsubscribe()
        subscription = mKownledgeRepository.knowledgeCategories
                .subscribe(object : BaseSubscribeForV2<List<KownCategorysBean>>() {


                    // The error and failure branches do the same thing: they hide the pager
                    // without releasing its layout space and reveal mIvDelete for a retry.
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mVpFragment.visibility = View.INVISIBLE
                        mIvDelete.visibility = View.VISIBLE
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mVpFragment.visibility = View.INVISIBLE
                        mIvDelete.visibility = View.VISIBLE
                    }


                    // Shows the pager again and hides the retry icon before the tabs are rebuilt.
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        mVpFragment.visibility = View.VISIBLE
                        mIvDelete.visibility = View.INVISIBLE
                        bindCategories(data)

                    }
                })
    }


    /**
     * This list stays empty until the first successful load fills it.
     */
    override fun initTitles(): ArrayList<String> {
        return titles
    }

    override fun initData() {
        requestCategories()
    }

    /**
     * Creates mFragmentList once and returns that same instance, which populateTabs later clears
     * and refills.
     */
    override fun initFragments(): MutableList<Fragment> {
        if (mFragmentList == null) mFragmentList = ArrayList<Fragment>()
        return mFragmentList

    }

    override fun setDefaultTabLineHeight(): Int {
        return 0
    }

    override fun getTabChoosedTextSize(): Int {
        return R.dimen.size_icon_assist
    }


    override fun showToolbar(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_kownledge_list_viewpager
    }

    /**
     * Injection runs right after the base setup, so mKownledgeRepository is set before any click
     * handler or request uses it.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        AppApplication.AppComponentHolder.getAppComponent().inject(this)

        (view?.findViewById<View>(R.id.iv_pub_kown) as ImageView).visibility = View.VISIBLE
        // The center title is the only toolbar text set in code here.
        mTvGoodsConainerToolbarCenter.text = getString(R.string.shop_school)


        mVpFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Clears every flag, then sets the one at position. This works because the tabs were
            // built from categories in the same order.
            override fun onPageSelected(position: Int) {
                for (bean in categories) {
                    bean.isChoosed = false
                }
                categories[position].isChoosed = true
            }
        })

        // Every click stream drops repeat taps within one second, and bindToLifecycle ends the
        // stream with the fragment.
        RxView.clicks(view?.findViewById<View>(R.id.iv_pub_kown)!!)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // An is_active of 0 opens the activation popup and stops there. A null
                    // activeBean, as for a guest, compares unequal to 0 and falls through to the
                    // permission check.
                    if (activeBean?.is_active == 0) {
                        showActivePop()
                        return@subscribe

                    }
                    // Permission is decided by TSUerPerMissonUtil. Users without it get a snackbar
                    // instead of the create screen.
                    if (TSUerPerMissonUtil.getInstance().canPublishKnowledge()) {
                        CreateKownledgeActivity.launch(mActivity, null)
                    } else {
                        showSnackErrorMessage(getString(R.string.you_have_no_permission_for_pub_kown))
                    }
                }

        // The left toolbar button and the search cancel button both close the hosting activity.
        RxView.clicks(mTvGoodsConainerToolbarLeft)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    mActivity.finish()
                }
        RxView.clicks(mFragmentGoodsSearchCancle)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    mActivity.finish()
                }

        // mIvDelete is shown when loading the categories fails and reloads them
        RxView.clicks(mIvDelete)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    requestCategories()
                }

        // The right icon opens knowledge search, and the right text opens the bought-items list.
        RxView.clicks(mTvGoodsConainerToolbarRight)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    startActivity(Intent(mActivity, SearchKownContainerActivity::class.java))
                }
        RxView.clicks(mTvGoodsConainerToolbarRightText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    KownledgeBuyedActivity.startKownledgeBuyedActivity(mActivity)
                }


    }


    /**
     * Cancelling here stops a late success or failure callback from changing visibility on views
     * that belong to the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }

    }

    override fun getOffsetPage(): Int {
        return 1
    }

    /**
     * Clears titles and mFragmentList and rebuilds them from categories, so tab positions stay in
     * step with categories after every successful load.
     */
    open fun populateTabs() {
        titles.clear()
        mFragmentList.clear()
        for (categorysBean in categories) {
            titles.add(categorysBean.name)
            mFragmentList.add(KownledgeListFragment.newInstance(categorysBean))
        }
        // The toolbar tabs are refreshed before the adapter gets the new fragments, and both use
        // the same titles array order.
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
        // Above two tabs, every other page stays in memory, so 5 titles give a limit of 4. With
        // one or two tabs the limit is 1, which with two tabs still keeps both pages.
        val offset = if (titles.size > 2) titles.size - 1 else 1
        mVpFragment.offscreenPageLimit = offset
    }

    /**
     * This is an open hook with no behavior in this class.
     */
    open fun onDataRefresh() {

    }

    /**
     * The status view, status bar and toolbar height offset are all switched off, and showToolbar
     * is false, because this layout supplies its own toolbar views bound above.
     */
    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun setUseSatusbar(): Boolean {
        return false
    }
}
