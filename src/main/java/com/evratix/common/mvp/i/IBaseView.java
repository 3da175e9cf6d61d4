package com.evratix.common.mvp.i;

/** View side of the MVP contract: receives its presenter and shows short messages. */
public interface IBaseView<P> {
    /**
     * Called by BasePresenter.setupListeners right after injection, with that presenter.
     */
    void setPresenter(P presenter);

    void showSnackErrorMessage(String message);

    void showSnackSuccessMessage(String message);

    void showSnackWarningMessage(String message);

    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showMessage(String message);
}
