/*
 * Rx map step that has the presenter save each passing AuthBean, then re-emits that same object so
 * the chain continues with it.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import rx.functions.Func1;

public final class AuthSaveFunc implements Func1<AuthBean, AuthBean>  {
    public AuthSaveFunc(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final AuthBean call(AuthBean it) {
        this.presenter.saveAuthBean(it);
        return it;
    }

    public final LoginPresenter presenter;
}
