package com.evratix.thinksnsplus.modules.settings.bind;

import com.evratix.thinksnsplus.data.source.repository.PasswordRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AccountBindPresenter_MembersInjector {
  private AccountBindPresenter_MembersInjector() {
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.bind.AccountBindPresenter.vertifyCodeRepository")
  public static void injectVertifyCodeRepository(AccountBindPresenter instance, VertifyCodeRepository vertifyCodeRepository) {
    instance.vertifyCodeRepository = vertifyCodeRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.settings.bind.AccountBindPresenter.passwordRepository")
  public static void injectPasswordRepository(AccountBindPresenter instance, PasswordRepository passwordRepository) {
    instance.passwordRepository = passwordRepository;
  }
}
