/*
 * Binds the send-product image button from the fragment's view tree into its mIvSendGood field,
 * and clears that field on unbind; the fragment reference is held only until the first unbind.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class GoodsHomeFragment_ViewBinding implements Unbinder {
    private GoodsHomeFragment fragment;

    @UiThread
    public GoodsHomeFragment_ViewBinding(GoodsHomeFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mIvSendGood = Utils.findRequiredViewAsType(source,
                R.id.btn_send_product,
                "field 'mIvSendGood'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsHomeFragment fragment = this.fragment;
        // A second unbind finds the reference already cleared and throws here, so unbind may run
        // only once per binding.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.mIvSendGood = null;
    }
}
