/*
 * Shows a searchable list of express companies and returns the chosen one over the event bus. With
 * an empty search box it shows the most used companies: the presenter loads them and the fragment
 * keeps them as the hot list. Typing queries the server again on every text change. Tapping a row
 * posts that company with the tag "event_get_choose_company" and closes the screen.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.edittext.DeleteEditText
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.simple.eventbus.EventBus

class CompanyListFragment : TSListFragment<CompanyListContract.Presenter, ExpressCompany>(), CompanyListContract.View,
    MultiItemTypeAdapter.OnItemClickListener {

  companion object {
    fun newInstance(bundle: Bundle?): CompanyListFragment {
      val fragment =
          CompanyListFragment()
      fragment.arguments = bundle
      return fragment
    }

    /**
     * The presenter reads DEFAULT_PAGE and ORDER_BY_USAGES_COUNT to request the unfiltered first
     * page, sorted by usage count.
     */
    const val DEFAULT_PAGE = 1
    const val ORDER_BY_USAGES_COUNT = "usages_count desc"
  }

  @Inject
  lateinit var mCompanyListPresenter: CompanyListPresenter
  /**
   * Holds the last unfiltered result, which is redrawn when the search box is cleared so the hot
   * list shows without another request. It stays null until that first load succeeds.
   */
  private var hotCompanyList: List<ExpressCompany>? = null

  override fun getBodyLayoutId(): Int {
    return R.layout.fragment_search_company
  }

  /**
   * Load more is allowed only while a keyword is typed in the search box.
   */
  override fun isLoadingMoreEnable(): Boolean {
    return !TextUtils.isEmpty(
        requireView().findViewById<DeleteEditText>(R.id.fragment_info_search_edittext).text
    )
  }

  override fun setEmptView(): Int {
    return R.mipmap.img_default_search
  }

  override fun showToolbar(): Boolean {
    return false
  }

  override fun showToolBarDivider(): Boolean {
    return false
  }

  override fun getItemDecorationSpacing(): Float {
    return 0f
  }

  override fun getAdapter(): CommonAdapter<ExpressCompany> {
    val adapter = object :
        CommonAdapter<ExpressCompany>(
            context,
            R.layout.item_company, mListDatas
        ) {
      override fun convert(
          holder: ViewHolder,
          data: ExpressCompany,
          dataType: Int
      ) {
        val textView = holder.getView<TextView>(R.id.tv_company)
        textView.text = data.name
      }
    }

    adapter.setOnItemClickListener(this)
    return adapter
  }

  override fun initView(rootView: View) {
    // Injection happens here rather than in the activity. It runs before super.initView, so the
    // presenter fields are filled before the base list setup.
    DaggerCompanyListPresenterComponent
        .builder()
        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
        .companyListPresenterModule(
            com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListPresenterModule(
                this
            )
        )
        .build()
        .inject(this)
    super.initView(rootView)
    bindSearchListeners()
  }

  private fun bindSearchListeners() {
    // throttleFirst drops extra cancel taps within one second, and bindToLifecycle ends this
    // subscription with the fragment.
    RxView.clicks(requireView().findViewById(R.id.fragment_info_search_cancle))
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle<Void>())
        .subscribe { activity!!.finish() }

    // On each text change, load-more is first updated from the new text. An empty box redraws the
    // cached hot list, and nothing happens if that list was never loaded. Any nonempty text starts
    // a fresh first-page search with maxId 0.
    RxTextView.textChanges(
        requireView().findViewById(
            R.id.fragment_info_search_edittext
        )
    )
        .subscribe { charSequence ->
          mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable)
          if (charSequence.isEmpty() && hotCompanyList != null) {
            onNetResponseSuccess(hotCompanyList!!, false)
          }
          if (charSequence.isNotEmpty()) {
            mPresenter.requestNetData(0L, false)
          }
        }
  }

  override fun onNetResponseSuccess(data: List<ExpressCompany>, isLoadMore: Boolean) {
    super.onNetResponseSuccess(data, isLoadMore)
    mRefreshlayout.setEnableRefresh(isRefreshEnable)
  }

  override fun onItemClick(
      view: View?,
      viewHolder: RecyclerView.ViewHolder?,
      position: Int
  ) {
    // The tapped ExpressCompany object itself is posted on the default event bus, where
    // subscribers to this tag receive it.
    EventBus.getDefault()
        .post(
            mListDatas[position],
            "event_get_choose_company"
        )
    activity?.finish()
  }

  override fun onItemLongClick(
      view: View?,
      viewHolder: RecyclerView.ViewHolder?,
      position: Int
  ): Boolean {
    return false
  }

  /**
   * The text is read fresh from the edit text on each call, so the presenter always sees the
   * current keyword.
   */
  override fun getSearchKeyWords(): String {
    return requireView().findViewById<DeleteEditText>(R.id.fragment_info_search_edittext).text.toString()
  }

  override fun setHotCompanyList(expressCompanys: List<ExpressCompany>) {
    hotCompanyList = expressCompanys
  }
}
