/*
 * Shows the user's goods addresses in a refreshable list and lets the user either pick one or edit
 * them. When started with the look flag, tapping a row returns that address to the caller as the
 * activity result. Otherwise tapping a row or its edit button opens the add/edit screen. Results
 * from that screen change the in-memory list instead of reloading it: additions are appended,
 * edits replace the row at clickedPosition, and deletions remove the row by id. The address passed
 * in the arguments is kept in step with edits and deletions, so a back press can return its latest
 * version.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GoodsAddressListFragment : TSListFragment<GoodsAddressListContract.Presenter, GoodsAddressBean>(),
        GoodsAddressListContract.View, MultiItemTypeAdapter.OnItemClickListener, GoodsAddressListAdapter.OnEditClickLisener {

    @Inject
    lateinit var mGoodsListPresenter: GoodsAddressListPresenter
    /**
     * Index of the row whose edit screen was last opened. The edit result uses it to choose which
     * list entry to replace.
     */
    private var clickedPosition: Int = 0
    /**
     * True when the screen was opened to choose an address; a missing argument leaves it false.
     */
    private var isLook: Boolean = false
    /**
     * Address passed in by the caller, if any. It is cleared when deleted, replaced when edited,
     * and returned on back press.
     */
    private var goodsAddress: GoodsAddressBean? = null

    companion object {
        const val BUNDLE_IS_LOOK = "bundle_is_look"
        const val REQUEST_CODE_ADD = 1008
        const val REQUEST_CODE_EDIT = 1009
        const val REQUEST_CODE_RESERVED = 1010
        /**
         * The bundle becomes the arguments unchanged. initView reads BUNDLE_IS_LOOK and the
         * bundle_goods_address entry from it.
         */
        fun newInstance(bundle: Bundle?): GoodsAddressListFragment {
            val fragment = GoodsAddressListFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The adapter shares mListDatas with the base list, so the result handlers change that list
     * directly and then call refreshData.
     */
    override fun getAdapter(): CommonAdapter<GoodsAddressBean> {
        return GoodsAddressListAdapter(mActivity, mListDatas).apply {
            setOnItemClickListener(this@GoodsAddressListFragment)
            editClickListener = this@GoodsAddressListFragment
        }
    }

    override fun getBodyLayoutId() = R.layout.fragment_goods_address_list

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false

    override fun setCenterTitle() = getString(R.string.address_user_receive_des)

    override fun getItemDecorationSpacing() = 0f

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun setUseStatusView() = false

    override fun sethasFixedSize() = true

    override fun initData() {
        super.initData()
        // throttleFirst ignores further taps within one second of the first, so a burst of taps
        // opens the add screen once.
        RxView.clicks(view!!.findViewById(R.id.bt_add_goods_address))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    startActivityForResult(Intent(mActivity, AddGoodsAddressActivity::class.java), REQUEST_CODE_ADD)
                }
    }

    override fun initView(rootView: View) {
        DaggerGoodsAddressListPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsAddressListPresenterModule(GoodsAddressListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)

        arguments?.apply {
            isLook = getBoolean(BUNDLE_IS_LOOK)
            goodsAddress = getParcelable<GoodsAddressBean>("bundle_goods_address")
        }
        mActivity.window.setBackgroundDrawableResource(R.color.white)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without extras are ignored. An exception while applying a
        // result is printed, and the list stays as it was when the exception was thrown.
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            try {
                when (requestCode) {
                    REQUEST_CODE_ADD -> {
                        val address = data.extras?.getParcelable<GoodsAddressBean>("bundle_goods_address")
                                ?: return
                        // Only one row may show the default tag: if the new address is default,
                        // every existing row is unmarked before it is appended.
                        if (address.isIs_default) {
                            mListDatas.forEach {
                                it.isIs_default = false
                            }
                        }
                        mListDatas.add(address)
                        refreshData()
                    }
                    REQUEST_CODE_EDIT -> {
                        // 删除的地址 id
                        val deleteId = data.extras?.getInt("bundle_goods_address_delete_id")
                        // A non-zero id means the edited address was deleted. Zero means it was
                        // saved, and it is also what getInt returns when the key is absent.
                        if (deleteId != 0) {
                            if (goodsAddress?.id == deleteId) {
                                goodsAddress = null
                            }
                            // Only the first row with that id is removed, and the loop stops at
                            // once after changing the list.
                            for (bean in mListDatas) {
                                if (bean.id == deleteId) {
                                    mListDatas.remove(bean)
                                    break
                                }
                            }
                        } else {
                            val address = data.extras?.getParcelable<GoodsAddressBean>("bundle_goods_address")
                                    ?: return
                            if (address.isIs_default) {
                                mListDatas.forEach {
                                    it.isIs_default = false
                                }
                            }
                            // The row is replaced at the position recorded when the edit screen
                            // was opened, not found by id.
                            mListDatas[clickedPosition] = address
                            if (goodsAddress != null && address.id == goodsAddress?.id) {
                                goodsAddress = address
                            }
                        }
                        refreshData()
                    }
                    REQUEST_CODE_RESERVED -> { //预留，暂时不用
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If the caller passed an address, back finishes with its current value as the result; only
     * when it is null does back fall through to setLeftClick.
     */
    override fun onBackPressed() {
        goodsAddress?.apply {
            finishWithAddress(this)
        } ?: setLeftClick()
    }

    /**
     * In look mode a tap returns the tapped address. Otherwise it opens the edit screen, the same
     * as onEditClick.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (isLook) {
            finishWithAddress(mListDatas[position])
        } else {
            val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("bundle_goods_address", mListDatas[position])
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUEST_CODE_EDIT)
            clickedPosition = position
        }
    }

    /**
     * Returns the address to the launching activity under bundle_goods_address with RESULT_OK,
     * then closes it.
     */
    private fun finishWithAddress(addressBean: GoodsAddressBean) {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", addressBean)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }


    override fun onEditClick(position: Int) {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle_goods_address", mListDatas[position])
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_CODE_EDIT)
        clickedPosition = position
    }
}
