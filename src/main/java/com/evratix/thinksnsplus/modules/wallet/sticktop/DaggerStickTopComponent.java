/*
 * Dagger-generated component that builds a fresh StickTopPresenter for the activity from the
 * StickTop module and the app component. The builder needs both. inject creates the presenter
 * through its constructor, fills the base presenter fields with the app context and a new dynamic
 * repository, then builds the bill repository and gives it the user info repository, and finally
 * stores the presenter in the activity.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerStickTopComponent implements StickTopComponent {
  private final StickTopPresenterModule stickTopPresenterModule;

  private final AppComponent appComponent;

  private DaggerStickTopComponent(StickTopPresenterModule stickTopPresenterModuleParam, AppComponent appComponentParam) {
    this.stickTopPresenterModule = stickTopPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private Application application() {
    // Throws a NullPointerException if the app component returns null; serviceManager behaves the
    // same way.
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  private ServiceManager serviceManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
  }

  private StickTopPresenter stickTopPresenter() {
    StickTopPresenter instance = new StickTopPresenter(stickTopPresenterModule.provideView());
    // Dagger sets fields before it runs injected methods, so the setup method can already see
    // mContext.
    BasePresenter_MembersInjector.injectMContext(instance, application());
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, new BaseDynamicRepository(serviceManager(), application()));
    // Each call creates a new bill repository, and its user info repository is set right after,
    // before the presenter is returned.
    instance.mBillRepository = BillRepository_Factory.newInstance(serviceManager());
    BillRepository_MembersInjector.injectUserInfoRepository(instance.mBillRepository, appComponent.userInfoRepository());
    return instance;
  }

  @Override
  public void inject(StickTopActivity activity) {
    // Every inject call builds a separate presenter; the component caches nothing.
    BaseActivity_MembersInjector.injectMPresenter(activity, stickTopPresenter());
  }

  public static final class Builder {
    private StickTopPresenterModule stickTopPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder stickTopPresenterModule(StickTopPresenterModule stickTopPresenterModule) {
      this.stickTopPresenterModule = Preconditions.checkNotNull(stickTopPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public StickTopComponent build() {
      // build throws an IllegalStateException when either part was never set.
      Preconditions.checkBuilderRequirement(stickTopPresenterModule, StickTopPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStickTopComponent(stickTopPresenterModule, appComponent);
    }
  }
}
