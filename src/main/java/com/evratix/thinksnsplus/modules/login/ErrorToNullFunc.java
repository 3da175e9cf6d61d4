package com.evratix.thinksnsplus.modules.login;

import rx.functions.Func1;

/**
 * 处理错误并返回 null
 */
public final class ErrorToNullFunc implements Func1<Throwable, Object> {


    public static final ErrorToNullFunc INSTANCE = new ErrorToNullFunc();

    private ErrorToNullFunc() {
    }

    /**
     * Passes the throwable to LoginPresenter.logError, then always yields null.
     */
    @Override
    public final Object call(Throwable throwable) {
        LoginPresenter.logError(throwable);
        return null;
    }
}
