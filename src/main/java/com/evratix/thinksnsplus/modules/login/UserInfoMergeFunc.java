package com.evratix.thinksnsplus.modules.login;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import rx.functions.Func1;

public final class UserInfoMergeFunc implements Func1<UserInfoBean, AuthBean>  {
    public UserInfoMergeFunc(AuthBean bean) {
        this.bean = bean;
    }

    /**
     * Emits the captured bean itself, not a new one, after LoginPresenter.mergeUserInfo receives it
     * with the user info.
     */
    @Override
    public final AuthBean call(UserInfoBean userInfoBean) {
        LoginPresenter.mergeUserInfo(this.bean, userInfoBean);
        return this.bean;
    }

    public final AuthBean bean;
}
