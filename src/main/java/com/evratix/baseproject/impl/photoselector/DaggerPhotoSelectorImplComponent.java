/*
 * Dagger component that hands out photo selectors made by the module given to its builder. Each
 * photoSelectorImpl call asks the module again. The module's provide method constructs a new
 * selector every time, so every call returns a fresh instance.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
  private final PhotoSeletorImplModule photoSeletorImplModule;

  private DaggerPhotoSelectorImplComponent(PhotoSeletorImplModule photoSeletorImplModuleParam) {
    this.photoSeletorImplModule = photoSeletorImplModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PhotoSelectorImpl photoSelectorImpl() {
    return Preconditions.checkNotNullFromProvides(photoSeletorImplModule.providePhotoSelectorImpl());
  }

  public static final class Builder {
    private PhotoSeletorImplModule photoSeletorImplModule;

    private Builder() {
    }

    public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
      this.photoSeletorImplModule = Preconditions.checkNotNull(photoSeletorImplModule);
      return this;
    }

    public PhotoSelectorImplComponent build() {
      // Build throws when no module was set, because the module has only a constructor with
      // arguments and cannot be created here.
      Preconditions.checkBuilderRequirement(photoSeletorImplModule, PhotoSeletorImplModule.class);
      return new DaggerPhotoSelectorImplComponent(photoSeletorImplModule);
    }
  }
}
