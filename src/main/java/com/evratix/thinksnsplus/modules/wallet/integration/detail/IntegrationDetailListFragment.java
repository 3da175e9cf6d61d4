/*
 * Shows the points orders as a list of RechargeSuccessBean through BillAdapter, which is built on
 * the base list fragment's mListDatas, so whatever the base class loads is what the adapter shows.
 * The fragment injects itself in onCreate, with an IntegrationDetailPresenterModule wrapping this
 * fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.modules.wallet.bill.BillAdapter;

import javax.inject.Inject;

/** The points detail: every points order of the signed-in user, newest first. */
public class IntegrationDetailListFragment extends TSListFragment<IntegrationDetailContract.Presenter, RechargeSuccessBean>
        implements IntegrationDetailContract.View {
    @Inject
    IntegrationDetailPresenter mIntegrationDetailPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so mIntegrationDetailPresenter is set before onCreateView and
        // the view callbacks that follow it.
        DaggerIntegrationDetailComponent.newBuilder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new IntegrationDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.integration_detail_format, mPresenter.getGoldName());
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new BillAdapter(getContext(), mListDatas, true);
    }
}
