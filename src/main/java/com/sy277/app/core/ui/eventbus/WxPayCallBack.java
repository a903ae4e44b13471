/*
 * Immutable payload that BaseWxPayReceiver builds from WeChat's error code.
 */
package com.sy277.app.core.ui.eventbus;

/**
 * A WeChat payment's result: SUCCESS, FAIL or CANCEL.
 */
public class WxPayCallBack {
    private final String result;

    public WxPayCallBack(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
