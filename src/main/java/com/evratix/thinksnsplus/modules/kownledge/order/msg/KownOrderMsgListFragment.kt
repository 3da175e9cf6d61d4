/*
 * Shows a swipeable list of knowledge orders whose owner is picked by the BUNDLE_USER_TYPE
 * argument, and defaults to the author's orders when that argument is absent. onCreateView builds
 * the Dagger component and injects this fragment before the base class creates its view. Loading,
 * paging and deletion go through the contract presenter, which reads getUserType and getWithExtras
 * back from this view. A right swipe on a row asks the presenter to delete that order, and a left
 * swipe does nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

open class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, KownledgeOrderBean>(),
        KownOrderMsgListContract.View, MessageAdapterV2.OnSwipeItemClickListener {

    @Inject
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter


    companion object {

        const val KNOWLEDGE_TYPE = "knowledge"
        const val KNOWLEDGE_CATEGORY_TYPE = "knowledge.category"
        const val USER_TYPE = "user"
        const val USER_VERIFICATION_TYPE = "user.verification"
        const val AUTHOR_TYPE = "author"
        const val AUTHOR_VERIFICATION_TYPE = "author.verification"
        /** Extra: whose orders the list shows (a type above, or "admin"); the author's without it. */
        const val BUNDLE_USER_TYPE = "bundle_user_type"

        /**
         * The arguments are set only for a non-null bundle, so newInstance() with no bundle makes
         * getUserType return AUTHOR_TYPE.
         */
        fun newInstance(bundle: Bundle? = null): KownOrderMsgListFragment {
            val fragment = KownOrderMsgListFragment()
            if (bundle != null)
                fragment.arguments = bundle
            return fragment
        }
    }

    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // context!! throws if the fragment is not attached. The adapter reports swipes back to
        // this fragment, which is how onRightClick is reached.
        return KownOrderMsgListAdapter(context!!, mListDatas)
                .apply { setOnSwipeItemClickListener(this@KownOrderMsgListFragment) }
    }

    override fun setUseSatusbar() = false

    override fun setUseStatusView() = false

    override fun showToolBarDivider() = false

    override fun showToolbar() = false

    override fun sethasFixedSize() = true

    override fun setEmptView() = R.mipmap.img_default_nothing

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun getItemDecorationSpacing() = 0f

    /**
     * The presenter passes this comma-separated value as the extras parameter of every order list
     * request.
     */
    override fun getWithExtras() = "knowledge,user,author"

    override fun getUserType(): String = arguments?.getString(BUNDLE_USER_TYPE) ?: AUTHOR_TYPE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs before super.onCreateView, so the injected fields are already set when
        // the base view setup runs.
        DaggerKownOrderMsgListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule(this))
                .build().inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onLeftClick(position: Int) {

    }

    override fun onRightClick(position: Int) {
        // The position is the row's index in the adapter's data, and the presenter reads the order
        // from getListDatas at that index.
        mPresenter.deleteOrder(position)
    }
}
