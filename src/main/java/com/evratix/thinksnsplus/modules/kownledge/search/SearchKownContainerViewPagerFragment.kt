/*
 * Adds keyword search on top of the knowledge category pager it extends. A history list fills the
 * fragment container until a search is made. Picking a history entry and pressing the keyboard's
 * search action both end in doSearch, which hides the history and records the keyword. If no tabs
 * exist yet, the search requests the categories, and populateTabs later replays the stored keyword
 * into each new list. Otherwise the keyword is pushed straight to the existing list fragments.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment

/**
 * 搜索知识Fragment
 * 注意，一定是从 [KownledgeContainerViewPagerFragment] 继承而来
 */
class SearchKownContainerViewPagerFragment : KownledgeContainerViewPagerFragment(), IHistoryCententClickListener {

    // 历史记录
    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    /**
     * Last submitted keyword, kept so that tabs built after the categories load can be searched
     * with it. It starts as "", never null, so the !! in populateTabs holds.
     */
    private var searchKeyword: String? = ""

    override fun onContentClick(content: String?) {
        if (TextUtils.isEmpty(content)) return
        mFragmentGoodsSearchEdittext.setText(content)
        // Moves the cursor to the end of the inserted text; for example, a 5-character entry puts
        // it at index 5.
        mFragmentGoodsSearchEdittext.setSelection(content!!.length)
        doSearch(content)
    }

    override fun initData() {
    }

    /**
     * An empty word returns early, so the history stays visible and nothing is requested.
     */
    private fun doSearch(word: String) {
        if (TextUtils.isEmpty(word)) return
        searchKeyword = word
        mHistoryFrame.visibility = View.GONE
        // With no tabs yet, the search waits: populateTabs applies searchKeyword once the
        // categories arrive.
        if (mFragmentList.isEmpty()) {
            requestCategories()
        } else {
            searchInFragments(word)
        }
    }

    /**
     * Only fragments that implement KownledgeListContract.View receive the keyword; any others are
     * skipped.
     */
    private fun searchInFragments(word: String) {
        for (i in mFragmentList) {
            if (i is KownledgeListContract.View) {
                i.doSearch(word)
            }
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        addHistoryFragment()
        // Editor actions from the search box are routed to onEditorAction.
        RxTextView.editorActionEvents(mFragmentGoodsSearchEdittext)
                .subscribe { editorAction -> onEditorAction(editorAction) }
        // Hides the iv_pub_kown image that comes with the inherited layout.
        view!!.findViewById<ImageView>(R.id.iv_pub_kown)!!.visibility = View.GONE
    }

    private fun addHistoryFragment() {
        val history = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS)
        history.setHistoryContentClickListener(this)
        // The history goes into fragment_container, the same view bound to mHistoryFrame, so
        // hiding that frame hides the history.
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager, history, R.id.fragment_container)
    }

    /**
     * Builds one title and one KownledgeListFragment for each category, passing 3 as the second
     * argument, then binds them to the toolbar and the pager adapter.
     */
    override fun populateTabs() {
        for (keyInfo in categories) {
            titles.add(keyInfo.name)
            mFragmentList.add(KownledgeListFragment.create(keyInfo, 3))
        }
        mTsvToolbar.notifyDataSetChanged(titles)
        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
        // Keeps every other page alive; for example, 4 tabs give a limit of 3, so each list keeps
        // its results when the user swipes away.
        mVpFragment.offscreenPageLimit = titles.size - 1
        // Applies the keyword stored by doSearch to the lists just created.
        searchInFragments(searchKeyword!!)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_kown_list_viewpager
    }

    private fun onEditorAction(textViewEditorActionEvent: TextViewEditorActionEvent) {
        // A search starts only on the IME search action with non-blank text, but the untrimmed
        // text is what gets searched.
        if (textViewEditorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH
                && !TextUtils.isEmpty(mFragmentGoodsSearchEdittext.text.toString().trim())) {
            doSearch(mFragmentGoodsSearchEdittext.text.toString())
            DeviceUtils.hideSoftKeyboard(context, mFragmentGoodsSearchEdittext)
        }
    }

    companion object {

        fun create(): SearchKownContainerViewPagerFragment {

            val homeFragment = SearchKownContainerViewPagerFragment()
            return homeFragment
        }
    }
}
