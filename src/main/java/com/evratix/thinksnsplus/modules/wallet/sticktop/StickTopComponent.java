/*
 * Dagger component contract for injecting StickTopActivity; DaggerStickTopComponent implements it.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.thinksnsplus.base.InjectComponent;

public interface StickTopComponent extends InjectComponent<StickTopActivity> {
}
