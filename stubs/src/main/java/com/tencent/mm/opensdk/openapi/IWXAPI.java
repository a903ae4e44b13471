package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's API. There is no WeChat here: a pay request is answered as
 * cancelled (-2) on the main thread, unless a test sets errCode.
 */
public class IWXAPI {
    public static int errCode = -2;

    /**
     * The SDK answers via an entry activity instead.
     */
    public boolean sendReq(PayReq req, IWXAPIEventHandler handler) {
        int answer = errCode;
        return new Handler(Looper.getMainLooper()).post(() -> handler.onResp(answer));
    }
}
