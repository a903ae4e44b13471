package com.tencent.mm.opensdk.modelpay;

/**
 * Stand-in for the WeChat SDK's pay request.
 */
public class PayReq {
    /**
     * Unlike the SDK's, no extData or checkArgs.
     */
    public String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;
}
