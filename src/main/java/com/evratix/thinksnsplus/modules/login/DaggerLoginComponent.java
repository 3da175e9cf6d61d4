/*
 * Builds the login presenter for LoginActivity. The builder requires LoginPresenterModule and
 * AppComponent. Each inject call creates a LoginPresenter from the module's view and fills its
 * members through LoginPresenter_MembersInjector. The members are passed as providers, so each
 * dependency is built only when the injector asks for it.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerLoginComponent implements LoginComponent {
  private final LoginPresenterModule loginPresenterModule;

  private final AppComponent appComponent;

  private DaggerLoginComponent(LoginPresenterModule loginPresenterModuleParam, AppComponent appComponentParam) {
    this.loginPresenterModule = loginPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws if AppComponent returns a null Application; each provider below calls this again rather
   * than keeping a value.
   */
  private Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  /**
   * Throws if AppComponent returns a null service manager.
   */
  private ServiceManager serviceManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.serviceManager());
  }

  private LoginPresenter loginPresenter() {
    LoginPresenter instance = new LoginPresenter(loginPresenterModule.provideView());
    // Each lambda builds a new repository or store each time it is called, so no instance is
    // shared between presenters.
    LoginPresenter_MembersInjector.create(this::application,
        () -> new BaseDynamicRepository(serviceManager(), application()),
        () -> new AccountBeanGreenDaoImpl(application()),
        () -> new VertifyCodeRepository(serviceManager()),
        () -> new FeedTypeGreenDaoImpl(application())).injectMembers(instance);
    return instance;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // A new presenter is built on every inject call and handed to the activity through
    // BaseActivity's injector.
    BaseActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenter());
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      // Rejects null at once, so build() can only fail for a setter that was never called.
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(loginPresenterModule, LoginPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginPresenterModule, appComponent);
    }
  }
}
