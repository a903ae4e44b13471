/*
 * Gson fills state, msg and data; a null state passes neither isStateOK ("ok") nor isStateIDCheck
 * ("empty_idcard").
 */
package com.sy277.app.core.data.model;

/**
 * A server answer: {state, msg, data}.
 */
public class BaseVo<T> {
    private String state;
    private String msg;
    private T data;

    public boolean isStateOK() {
        return "ok".equals(state);
    }

    public boolean isStateIDCheck() {
        return "empty_idcard".equals(state);
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
