/*
 * Loads pages of chapters for the view's knowledge item through the knowledge repository and
 * reports each page or error back to the view. The view supplies the item id through its kownledge
 * property. Results go to onNetResponseSuccess or onResponseError, with isLoadMore handed back
 * unchanged. No local cache is used.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject

/** Pages of a knowledge item's chapters from the server (its author also gets the unpublished ones). */
@FragmentScoped
class ChapterListPresenter @Inject constructor(rootView: ChapterListContract.View) :
        AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {

    /**
     * The factory sets this field after the constructor has run, so the constructor must not read
     * it.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // The caller's maxId is sent only when loading more. A refresh sends null, so the first
        // page is requested. The page size is TSListFragment.DEFAULT_PAGE_SIZE.
        addSubscrebe(kownledgeRepository.getChapterList(mRootView.kownledge.id, if (isLoadMore) maxId else null,
                TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(object : BaseSubscribeForV2<List<ChapterBean>>() {
                    override fun onSuccess(data: List<ChapterBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // The server's message is wrapped in a Throwable so failures and
                        // exceptions reach the view the same way.
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is never a cached page: null is reported at once.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    /**
     * Returns false without storing anything.
     */
    override fun insertOrUpdateData(data: List<ChapterBean>, isLoadMore: Boolean) = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }
}
