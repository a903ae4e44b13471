package com.tencent.mm.opensdk.openapi;

/**
 * Stand-in for the WeChat SDK's answer handler: errCode 0 paid, -2 cancelled, others failed.
 */
public interface IWXAPIEventHandler {
    /**
     * The SDK's takes a BaseResp.
     */
    void onResp(int errCode);
}
