/*
 * Injection entry point for BillActivity; it carries no Dagger annotation of its own.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface BillComponent extends InjectComponent<BillActivity> {
}
