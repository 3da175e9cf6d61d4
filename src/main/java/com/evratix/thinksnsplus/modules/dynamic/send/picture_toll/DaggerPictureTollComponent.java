/*
 * Builds the injection graph for PictureTollFragment from an AppComponent. The builder receives
 * the AppComponent and build() wraps it in this component. inject() then sets the fragment's
 * SystemRepository field. A new SystemRepository is built from the AppComponent's service manager
 * and Application on every injection rather than being kept.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPictureTollComponent implements PictureTollComponent {
  private final AppComponent appComponent;

  private DaggerPictureTollComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PictureTollFragment injectData) {
    injectFragment(injectData);
  }

  private PictureTollFragment injectFragment(PictureTollFragment instance) {
    PictureTollFragment_MembersInjector.injectSystemRepository(instance, createSystemRepository());
    return instance;
  }

  private SystemRepository createSystemRepository() {
    // Both values are null-checked here, so a null from AppComponent throws a NullPointerException
    // when the fragment is injected, not when the component is built.
    return new SystemRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), Preconditions.checkNotNullFromComponent(appComponent.Application()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Must be called before build(); the argument is passed through Preconditions.checkNotNull before being
     * stored.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PictureTollComponent build() {
      // Throws IllegalStateException if appComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPictureTollComponent(appComponent);
    }
  }
}
