/*
 * Builds a GuidePresenter for GuideActivity from a GuidePresenterModule and the AppComponent. The
 * builder requires both before build(). inject then makes a new presenter, taking its view from
 * the module, with its context, dynamic repository and advert DAO supplied as lambdas.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerGuideComponent implements GuideComponent {
  private final GuidePresenterModule guidePresenterModule;

  private final AppComponent appComponent;

  private DaggerGuideComponent(GuidePresenterModule guidePresenterModuleParam, AppComponent appComponentParam) {
    this.guidePresenterModule = guidePresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private GuidePresenter guidePresenter() {
    GuidePresenter instance = new GuidePresenter(guidePresenterModule.provideView());
    // Each lambda makes a new object when called; the Application and service manager come from
    // the AppComponent.
    GuidePresenter_MembersInjector.create(this::application,
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), application()),
        () -> new AllAdvertListBeanGreenDaoImpl(application())).injectMembers(instance);
    return instance;
  }

  private Application application() {
    // Throws if the AppComponent returns null rather than passing a null context on.
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    // Sets the activity's mPresenter to a fresh presenter on every inject call.
    BaseActivity_MembersInjector.injectMPresenter(guideActivity, guidePresenter());
  }

  public static final class Builder {
    private GuidePresenterModule guidePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder guidePresenterModule(GuidePresenterModule guidePresenterModule) {
      // A null is rejected here at the setter, before build() is reached.
      this.guidePresenterModule = Preconditions.checkNotNull(guidePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GuideComponent build() {
      // Throws IllegalStateException when either part was never set.
      Preconditions.checkBuilderRequirement(guidePresenterModule, GuidePresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(guidePresenterModule, appComponent);
    }
  }
}
