package com.evratix.thinksnsplus.modules.shop.goods.address.area

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import javax.inject.Inject

/**
 * Picks an area down its tree: the provinces, then the cities of the one tapped, then its counties; a place
 * with nothing inside ends the pick, which is handed back as the names from the province down (BUNDLE_AREA).
 * Back goes up one level.
 */
class AreaListFragment : TSListFragment<AreaListContract.Presenter, BaseAddressBean>(), AreaListContract.View,
        MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    lateinit var mAreaListPresenter: AreaListPresenter
    private val path = ArrayList<BaseAddressBean>()
    /** The places whose insides the list shows; a tap goes on from them, whatever load is pending or failed. */
    private var shownPath = emptyList<BaseAddressBean>()

    override fun initView(rootView: View) {
        DaggerAreaListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(AreaListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
    }

    override fun setCenterTitle(): String = getString(R.string.address_area)

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun isLoadingMoreEnable() = false

    override fun getAdapter() = object : CommonAdapter<BaseAddressBean>(context, android.R.layout.simple_list_item_1, mListDatas) {
        override fun convert(holder: ViewHolder, area: BaseAddressBean, position: Int) {
            holder.setText(android.R.id.text1, area.name)
        }
    }.apply { setOnItemClickListener(this@AreaListFragment) }

    override fun getParentId(): Long = path.lastOrNull()?.id ?: 0

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        path.clear()
        path.addAll(shownPath)
        path.add(mListDatas[position])
        showLevel()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    private fun showLevel() {
        setCenterText(if (path.isEmpty()) getString(R.string.address_area) else path.joinToString(" ") { it.name })
        // The layout starts no refresh while one runs, so a level chosen during a load is loaded at once.
        if (mRefreshlayout.state == RefreshState.Refreshing) onRefresh(mRefreshlayout) else autoRefresh(0)
    }

    override fun onNetResponseSuccess(data: List<BaseAddressBean>, isLoadMore: Boolean) {
        if (data.isEmpty() && path.isNotEmpty()) {
            mActivity.setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(BUNDLE_AREA, ArrayList(path.map { it.name })))
            mActivity.finish()
        } else {
            shownPath = ArrayList(path)
            super.onNetResponseSuccess(data, isLoadMore)
        }
    }

    override fun onBackPressed() {
        if (path.isEmpty()) {
            super.onBackPressed()
        } else {
            path.removeAt(path.size - 1)
            showLevel()
        }
    }

    companion object {
        const val BUNDLE_AREA = "bundle_area"
    }
}
