/*
 * Copies the pay parameters field by field into a WeChat PayReq and sends it. One shared instance
 * is created when the companion loads and is returned by getInstance.
 */
package com.sy277.app.utils.wxpay

import android.app.Activity
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.pay.BaseWxPayReceiver
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Sends a WeChat pay request; the answer comes back through BaseWxPayReceiver.
 */
class WxPayHelper private constructor() {
    fun pay(activity: Activity, data: PayInfoVo.DataBean) {
        // Every field, sign included, is passed through from data unchanged; nothing is computed
        // here.
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.packageValue
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        IWXAPI().sendReq(req, BaseWxPayReceiver())
    }

    companion object {
        private val instance = WxPayHelper()

        fun getInstance() = instance
    }
}
