/*
 * Loads pages of knowledge items for the view's category and words, optionally only paid ones, and
 * reports them to the view. On a refresh with words, it first saves the words to search history.
 * When the view asks for the tile, the first page gets a placeholder bean with ADD_TILE_ID at
 * index 0. Subclasses can turn on paidOnly.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject

/**
 * Pages of knowledge items from the server; a search keeps its words in the (goods) search history.
 */
@FragmentScoped
open class KownledgeListPresenter @Inject constructor(rootView: KownledgeListContract.View) :
        AppBasePresenter<KownledgeListContract.View>(rootView), KownledgeListContract.Presenter {

    /**
     * Set by injection after construction, like the DAO below, so neither may be used in the
     * constructor.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    @Inject
    lateinit var searchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    /** Whether only the items the signed-in user bought are listed. */
    protected open val paidOnly = false

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val words = mRootView.searchWords
        // Words are saved only on a refresh, so paging through a search does not save them again.
        if (!words.isNullOrEmpty() && !isLoadMore) {
            searchHistoryBeanGreenDao.saveHistoryDataByMode(words, SearchModel.HISTORY_MODE_GOODS.value)
        }
        // The cursor is null on a refresh and maxId when loading more, with DEFAULT_PAGE_SIZE
        // items per page.
        addSubscrebe(kownledgeRepository.getKownledgeList(mRootView.getCurrenCategoryId(), words, paidOnly,
                if (isLoadMore) maxId else null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<KownledgeBean>>() {
                    override fun onSuccess(data: List<KownledgeBean>) {
                        // Copied into a mutable list so the tile can be inserted without changing
                        // the list the repository returned.
                        val page = data.toMutableList()
                        if (!isLoadMore && mRootView.showAddTile()) {
                            // The placeholder has only its id set. The fragment's click handler
                            // ignores that id.
                            page.add(0, KownledgeBean().apply { id = ADD_TILE_ID })
                        }
                        mRootView.onNetResponseSuccess(page, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // The server's message is wrapped in a Throwable so both failure paths
                        // share onResponseError.
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    /** Nothing is cached: the list always comes from the server. */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean) = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    companion object {
        /** The id of the "add knowledge" tile (KownsAddItemViewDelegate). */
        const val ADD_TILE_ID = -1L
    }
}
