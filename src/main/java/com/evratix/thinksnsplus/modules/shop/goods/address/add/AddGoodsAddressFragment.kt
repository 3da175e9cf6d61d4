package com.evratix.thinksnsplus.modules.shop.goods.address.add

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListFragment

/**
 * The address form: receiver, phone, area (picked from the area list), street and whether it is the default;
 * an address being edited can also be deleted.
 */
class AddGoodsAddressFragment : TSFragment<AddGoodsAddressContract.Presenter>(), AddGoodsAddressContract.View {
    /**
     * Null when adding. When editing it is set from the arguments, and it gives the id for saving
     * and deleting.
     */
    private var address: GoodsAddressBean? = null
    /**
     * Names from the province down. It is empty until an area is picked, and saving is refused
     * while it is empty.
     */
    private var area: List<String> = emptyList()

    override fun getBodyLayoutId() = R.layout.fragment_add_goods_address

    /**
     * Depends only on whether the extra is present, not on its value.
     */
    override fun setCenterTitle(): String = getString(if (arguments?.containsKey(BUNDLE_GOODS_ADDRESS) == true) R.string.address_edit else R.string.address_add)

    override fun setRightTitle(): String = getString(R.string.address_save)

    override fun initView(rootView: View) {
        address = arguments?.getParcelable(BUNDLE_GOODS_ADDRESS)
        address?.let {
            rootView.findViewById<EditText>(R.id.et_name).setText(it.name)
            rootView.findViewById<EditText>(R.id.et_phone).setText(it.phone)
            rootView.findViewById<EditText>(R.id.et_detail).setText(it.detail)
            rootView.findViewById<CheckBox>(R.id.cb_default).isChecked = it.isIs_default
            // Missing parts are dropped, so an address with no county shows two names.
            showArea(listOfNotNull(it.province, it.city, it.county))
        }
        rootView.findViewById<View>(R.id.tv_area).setOnClickListener {
            startActivityForResult(Intent(mActivity, AreaListActivity::class.java), REQUEST_AREA)
        }
        rootView.findViewById<View>(R.id.bt_delete).apply {
            // Only a saved address can be deleted. The address!! below relies on this button
            // staying hidden when address is null.
            visibility = if (address == null) View.GONE else View.VISIBLE
            setOnClickListener {
                showDeleteTipPopupWindow(getString(R.string.delete), { mPresenter.deleteAddress(address!!.id) }, true)
            }
        }
    }

    private fun showArea(names: List<String>) {
        area = names
        mRootView.findViewById<TextView>(R.id.tv_area).text = names.joinToString(" ")
    }

    private fun text(id: Int) = mRootView.findViewById<EditText>(id).text.toString().trim()

    override fun setRightClick() {
        // Every field is trimmed before the check, so input that is only spaces counts as empty.
        if (text(R.id.et_name).isEmpty() || text(R.id.et_phone).isEmpty() || area.isEmpty() || text(R.id.et_detail).isEmpty()) {
            showSnackErrorMessage(getString(R.string.address_incomplete))
            return
        }
        // An id of 0 makes the presenter add a new address instead of changing one.
        mPresenter.saveAddress(address?.id ?: 0, text(R.id.et_name), text(R.id.et_phone), area, text(R.id.et_detail),
                mRootView.findViewById<CheckBox>(R.id.cb_default).isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            // A result without the list sets the area to empty, and saving is then refused until a
            // new area is picked.
            showArea(data?.getStringArrayListExtra(AreaListFragment.BUNDLE_AREA) ?: emptyList())
        }
    }

    override fun onAddressSaved(address: GoodsAddressBean) {
        // The cast picks the Parcelable overload of putExtra, so the caller reads the address back
        // with getParcelableExtra.
        finishWith(Intent().putExtra(BUNDLE_GOODS_ADDRESS, address as Parcelable))
    }

    override fun onAddressDeleted(id: Int) {
        finishWith(Intent().putExtra(BUNDLE_GOODS_ADDRESS_DELETE_ID, id))
    }

    private fun finishWith(result: Intent) {
        // The result goes on the activity, since the caller started the activity and not this
        // fragment.
        mActivity.setResult(Activity.RESULT_OK, result)
        mActivity.finish()
    }

    companion object {
        const val BUNDLE_GOODS_ADDRESS = "bundle_goods_address"
        const val BUNDLE_GOODS_ADDRESS_DELETE_ID = "bundle_goods_address_delete_id"
        /**
         * Only results with this code are read; other results are passed to super and otherwise
         * ignored.
         */
        private const val REQUEST_AREA = 1011
    }
}
