package com.evratix.common.base;

import java.util.List;

/** Server envelope: a payload and its messages. */
public class BaseJsonV2<T> {
    /**
     * No setters or constructor, so both fields stay null unless filled reflectively.
     */
    private T data;
    private List<String> message;

    public T getData() {
        return data;
    }

    public List<String> getMessage() {
        return message;
    }
}
