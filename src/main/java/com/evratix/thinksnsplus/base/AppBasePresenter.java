package com.evratix.thinksnsplus.base;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ActiveBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import org.simple.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The app's presenter base: the signed-in state, the site config and the shared repositories.
 */
public abstract class AppBasePresenter<V extends IBaseView> extends BasePresenter<V> implements IBaseTouristPresenter {
    /**
     * Length of the resend countdown, in seconds.
     */
    private static final int VERTIFY_CODE_SECONDS = 60;
    /**
     * Null until the component injects this presenter, and getWalletRepository returns it as it
     * is.
     */
    @Inject
    protected BaseDynamicRepository mBaseDynamicRepository;
    /**
     * Read at construction, so the app component must already be set when a presenter is built.
     */
    protected final AuthRepository mAuthRepository = AppApplication.AppComponentHolder.getAppComponent().authRepository();
    protected final SystemRepository mSystemRepository = AppApplication.AppComponentHolder.getAppComponent().systemRepository();

    public AppBasePresenter(V rootView) {
        super(rootView);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        // useEventBus must give the same answer in onDestroy. Otherwise a registration is left
        // behind, or one that was never made gets unregistered.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Whether this presenter gets the EventBus events of its @Subscriber methods while it lives. */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** After a verify code is sent: the send button is off and counts the seconds down, then is on again. */
    protected void startVertifyCodeTimer(Action1<Boolean> setEnabled, Action1<String> setText) {
        setEnabled.call(false);
        // Ticks come 1 s apart with the values 0 to 59. The text shows 59 - second, so 59 first
        // and 0 last; completion then restores the label and enables the button.
        addSubscrebe(Observable.interval(1, TimeUnit.SECONDS).take(VERTIFY_CODE_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> setText.call(mContext.getString(R.string.vertify_code_countdown_format, VERTIFY_CODE_SECONDS - 1 - second)),
                        throwable -> {
                        }, () -> {
                            setText.call(mContext.getString(R.string.send_vertify_code));
                            setEnabled.call(true);
                        }));
    }

    /** First look at a failed server call (status and error body); answers whether it was handled here. The base handles none. */
    protected boolean handleHttpError(int code, String body) {
        return false;
    }

    /** Whether the error means the user's points fall short of a payment; pay presenters tell it from their errors. */
    protected boolean isIntegrationCheckError(Throwable throwable) {
        return false;
    }

    /** Whether this presenter's result messages go away by themselves. */
    public boolean isAutoDismiss() {
        return false;
    }

    /** Whether this presenter keeps what it loads in a local cache. */
    public boolean needsCache() {
        return false;
    }

    /** Called when the view goes away; presenters let go of what they hold for it. */
    public void onViewDetached() {
    }

    public UserInfoRepository getUserInfoRepository() {
        return AppApplication.AppComponentHolder.getAppComponent().userInfoRepository();
    }

    /** The local table of users. */
    public UserInfoBeanGreenDaoImpl getUserInfoBeanDao() {
        return mAuthRepository.getUserInfoBeanGreenDao();
    }

    /** The repository of the wallet calls (coin tasks, invitations): the injected BaseDynamicRepository. */
    public BaseDynamicRepository getWalletRepository() {
        return mBaseDynamicRepository;
    }

    @Override
    public SystemConfigBean getSystemConfigBean() {
        return mSystemRepository.getAppConfigInfoFromLocal();
    }

    @Override
    public String getGoldName() {
        return mSystemRepository.getGoldName();
    }

    /** True when the server said the signed-in account is not activated; the view then offers activation. */
    @Override
    public boolean handleActiveControl() {
        ActiveBean active = mAuthRepository.getActiveInfo();
        // No stored info counts as activated. Only an is_active other than 1 requires activation.
        boolean mustActivate = active != null && active.getIs_active() != 1;
        // Only a TSFragment view gets the popup. Other views still get true and must react to it
        // themselves.
        if (mustActivate && mRootView instanceof TSFragment) {
            ((TSFragment) mRootView).showActivePop();
        }
        return mustActivate;
    }

    @Override
    public void getUserActiveInfoFromServer() {
        addSubscrebe(getUserInfoRepository().getActiveInfo().subscribe(new BaseSubscribeForV2<ActiveBean>() {
            @Override
            protected void onSuccess(ActiveBean data) {
                // Failures fall to the BaseSubscribeForV2 defaults, which do nothing, so the
                // stored info stays as it was.
                mAuthRepository.saveActiveInfo(data);
            }
        }));
    }
}
