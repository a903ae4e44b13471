/*
 * Turns WeChat's error code into a result string posted on EventBus; BaseFragment.onEvent ignores
 * this code, so a page must subscribe to it itself.
 */
package com.sy277.app.core.pay

import com.sy277.app.core.ui.eventbus.EventCenter
import com.sy277.app.core.ui.eventbus.WxPayCallBack
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * Turns WeChat's answer to a payment into an EventBus event with WX_PAY_EVENT_CODE.
 */
class BaseWxPayReceiver : IWXAPIEventHandler {
    override fun onResp(errCode: Int) {
        // Example: -2 posts CANCEL, and any code other than 0 or -2, such as -1, posts FAIL.
        val result = when (errCode) {
            0 -> "SUCCESS"
            -2 -> "CANCEL"
            else -> "FAIL"
        }
        EventBus.getDefault().post(EventCenter(WX_PAY_EVENT_CODE, WxPayCallBack(result)))
    }

    companion object {
        const val WX_PAY_EVENT_CODE = 0x301
    }
}
