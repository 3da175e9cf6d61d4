/*
 * Runs a goods search on top of the category pager. A history list fills the container frame until
 * a keyword arrives, either from the keyboard's search action or from a tapped history entry. The
 * first search hides the history and, if no category pages exist yet, requests the categories;
 * populateTabs then builds one list page per category and replays the stored keyword. Later
 * searches go straight to every page that implements GoodsListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

class SearchGoodsContainerViewPagerFragment : GoodsContainerViewPagerFragment(), IHistoryCententClickListener {

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    override fun getBodyLayoutId(): Int = R.layout.fragment_search_goods_list_viewpager

    override fun initData() {
    }

    /**
     * Holds the last non-empty keyword so populateTabs can apply it once the category pages are
     * built after the asynchronous request.
     */
    private var searchText:String? = ""

    private fun doSearch(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        searchText = keyword
        mHistoryFrame.setVisibility(View.GONE)
        // An empty page list means the categories have not loaded yet, so the keyword is delivered
        // later by populateTabs instead of being dropped.
        if (mFragmentList.isEmpty()) {
            requestGoodsCategories()
        } else {
            dispatchSearch(keyword!!)
        }
    }

    private fun dispatchSearch(keyword: String) {
        for (fragment in mFragmentList) {
            if (fragment is GoodsListContract.View) {
                fragment.doSearch(keyword)
            }
        }
    }

    // 添加历史记录
    private fun addHistoryFragment() {
        val historyFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS)
        historyFragment.setHistoryContentClickListener(this)
        ActivityUtils.addFragmentToActivity(activity!!.getSupportFragmentManager(),
            historyFragment, R.id.fragment_container)
    }

    /**
     * Only the IME search action with non-blank trimmed text starts a search, and the untrimmed
     * text is what gets searched.
     */
    private fun onEditorAction(event: TextViewEditorActionEvent) {
        // 当按了搜索之后关闭软键盘
        if (event.actionId() == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(
                mFragmentGoodsSearchEdittext.text.toString().trim())) {
            doSearch(mFragmentGoodsSearchEdittext.text.toString())
            DeviceUtils.hideSoftKeyboard(context, mFragmentGoodsSearchEdittext)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // The history fragment fills R.id.fragment_container and sends picked entries back to
        // onContentClick through this fragment as its listener.
        addHistoryFragment()

        RxTextView.editorActionEvents(mFragmentGoodsSearchEdittext)
            .subscribe { event -> this.onEditorAction(event) }
    }

    override fun populateTabs() {
        for (bean in categories) {
            titles.add(bean.getName())
            mFragmentList.add(GoodsListFragment.newInstance(bean, 3))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray<String>())
        // A limit of one less than the page count keeps every category page alive, so each one can
        // receive the keyword; with 4 categories the limit is 3.
        mVpFragment.setOffscreenPageLimit(titles.size - 1)
        // Replays the keyword that triggered the category request, because these pages were
        // created after doSearch had returned.
        dispatchSearch(searchText!!)
    }

    override fun onContentClick(content: String?) {
        // Null or empty history text is ignored; otherwise the field shows the text with the
        // cursor at its end before the search runs.
        if (content == null || (content != null && content.isEmpty())) {
            return
        }
        mFragmentGoodsSearchEdittext.setText(content)
        mFragmentGoodsSearchEdittext.setSelection(content.length)
        doSearch(content)
    }

    override fun doNothing() {
    }

    companion object {

        fun create(): SearchGoodsContainerViewPagerFragment {
            return SearchGoodsContainerViewPagerFragment()
        }
    }
}
