// Stands in for AndroidEventBus (org.simple.eventbus, not served by any registry): where a subscriber runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main looper. */
    MAIN,
    /** On the posting thread. */
    POST,
    /** On a background thread. */
    ASYNC
}
