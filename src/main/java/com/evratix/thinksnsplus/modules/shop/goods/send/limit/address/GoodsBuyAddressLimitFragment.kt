/*
 * Lets the user move area names between a chosen grid and a full grid, then hands the chosen names
 * back on the goods bean it was given. onCreate takes the bean from the arguments, initView builds
 * the two three-column grids over choosedAreas and allAreas, and initData starts reading the
 * bundled area file off the main thread. When the file is loaded, the chosen list is seeded from
 * the bean's remote_areas and the full list gets the file's names minus those already chosen, with
 * the same substrings stripped so both sides compare equal. The right title button writes the
 * choice back into the bean and finishes the activity with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.io.BufferedReader
import java.io.InputStreamReader
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GoodsBuyAddressLimitFragment : TSFragment<SendGoodsPresenter>() {

    /**
     * Set in onCreate and written back in setRightClick; because it is lateinit, reading it before
     * onCreate throws.
     */
    private lateinit var mSendGoodsBean: SendGoodsDataBean

    private lateinit var mChoosedAdapter: GoodsBuyAddressLimitAdapter

    private lateinit var mAllAdapter: GoodsBuyAddressLimitAdapter

    /**
     * The same list object is handed to mChoosedAdapter, and on confirm it is stored in
     * remote_areas when it is not empty.
     */
    private val choosedAreas = arrayListOf<String>()
    private val allAreas = arrayListOf<String>()

    /**
     * Kept so onDestroyView can stop a pending load; otherwise onAreasLoaded could run after the
     * view is gone, and requireView would throw.
     */
    private var mLoadSubscription: Subscription? = null

    /**
     * 刷新下内部可视状态
     */
    private fun updateVisibility() {
        // The chosen header and its divider show only while at least one name is chosen.
        if (choosedAreas.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_choosed_address).run {
                visibility = View.GONE
            }
            requireView().findViewById<View>(R.id.v_goods_limit_address_line).run {
                visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_choosed_address).run {
                visibility = View.VISIBLE
            }
            requireView().findViewById<View>(R.id.v_goods_limit_address_line).run {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 创建子项边框
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)
    }

    /**
     * 创建rv的显示形式
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(mActivity, 3)
    }

    /**
     * 返回商品已设置的限制地区列表
     */
    private fun buildAvailableAreas(): ArrayList<String> {
        // A null remote_areas gives an empty list. Each name is stripped before it is checked
        // against choosedAreas, so for example ["A省", "B"] gives ["A", "B"].
        return mSendGoodsBean.remote_areas?.map {
            it.stripAdminSuffix()
        }?.filter {
            it !in choosedAreas
        }?.let {
            ArrayList(it)
        } ?: arrayListOf()
    }

    /**
     * 读取本地省市区数据
     */
    private fun readAreaFile(filename: String): List<BaseAddressBean> {
        // use closes the reader even when parsing fails, and the exception then travels down the
        // stream to onLoadError.
        return BufferedReader(InputStreamReader(context!!.assets.open("area.json"))).use {
            Gson().fromJson<List<BaseAddressBean>>(it, object : TypeToken<List<BaseAddressBean>>() {}.type)
        }
    }

    /**
     * 解析完毕
     */
    private fun onAreasLoaded(list: List<BaseAddressBean>) {
        // The chosen list must be filled first, because toAreaNames filters against it; this keeps
        // chosen names out of the full grid.
        choosedAreas.run {
            clear()
            addAll(buildAvailableAreas())
        }
        allAreas.run {
            clear()
            addAll(list.toAreaNames())
        }
        // Both lists were refilled in place, so both adapters are notified; initView must already
        // have created them.
        mAllAdapter.notifyDataSetChanged()
        mChoosedAdapter.notifyDataSetChanged()
        updateVisibility()
    }

    /**
     * 解析失败
     */
    private fun onLoadError(e: Throwable) {
        showSnackErrorMessage("解析本地地区文件错误！")
    }

    private fun setupAllAdapter() {
        mAllAdapter = GoodsBuyAddressLimitAdapter(context!!, allAreas)
        requireView().findViewById<RecyclerView>(R.id.rv_all_address).apply {
            adapter = mAllAdapter
            layoutManager = createLayoutManager()
        }.addItemDecoration(createItemDecoration())
        mAllAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The name is read before removeItem, since removing the item shifts every
                // position after the clicked one.
                mChoosedAdapter.addItem(allAreas[position])
                mAllAdapter.removeItem(position)
                updateVisibility()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun setupChoosedAdapter() {
        mChoosedAdapter = GoodsBuyAddressLimitAdapter(context!!, choosedAreas, R.color.colorW3)
        requireView().findViewById<RecyclerView>(R.id.rv_choosed_address).apply {
            adapter = mChoosedAdapter
            layoutManager = createLayoutManager()
        }.addItemDecoration(createItemDecoration())
        mChoosedAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // A name moved back goes to the front of the full grid (index 0), not to its
                // original place.
                mAllAdapter.addItem(choosedAreas[position], 0)
                mChoosedAdapter.removeItem(position)
                updateVisibility()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun String.stripAdminSuffix(): String {
        // The replacements run in order. The longer 自治区 forms come before the bare one; otherwise
        // 回族自治区 would lose only 自治区 and leave 回族 behind. 省 and 市 are removed wherever they appear,
        // not only at the end of a name.
        return this.replace("\u7701", "") // 省
                .replace("\u5e02", "") // 市
                .replace("\u58ee\u65cf\u81ea\u6cbb\u533a", "") // 壮族自治区
                .replace("\u56de\u65cf\u81ea\u6cbb\u533a", "") // 回族自治区
                .replace("\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a", "") // 维吾尔自治区
                .replace("\u81ea\u6cbb\u533a", "") // 自治区
    }

    /**
     * 将省市区转为名字列表
     */
    private fun List<BaseAddressBean>.toAreaNames(): ArrayList<String> {
        // Uses the same stripping as remote_areas, so the names match, and drops any name that is
        // already chosen.
        return map { bean ->
            bean.name.stripAdminSuffix()
        }.filter { name ->
            name !in choosedAreas
        }.let { ArrayList(it) }
    }

    fun loadAreas() {
        // The file is read on the IO scheduler, and the result is handled on the main thread,
        // where the adapters and views are changed; errors from opening or parsing go to
        // onLoadError.
        mLoadSubscription = Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map { filename ->
                    readAreaFile(filename)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    onAreasLoaded(list)
                }, { e ->
                    onLoadError(e)
                })
    }

    override fun initData() {
        super.initData()
        loadAreas()
    }

    override fun onDestroyView() {
        // Unsubscribes before the view is destroyed, so a late result cannot reach the views.
        mLoadSubscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        setupAllAdapter()
        setupChoosedAdapter()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_buy_limit_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails at once without arguments, since every later step depends on the bean.
        if (arguments == null) {
            throw IllegalArgumentException("params not right!!!")
        } else {
            // The !! throws if the key is missing; setRightClick writes the result back under the
            // same key.
            mSendGoodsBean = arguments!!.getParcelable("bundle_goods_bean_data")!!
        }

    }

    override fun setCenterTitle(): String {
        return getString(R.string.limit_goods_address)
    }

    override fun setRightTitle(): String {
        return getString(R.string.determine)
    }

    override fun setRightClick() {
        // An empty choice is stored as null rather than as an empty list; otherwise the live
        // choosedAreas list itself is assigned.
        mSendGoodsBean.remote_areas = if (choosedAreas.isEmpty()) null else choosedAreas
        // The updated bean goes onto the activity's own intent, which is passed to setResult
        // before the activity finishes.
        mActivity.intent.run {
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_bean_data", mSendGoodsBean)
            putExtras(bundle)
            mActivity.setResult(Activity.RESULT_OK, this)
            mActivity.finish()
        }
    }

    companion object {
        /**
         * The bundle must carry the bean under "bundle_goods_bean_data", or onCreate throws.
         */
        fun newInstance(bundle: Bundle?): GoodsBuyAddressLimitFragment {
            val fragment = GoodsBuyAddressLimitFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
