/*
 * Assembles a NewMsgTipSettingPresenter for a NewMsgTipSettingActivity from a presenter module and
 * the app-wide AppComponent. The Builder collects both. inject then builds the presenter around
 * the module's view, fills the presenter's inherited fields with the Application and a repository,
 * and stores it in the activity. Nothing is cached: every inject call creates a new presenter and
 * a new BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerNewMsgTipSettingComponent implements NewMsgTipSettingComponent {
  /**
   * Supplies the Application and ServiceManager, and is queried again on every injection rather
   * than wrapped in providers.
   */
  private final AppComponent appComponent;

  private final NewMsgTipSettingPresenterModule presenterModule;

  private DaggerNewMsgTipSettingComponent(NewMsgTipSettingPresenterModule presenterModuleParam,
                                          AppComponent appComponentParam) {

    this.presenterModule = presenterModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh repository on each call. checkNotNullFromComponent throws a
   * NullPointerException if AppComponent returns null for either dependency.
   */
  private BaseDynamicRepository baseDynamicRepository() {
    return BaseDynamicRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()),
            Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  private NewMsgTipSettingPresenter newMsgTipSettingPresenter() {
    return injectNewMsgTipSettingPresenter(NewMsgTipSettingPresenter_Factory.newInstance(NewMsgTipSettingPresenterModule_ProvideContractViewFactory.provideContractView(presenterModule)));
  }

  /**
   * Field injection runs after the constructor has returned, so the presenter's constructor cannot
   * rely on mContext or mBaseDynamicRepository. They are set here in base-class order before the
   * instance is handed to the activity.
   */
  private NewMsgTipSettingPresenter injectNewMsgTipSettingPresenter(NewMsgTipSettingPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, Preconditions.checkNotNullFromComponent(appComponent.Application()));
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectMBaseDynamicRepository(instance, baseDynamicRepository());
    return instance;
  }

  private NewMsgTipSettingActivity injectNewMsgTipSettingActivity(NewMsgTipSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newMsgTipSettingPresenter());
    return instance;
  }

  @Override
  public void inject(NewMsgTipSettingActivity newMsgTipSettingActivity) {
    injectNewMsgTipSettingActivity(newMsgTipSettingActivity);
  }

  public static final class Builder {
    private NewMsgTipSettingPresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder presenterModule(NewMsgTipSettingPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are mandatory: checkBuilderRequirement throws IllegalStateException when either
     * setter was never called, while the setters themselves reject null at once.
     */
    public NewMsgTipSettingComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, NewMsgTipSettingPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewMsgTipSettingComponent(
          presenterModule,
              appComponent
              );
    }
  }
}
