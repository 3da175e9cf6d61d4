/*
 * Passes an RxJava list result to the presenter's onListLoaded, then returns the same list
 * unchanged so the stream carries on with it.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import java.util.List;

import rx.functions.Func1;

public final class ListDelegateFunc implements Func1 {

    public final UserInfoPresenter presenter;

    public ListDelegateFunc(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final Object call(Object result) {
        List list = (List) result;
        presenter.onListLoaded(list);
        return list;
    }

}
