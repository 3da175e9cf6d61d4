package com.evratix.common.mvp.i;

/** Presenter side of the MVP contract. */
public interface IBasePresenter {
    void onStart();

    /**
     * Called from BaseActivity and BaseFragment onDestroy when their screen ends.
     */
    void onDestroy();
}
