/*
 * Wires the order-list presenter into KownOrderMsgListFragment. The builder requires both the
 * module and AppComponent. Each inject call makes a new KownOrderMsgListPresenter with a fresh
 * dynamic repository, knowledge repository and local dynamic-detail store, and stores it in the
 * fragment's mKownOrderMsgListPresenter field.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** Builds the knowledge order list presenter and injects it into KownOrderMsgListFragment. */
@DaggerGenerated
public final class DaggerKownOrderMsgListPresenterComponent implements KownOrderMsgListPresenterComponent {
  /**
   * Kept for the component's lifetime and read on every inject call to get the view.
   */
  private final KownOrderMsgListPresenterModule presenterModule;

  private final AppComponent appComponent;

  private DaggerKownOrderMsgListPresenterComponent(KownOrderMsgListPresenterModule presenterModule, AppComponent appComponent) {
    this.presenterModule = presenterModule;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(KownOrderMsgListFragment instance) {
    // A new presenter and new repositories are built on every inject call; nothing is kept between
    // calls.
    KownOrderMsgListPresenter presenter = new KownOrderMsgListPresenter(presenterModule.provideContractView$app_release());
    // Throws if AppComponent gives a null Application.
    BasePresenter_MembersInjector.injectMContext(presenter, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    // Listener setup runs right after the context is set, before the repositories and the local
    // store are assigned.
    BasePresenter_MembersInjector.injectSetupListeners(presenter);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(presenter, BaseDynamicRepository_Factory.newInstance(
        appComponent.serviceManager(), appComponent.Application()));
    presenter.kownledgeRepository = new KownledgeRepository(appComponent.serviceManager());
    // The local dynamic-detail store is built from the application read from AppComponent.
    presenter.mDynamicDetailBeanV2GreenDao = new DynamicDetailBeanGreenDaoImpl(appComponent.Application());
    // Writes the fragment's field directly rather than going through a setter or BaseActivity's
    // injector as the order and login screens do.
    instance.mKownOrderMsgListPresenter = presenter;
  }

  public static final class Builder {
    private KownOrderMsgListPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so build() can only fail for a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder kownOrderMsgListPresenterModule(KownOrderMsgListPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public KownOrderMsgListPresenterComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(presenterModule, KownOrderMsgListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerKownOrderMsgListPresenterComponent(presenterModule, appComponent);
    }
  }
}
