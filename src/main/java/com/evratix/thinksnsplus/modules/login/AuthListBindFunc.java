/*
 * Rx map step: passes the incoming list and the captured bean to the presenter's bindAuthList,
 * then emits that same bean.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

public final class AuthListBindFunc implements Func1<List, AuthBean> {
    public AuthListBindFunc(LoginPresenter presenter, AuthBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public final AuthBean call(List it) {
        this.presenter.bindAuthList(this.bean, it);
        // Emits the constructor's bean, not a new one.
        return this.bean;
    }

    public final LoginPresenter presenter;
    public final AuthBean bean;
}
