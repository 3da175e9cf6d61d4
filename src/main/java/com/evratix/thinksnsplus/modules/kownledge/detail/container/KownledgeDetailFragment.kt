/*
 * Shows the knowledge item passed in the arguments, then the detail the presenter loads. initView
 * reads the item and wires each button to the presenter or to another screen. initData asks for
 * the detail. The presenter answers with updateCurrentKownledge, which adds the chapter list once,
 * or with kownledgeHasBeDeleted. updateCurrentKownledgeData recomputes every label and button
 * visibility from the item, the signed-in user and the knowledge-admin permission. mKownledge is
 * the state all click handlers read at click time, so they act on the latest copy stored there.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.i.IUserPermissons
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil

/**
 * A knowledge item: its texts, price and author, the actions the signed-in user may take on it
 * (collect, follow the author; the author publishes, edits or deletes it; knowledge admins pin or
 * delete it) and its chapters.
 */
class KownledgeDetailFragment : TSFragment<KownledgeDetailContanerContract.Presenter>(), KownledgeDetailContanerContract.View {
    private lateinit var mKownledge: KownledgeBean
    /**
     * Starts true, so the edit button stays hidden until updateCurrentKownledge passes false.
     */
    private var mIsReadOnly = true

    override fun getBodyLayoutId() = R.layout.fragment_kownledge_detail

    override fun setCenterTitle(): String = getString(R.string.kownledge_detail)

    /**
     * Throws if the id is not in the body layout.
     */
    private fun text(id: Int) = mRootView.findViewById<TextView>(id)!!

    /**
     * Read on each access, so a permission change shows at the next refresh or delete click.
     */
    private val isKownAdmin
        get() = TSUerPerMissonUtil.getInstance().hasPermission(IUserPermissons.KOWN_ADMIN)

    override fun initView(rootView: View) {
        // Both the arguments and the item must be present. KownledgeDetailActivity.start puts the
        // item under this key.
        mKownledge = arguments!!.getParcelable(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)!!
        text(R.id.tv_collect).setOnClickListener { mPresenter.doCollect(mKownledge) }
        text(R.id.tv_follow).setOnClickListener { mPresenter.handleUserFollowState(mKownledge.author) }
        text(R.id.tv_publish).setOnClickListener { mPresenter.publishKown(mKownledge) }
        text(R.id.tv_edit).setOnClickListener { CreateKownledgeActivity.launch(mActivity, mKownledge) }
        text(R.id.tv_top_all).setOnClickListener { mPresenter.topAllOrCancel(mKownledge.topped_at != null, mKownledge) }
        text(R.id.tv_top_category).setOnClickListener {
            mPresenter.topClassifyOrCancel(mKownledge.category_topped_at != null, mKownledge)
        }
        // The admin permission is read at the moment of the click.
        text(R.id.tv_delete).setOnClickListener { mPresenter.deleteKownledge(mKownledge, isKownAdmin) }
        text(R.id.tv_buy).setOnClickListener { KownledgeOrderActivity.start(mActivity, mKownledge) }
    }

    override fun initData() {
        mPresenter.getCurrentKownledgeDetail(mKownledge)
    }

    /**
     * Returned to the presenter as a comma-separated list of names.
     */
    override fun getWithExtras() = "author,category"

    /**
     * Hides both the item's info and its chapters, and shows only the deleted notice.
     */
    override fun kownledgeHasBeDeleted() {
        mRootView.findViewById<View>(R.id.ll_kownledge_info)!!.visibility = View.GONE
        mRootView.findViewById<View>(R.id.fl_chapters)!!.visibility = View.GONE
        text(R.id.tv_deleted).visibility = View.VISIBLE
    }

    override fun updateCurrentKownledge(data: KownledgeBean, isReadOnly: Boolean) {
        mIsReadOnly = isReadOnly
        updateCurrentKownledgeData(data)
        // The container is checked first, so a second call does not add another chapter list.
        if (childFragmentManager.findFragmentById(R.id.fl_chapters) == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_chapters, ChapterListFragment.newInstance(data)).commit()
        }
    }

    override fun updateCurrentKownledgeData(data: KownledgeBean) {
        mKownledge = data
        // The author's id is compared with the signed-in user's id.
        val isAuthor = data.author_id == AppApplication.getMyUserId()
        text(R.id.tv_kown_title).text = data.title
        text(R.id.tv_kown_sub_title).text = data.subtitle
        text(R.id.tv_kown_intro).text = data.intro
        text(R.id.tv_kown_price).text = ShopUtils.convertDisplayPriceWithColorForOrder(context, data.price.toLong(),
                data.score.toLong(), mPresenter.goldName, R.color.important_for_content, R.color.themeColor)
        text(R.id.tv_author_name).text = data.author?.name
        // Status 0 shows as not published. Otherwise the label is paid or published depending on
        // isPaid.
        text(R.id.tv_kown_state).setText(if (data.status == 0) R.string.kown_not_published
                else if (data.isPaid) R.string.kownledge_paid else R.string.kownledge_published)
        // The follow button is shown only to a signed-in user who is not the author, and only once
        // the author is loaded.
        show(R.id.tv_follow, !isAuthor && data.author != null && AppApplication.getCurrentLoginAuth() != null)
        show(R.id.tv_publish, isAuthor && data.status == 0)
        // For example, price 0 and score 10 give 10 > 0, so buy shows for a signed-in non-author
        // when status is 1 and the item is unpaid. Price 0 and score 0 hide it.
        show(R.id.tv_buy, !isAuthor && data.status == 1 && !data.isPaid && data.price + data.score > 0
                && AppApplication.getCurrentLoginAuth() != null)
        // Depends only on the presenter's read-only flag, not on isAuthor.
        show(R.id.tv_edit, !mIsReadOnly)
        show(R.id.tv_delete, isAuthor || isKownAdmin)
        show(R.id.tv_top_all, isKownAdmin)
        show(R.id.tv_top_category, isKownAdmin)
        text(R.id.tv_top_all).setText(if (data.topped_at == null) R.string.kownledge_top_all else R.string.kownledge_cancel_top_all)
        text(R.id.tv_top_category).setText(if (data.category_topped_at == null) R.string.kownledge_top_category
                else R.string.kownledge_cancel_top_category)
        // Both labels are refreshed from the new data. updateCollection also writes isLiked back
        // into mKownledge.
        updateCollection(data.isLiked)
        updateFollowState()
    }

    private fun show(id: Int, visible: Boolean) {
        mRootView.findViewById<View>(id)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun updateCollection(isCollected: Boolean) {
        // Keeps the stored item in step, so the next collect click passes the current state.
        mKownledge.isLiked = isCollected
        text(R.id.tv_collect).setText(if (isCollected) R.string.kownledge_collected else R.string.kownledge_collect)
    }

    override fun updateFollowState() {
        // With no author, or one not followed, the follow label is shown.
        text(R.id.tv_follow).setText(if (mKownledge.author?.isFollowing == true) R.string.kownledge_followed else R.string.kownledge_follow)
    }

    companion object {
        /**
         * A null bundle is accepted here, but initView then throws.
         */
        fun newInstance(bundle: Bundle?) = KownledgeDetailFragment().apply { arguments = bundle }
    }
}
