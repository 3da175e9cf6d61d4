/*
 * Lists a knowledge item's chapters, paged through the presenter, with a state label on
 * unpublished ones. The fragment injects itself in onCreate and takes the knowledge item from its
 * arguments. It also listens for chapter updates on the event bus and swaps the new copy into the
 * matching row.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.simple.eventbus.Subscriber

/**
 * The chapters of a knowledge item (in its detail); tapping one opens it. A chapter published on
 * its own page is updated here.
 */
class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(), ChapterListContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so the presenter is in place before onCreateView builds the
        // view.
        DaggerChapterListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterListPresenterModule(ChapterListPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * Throws if the arguments or the parcelable are missing, which happens when the fragment was
     * not made through newInstance.
     */
    override fun getKownledge(): KownledgeBean = arguments!!.getParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)!!

    override fun showToolbar() = false

    override fun useEventBus() = true

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun setEmptViewErrorMsg(): String = getString(R.string.kownledge_no_chapters)

    /**
     * The last chapter's id is the cursor for the next page; last() throws on an empty list.
     */
    override fun getMaxId(data: List<ChapterBean>): Long? = data.last().id

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = object : CommonAdapter<ChapterBean>(context, R.layout.item_chapter_list, mListDatas) {
            override fun convert(holder: ViewHolder, chapter: ChapterBean, position: Int) {
                holder.setText(R.id.tv_chapter_title, chapter.title)
                holder.setVisible(R.id.tv_chapter_state, if (chapter.isPublished) View.GONE else View.VISIBLE)
            }
        }
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                ChapterDetailActivity.start(requireContext(), mListDatas[position])
            }

            // Returns false so a long press is not consumed.
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) = false
        })
        return adapter
    }

    @Subscriber(tag = "event_update_chapter_list")
    fun onChapterUpdated(chapter: ChapterBean) {
        // Matches by id; for example, rows with ids 5, 7 and 9 and an event for 7 give position 1.
        // An unknown id changes nothing, and when ids repeat only the first match is replaced.
        val position = mListDatas.indexOfFirst { it.id == chapter.id }
        if (position >= 0) {
            mListDatas[position] = chapter
            refreshData(position)
        }
    }

    companion object {
        /**
         * Stores the knowledge item under the key that getKownledge reads.
         */
        fun newInstance(kownledge: KownledgeBean) = ChapterListFragment().apply {
            arguments = Bundle().apply { putParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE, kownledge) }
        }
    }
}
