/*
 * Wires the order screen's presenter. The builder collects the order module and AppComponent and
 * refuses to build without either. Each inject call then creates a KownledgeOrderPresenter from
 * the module's view, fills it with services drawn from AppComponent, and hands it to the activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.order;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** Builds the knowledge order presenter and injects it into KownledgeOrderActivity. */
@DaggerGenerated
public final class DaggerKownledgeOrderComponent implements KownledgeOrderComponent {
  /**
   * Kept for the component's lifetime and read on every inject call to get the view.
   */
  private final KownledgeOrderPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerKownledgeOrderComponent(KownledgeOrderPresenterModule presenterModule, AppComponent appComponent) {
    this.presenterModule = presenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(KownledgeOrderActivity instance) {
    // Every inject call builds a new presenter and new repositories; nothing is kept between
    // calls.
    KownledgeOrderPresenter presenter = new KownledgeOrderPresenter(presenterModule.provideContractView$app_release());
    // Throws if AppComponent gives a null Application, before any other member is set.
    BasePresenter_MembersInjector.injectMContext(presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Here listener setup runs before the dynamic and knowledge repositories are assigned, whereas
    // the list factories set every member first.
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    // The dynamic repository is built from the service manager and the application, both read
    // again from AppComponent.
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, BaseDynamicRepository_Factory.newInstance(
        appComponent.serviceManager(), appComponent.Application()));
    presenter.kownledgeRepository = new KownledgeRepository(appComponent.serviceManager());
    // Hands the presenter to the activity through BaseActivity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
  }

  public static final class Builder {
    private KownledgeOrderPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Setters reject null at once, so build() can only fail for a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder kownledgeOrderPresenterModule(KownledgeOrderPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public KownledgeOrderComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, KownledgeOrderPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownledgeOrderComponent(presenterModule, appComponent);
    }
  }
}
