/*
 * Immutable pair posted on EventBus; subscribers switch on the code, 0x101 for login and 0x301 for
 * WeChat pay.
 */
package com.sy277.app.core.ui.eventbus;

/**
 * An app event on EventBus: its code and its data.
 */
public class EventCenter<T> {
    private final int eventCode;
    private final T data;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
