/*
 * A Dagger component that builds a CreateKownledgePresenter and sets it on a
 * CreateKownledgeActivity. The Builder must receive both the presenter module and the AppComponent
 * before build. Each inject call builds a new presenter and new repository and DAO objects from
 * the AppComponent's service manager and Application, so nothing is shared between calls. The
 * presenter is constructed with the module's view, its base-class members are injected next, and
 * its own three fields are injected last.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerCreateKownledgeComponent implements CreateKownledgeComponent {
  private final CreateKownledgePresenterModule presenterModule;

  private final AppComponent appComponent;

  private CreateKownledgeActivity injectActivity(CreateKownledgeActivity instance) {
    // The activity's presenter field receives a presenter built just for this call.
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  private BaseDynamicRepository newBaseDynamicRepository() {
    // checkNotNullFromComponent fails at once if the AppComponent returns null for the service
    // manager or the Application.
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
        Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private CreateKownledgePresenter createPresenter() {
    // The view comes from the module, the constructor runs, and field and method injection follow
    // in injectPresenter.
    return injectPresenter(CreateKownledgePresenter_Factory.newInstance(CreateKownledgePresenterModule_ProvideViewFactory.provideView(presenterModule)));
  }

  private CreateKownledgePresenter injectPresenter(CreateKownledgePresenter instance) {
    // mContext is set before setupListeners is invoked, followed by the base repository, and only
    // then are this class's upload repository, DAO and knowledge repository set.
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, newBaseDynamicRepository());
    CreateKownledgePresenter_MembersInjector.injectUploadRepository(instance, newUpLoadRepository());
    CreateKownledgePresenter_MembersInjector.injectCategoriesDao(instance, newCategoriesDao());
    CreateKownledgePresenter_MembersInjector.injectKownledgeRepository(instance, newKownledgeRepository());
    return instance;
  }

  private KownledgeCategoriesBeanGreenDaoImpl newCategoriesDao() {
    // A new DAO is created on each call, bound to the Application context.
    return new KownledgeCategoriesBeanGreenDaoImpl(Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private KownledgeRepository newKownledgeRepository() {
    // The knowledge and upload repositories are each built new from the same service manager.
    return new KownledgeRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  private UpLoadRepository newUpLoadRepository() {
    return new UpLoadRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()));
  }

  @Override
  public void inject(CreateKownledgeActivity injectData) {
    injectActivity(injectData);
  }

  private DaggerCreateKownledgeComponent(CreateKownledgePresenterModule presenterModuleParam,
      AppComponent appComponentParam) {
    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreateKownledgePresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreateKownledgeComponent build() {
      // build throws IllegalStateException if either setter was not called, so no component exists
      // without both dependencies.
      Preconditions.checkBuilderRequirement(presenterModule, CreateKownledgePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCreateKownledgeComponent(presenterModule, appComponent);
    }

    public Builder presenterModule(CreateKownledgePresenterModule presenterModule) {
      // Passing null to either setter throws NullPointerException immediately, before build is
      // reached.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
