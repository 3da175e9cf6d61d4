/*
 * Lists bill orders through TSListFragment, whose mListDatas the adapter below renders.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

/** The bill: every wallet order of the signed-in user, newest first. */
public class BillListFragment extends TSListFragment<BillContract.Presenter, RechargeSuccessBean> implements BillContract.View {

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet_bill);
    }

    @Override
    public String getBillType() {
        // Null asks the presenter for every order rather than only income or expenses.
        return null;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // false selects the yuan display, so amounts are read as fen.
        return new BillAdapter(getContext(), mListDatas, false);
    }
}
