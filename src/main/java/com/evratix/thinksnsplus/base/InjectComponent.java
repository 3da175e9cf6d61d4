package com.evratix.thinksnsplus.base;

/**
 * A screen's component: injects its host.
 */
public interface InjectComponent<T> {
    void inject(T t);
}
