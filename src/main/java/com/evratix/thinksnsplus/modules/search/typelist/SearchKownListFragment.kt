/*
 * Shows knowledge search results through the knowledge list, with the cache and the automatic
 * first load disabled. Results are requested only when onEditChanged receives a new keyword. Each
 * successful network page then reports the current searchWords to the optional
 * ISearchSuceesListener.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

/**
 *
 * @Describe 知识搜索结果 列表
 */
class SearchKownListFragment : KownledgeListFragment(), ISearchListener {
    private var searchSuccessListener: ISearchSuceesListener? = null
    fun setSearchSuccessListener(isearchsuceeslistener: ISearchSuceesListener) {
        this.searchSuccessListener = isearchsuceeslistener
    }

    override fun onEditChanged(content: String?) {
        // An unchanged keyword returns early, so no second request is sent.
        if (content == searchWords) return
        searchWords = content
        // Depending on the refresh layout state's w flag, the reload either calls onRefresh
        // directly or goes through autoRefresh.
        if (mRefreshlayout.state.w) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    /**
     * Null means results are not limited to one category.
     */
    override fun getCurrenCategoryId(): Long? = null

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    /**
     * Left empty, so no cached knowledge items are shown for a search.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {}

    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun onNetResponseSuccess(data: MutableList<KownledgeBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Called after the base class has handled the data, on refresh and load-more alike.
        if (null != searchSuccessListener) searchSuccessListener!!.onSearchSucees(searchWords)
    }

    companion object {
        const val DEFAULT_TYPE = 3

        /**
         * The type is read back from bundle_page_type; it defaults to 3.
         */
        fun create(type: Int = DEFAULT_TYPE): SearchKownListFragment {
            val fragment = SearchKownListFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_page_type", type)
            fragment.arguments = bundle
            return fragment
        }

    }
}
