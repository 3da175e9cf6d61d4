/*
 * Shows one chapter and keeps its actions in step with the chapter's state. The chapter arrives in
 * the arguments and is drawn in initView. initData then asks the presenter to refresh the chapter
 * and to fetch the reader's order; an order that is found is reported back as the last read
 * chapter. Each redraw through updateCurrentChapterData replaces the held chapter, so the buttons
 * act on the latest copy.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.i.IUserPermissons
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

/**
 * A chapter's title and content. Its author may publish or delete it (knowledge admins delete too);
 * anyone may share it. Opening it records it as the reader's last read chapter in their order.
 */
class ChapterDetailFragment : TSFragment<ChapterDetailContract.Presenter>(), ChapterDetailContract.View {
    /**
     * Set in initView before any click or callback can use it. The click lambdas read it when
     * tapped, not when they are created.
     */
    private lateinit var mChapter: ChapterBean

    override fun getBodyLayoutId() = R.layout.fragment_chapter_detail

    /**
     * Looks the view up on every call and throws if the layout lacks the id.
     */
    private fun text(id: Int) = mRootView.findViewById<TextView>(id)!!

    /**
     * Defined as a getter, so the permission is checked afresh on each use.
     */
    private val isKownAdmin
        get() = TSUerPerMissonUtil.getInstance().hasPermission(IUserPermissons.KOWN_ADMIN)

    override fun initView(rootView: View) {
        mChapter = arguments!!.getSerializable(ChapterDetailActivity.BUNDLE_CHAPTER) as ChapterBean
        text(R.id.tv_chapter_publish).setOnClickListener { mPresenter.publishChapter(mChapter) }
        text(R.id.tv_chapter_delete).setOnClickListener { mPresenter.deleteChapter(mChapter, isKownAdmin) }
        text(R.id.tv_chapter_share).setOnClickListener { mPresenter.share(mChapter, null) }
        updateCurrentChapterData(mChapter)
    }

    override fun initData() {
        mPresenter.updateCurrentChapter(mChapter)
        mPresenter.getKownOrder(mChapter)
    }

    override fun isAuthor() = mChapter.knowledge?.author_id == AppApplication.getMyUserId()

    override fun getWithExtras() = "knowledge"

    override fun getChapterBean() = mChapter

    override fun getKownledgeOrderSuccess(order: KownledgeOrderBean?) {
        if (order != null) mPresenter.updOrderChapterRead(order)
    }

    override fun updateCurrentChapterData(chapterBean: ChapterBean) {
        mChapter = chapterBean
        setCenterText(chapterBean.title)
        text(R.id.tv_chapter_title).text = chapterBean.title
        text(R.id.tv_chapter_content).text = chapterBean.content
        // Publish shows only to the author of an unpublished chapter; delete shows to the author
        // or a knowledge admin. For example, an admin who is not the author sees delete but not
        // publish.
        text(R.id.tv_chapter_publish).visibility = if (isAuthor() && !chapterBean.isPublished) View.VISIBLE else View.GONE
        text(R.id.tv_chapter_delete).visibility = if (isAuthor() || isKownAdmin) View.VISIBLE else View.GONE
    }

    override fun chapterHasBeDeleted() {
        text(R.id.tv_chapter_content).setText(R.string.kownledge_chapter_deleted)
        text(R.id.tv_chapter_publish).visibility = View.GONE
        text(R.id.tv_chapter_delete).visibility = View.GONE
    }

    override fun onResponseError(throwable: Throwable) {
        showSnackErrorMessage(getString(R.string.err_net_not_work))
    }

    companion object {
        fun newInstance(bundle: Bundle?) = ChapterDetailFragment().apply { arguments = bundle }
    }
}
