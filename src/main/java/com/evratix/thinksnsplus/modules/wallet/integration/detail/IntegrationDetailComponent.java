/*
 * Dagger component interface that injects IntegrationDetailListFragment.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface IntegrationDetailComponent extends InjectComponent<IntegrationDetailListFragment> {
}
