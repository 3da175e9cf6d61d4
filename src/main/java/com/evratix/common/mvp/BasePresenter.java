package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** Base presenter: holds the view and the application, and the subscriptions it ends on destroy. */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mRootView;
    /**
     * Still null inside the constructor; it is set by field injection afterwards.
     */
    @Inject
    protected Application mContext;
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public BasePresenter(V rootView) {
        mRootView = rootView;
    }

    /** Runs after injection: hands this presenter to its view. */
    @Inject
    @SuppressWarnings("unchecked")
    public void setupListeners() {
        // Dagger calls @Inject methods after the constructor and field injection, so mContext is
        // already set here.
        mRootView.setPresenter(this);
    }

    protected void addSubscrebe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        // clear(), unlike unsubscribe(), leaves the composite usable for later addSubscrebe calls.
        mCompositeSubscription.clear();
    }
}
