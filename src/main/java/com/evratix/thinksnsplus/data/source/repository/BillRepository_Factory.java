/*
 * Builds a BillRepository from the service manager only; its field-injected user info repository
 * stays null until BillRepository_MembersInjector sets it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BillRepository_Factory {
  private BillRepository_Factory() {
  }

  public static BillRepository newInstance(ServiceManager serviceManager) {
    return new BillRepository(serviceManager);
  }
}
