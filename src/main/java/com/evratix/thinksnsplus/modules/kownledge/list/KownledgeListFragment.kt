/*
 * Lists knowledge items in a two-column grid, for one category or as a search page, and builds its
 * presenter in onCreate. The presenter reads searchWords, the category id and showAddTile from
 * this view when it loads a page. A search page refreshes on entry only when words are already
 * set. doSearch stores the words and refreshes once the list exists.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.list.KownsListItemViewDelegate
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

/**
 * The knowledge items of one category (all for none) as cards in two columns; as a search page
 * (type 3) it shows nothing until words are searched. Tapping a card opens its detail.
 */
open class KownledgeListFragment : TSListFragment<KownledgeListContract.Presenter, KownledgeBean>(), KownledgeListContract.View {
    override var searchWords: String? = null

    /**
     * getInt gives 0 when the key is missing, and 0 equals TYPE_CATEGORY, so a missing key also
     * means a category page.
     */
    private val pageType: Int
        get() = arguments?.getInt(BUNDLE_PAGE_TYPE) ?: TYPE_CATEGORY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injected right after super.onCreate.
        componentInject()
    }

    /** Builds the presenter (set through the view's setPresenter). */
    protected open fun componentInject() {
        DaggerKownledgeListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeListPresenterModule(this))
                .build()
                .inject(this)
    }

    override fun showToolbar() = false

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = MultiItemTypeAdapter(context, mListDatas)
        adapter.addItemViewDelegate(KownsListItemViewDelegate(requireContext()))
        adapter.addItemViewDelegate(KownsAddItemViewDelegate(context))
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The position indexes mListDatas directly. The placeholder with ADD_TILE_ID opens
                // nothing.
                val bean = mListDatas[position]
                if (bean.id != KownledgeListPresenter.ADD_TILE_ID) KownledgeDetailActivity.start(requireContext(), bean)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) = false
        })
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun getItemDecorationSpacing() = 0f

    /**
     * For example, a search page with null words gives false, while a category page always gives
     * true.
     */
    override fun isNeedRefreshDataWhenComeIn() = pageType != TYPE_SEARCH || !searchWords.isNullOrEmpty()

    /**
     * A null cache leads to a server request only outside the search page.
     */
    override fun isNeedRequestNetDataWhenCacheDataNull() = pageType != TYPE_SEARCH

    /**
     * A missing category, or one with a null id, gives null, which means all items.
     */
    override fun getCurrenCategoryId(): Long? = (arguments?.getSerializable(BUNDLE_CATEGORY) as KownCategorysBean?)?.id

    /**
     * The tile is offered only on category pages, and only to users allowed to publish knowledge.
     */
    override fun showAddTile() = pageType == TYPE_CATEGORY && TSUerPerMissonUtil.getInstance().canPublishKnowledge()

    /** Before the page has its views the words wait for its first load. */
    override fun doSearch(word: String) {
        searchWords = word
        // mRvList is null before the views exist. The words are then kept for the first load.
        if (mRvList != null) autoRefresh(0)
    }

    companion object {
        const val BUNDLE_CATEGORY = "bundle_category"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val TYPE_CATEGORY = 0
        const val TYPE_SEARCH = 3

        fun newInstance(category: KownCategorysBean) = create(category, TYPE_CATEGORY)

        /**
         * Both keys are always set, so getCurrenCategoryId and pageType read this category and
         * type.
         */
        fun create(category: KownCategorysBean, type: Int): KownledgeListFragment {
            val fragment = KownledgeListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(BUNDLE_CATEGORY, category)
                putInt(BUNDLE_PAGE_TYPE, type)
            }
            return fragment
        }
    }
}
