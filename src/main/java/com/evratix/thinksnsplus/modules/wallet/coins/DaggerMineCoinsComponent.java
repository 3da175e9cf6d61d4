/*
 * Wires MineCoinsActivity. The Builder takes the page's presenter module and the app-wide
 * AppComponent, and inject builds one MineCoinsPresenter from providers and stores it in the
 * activity's mPresenter. Application, ServiceManager and the user repository come from the
 * AppComponent. BillRepository, BaseDynamicRepository and AllAdvertListBeanGreenDaoImpl are made
 * new each time their provider is called, so two inject calls share none of those three.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BillRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMineCoinsComponent implements MineCoinsComponent {
  private final MineCoinsPresenterModule mineCoinsPresenterModule;

  private final AppComponent appComponent;

  private DaggerMineCoinsComponent(MineCoinsPresenterModule mineCoinsPresenterModuleParam, AppComponent appComponentParam) {
    this.mineCoinsPresenterModule = mineCoinsPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException if the AppComponent returns null, so a null never reaches a
   * repository constructor.
   */
  private Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  private ServiceManager serviceManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
  }

  /**
   * A new BillRepository on each call: it is built on the ServiceManager, and its user repository
   * field is set before it is returned, so callers never receive it half built.
   */
  private BillRepository billRepository() {
    BillRepository instance = BillRepository_Factory.newInstance(serviceManager());
    BillRepository_MembersInjector.injectUserInfoRepository(instance, appComponent.userInfoRepository());
    return instance;
  }

  @Override
  public void inject(MineCoinsActivity activity) {
    // The presenter factory gets providers, not values, and get() runs once here. Each inject
    // therefore makes a fresh presenter, and each dependency is created only when the factory
    // pulls it.
    BaseActivity_MembersInjector.injectMPresenter(activity, MineCoinsPresenter_Factory.create(mineCoinsPresenterModule::provideRootView,
        this::application, () -> new BaseDynamicRepository(serviceManager(), application()), appComponent::userInfoRepository,
        this::billRepository, () -> new AllAdvertListBeanGreenDaoImpl(application())).get());
  }

  /**
   * Both setters are required. A null argument fails at once with NullPointerException, and build
   * fails with IllegalStateException if either setter was never called, so the order of the setter
   * calls does not matter.
   */
  public static final class Builder {
    private MineCoinsPresenterModule mineCoinsPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mineCoinsPresenterModule(MineCoinsPresenterModule mineCoinsPresenterModule) {
      this.mineCoinsPresenterModule = Preconditions.checkNotNull(mineCoinsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MineCoinsComponent build() {
      Preconditions.checkBuilderRequirement(mineCoinsPresenterModule, MineCoinsPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineCoinsComponent(mineCoinsPresenterModule, appComponent);
    }
  }
}
