package com.evratix.common.base;

import com.evratix.common.mvp.i.IBasePresenter;

/** Dagger members injector for {@link BaseActivity}, written by hand. */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    /**
     * Sets the protected field directly, so this class must stay in the same package.
     */
    public static <P extends IBasePresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
