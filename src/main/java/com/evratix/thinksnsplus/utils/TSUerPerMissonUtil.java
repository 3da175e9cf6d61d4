package com.evratix.thinksnsplus.utils;

import com.evratix.thinksnsplus.base.AppApplication;

/**
 * What the signed-in user may do.
 */
public final class TSUerPerMissonUtil {
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    private TSUerPerMissonUtil() {
    }

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    /** A signed-in user may publish goods. */
    public boolean canSendGoods() {
        return AppApplication.getCurrentLoginAuth() != null;
    }
}
