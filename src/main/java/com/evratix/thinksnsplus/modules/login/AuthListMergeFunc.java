package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import java.util.List;

import rx.functions.Func1;

public final class AuthListMergeFunc implements Func1<List, AuthBean> {
    public AuthListMergeFunc(AuthBean bean) {
        this.bean = bean;
    }

    /**
     * Emits the captured bean after LoginPresenter.mergeAccount receives it with the list.
     */
    @Override
    public final AuthBean call(List it) {
        LoginPresenter.mergeAccount(this.bean, it);
        return this.bean;
    }

    public final AuthBean bean;
}
