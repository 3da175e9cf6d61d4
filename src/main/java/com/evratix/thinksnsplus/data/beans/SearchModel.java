package com.evratix.thinksnsplus.data.beans;

/**
 * Which search a history entry belongs to.
 */
public enum SearchModel {
    HISTORY_MODE_GOODS(1);

    private final int value;

    SearchModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
