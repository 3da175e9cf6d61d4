package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * A list of knowledge items: one category's (or all), optionally those matching searched words.
 */
interface KownledgeListContract {
    /**
     * A search page loads nothing while searchWords is null or empty.
     */
    interface View : ITSListView<KownledgeBean, Presenter> {
        /** The words searched for; null or empty lists without searching. */
        var searchWords: String?

        /** Shows the items matching the words. */
        fun doSearch(word: String)

        /** The category shown; null for all. */
        fun getCurrenCategoryId(): Long?

        /** Whether the first page starts with the "add knowledge" tile. */
        fun showAddTile(): Boolean
    }

    interface Presenter : ITSListPresenter<KownledgeBean>
}
