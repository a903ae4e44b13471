/*
 * Posts the PLUS membership calls through ApiClient. vip_center and vip_record hand the caller's
 * callback straight on. vipOrder chooses the answer type by payment method and turns every outcome
 * into exactly one OnPayListener call. OrderCallback gives all three order callbacks the same
 * failure routing, so a network failure and a refused order both end in onPayFailed.
 */
package com.sy277.app1.core.view.plus

import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.user.PayInfoVo
import com.sy277.app.core.listener.OnPayListener
import com.sy277.app.core.net.ApiClient
import com.sy277.app1.model.plus.PlusPageVo
import com.sy277.app1.model.plus.PlusRecordVo

class PlusViewModel {
    fun userVipCenter(callback: NetCallback<PlusPageVo?>) = ApiClient.post("vip_center", emptyMap(), callback)

    fun plusRecord(callback: NetCallback<PlusRecordVo?>) = ApiClient.post("vip_record", emptyMap(), callback)

    /** Orders the card of vip_level type, paid by payType (2, 3, 4 or 8). */
    fun vipOrder(type: Int, payType: Int, listener: OnPayListener) {
        val params = mapOf("vip_level" to type, "pay_type" to payType)
        // payType 8 expects a PayUrlVo and passes it on without checking its state. 4 expects a
        // PayH5UrlVo. Any other value, including 2 and 3, expects a PayInfoVo; for example,
        // payType 3 with an OK state calls onCNPay.
        when (payType) {
            8 -> ApiClient.post("vip_order", params, object : OrderCallback<PayUrlVo>(listener) {
                override fun onSuccess(data: PayUrlVo?) = listener.onURLPay(data)
            })
            4 -> ApiClient.post("vip_order", params, object : OrderCallback<PayH5UrlVo>(listener) {
                override fun onSuccess(data: PayH5UrlVo?) = if (data?.isStateOK == true) listener.onCNH5Pay(data) else refused(data)
            })
            else -> ApiClient.post("vip_order", params, object : OrderCallback<PayInfoVo>(listener) {
                override fun onSuccess(data: PayInfoVo?) = if (data?.isStateOK == true) listener.onCNPay(data) else refused(data)
            })
        }
    }

    /**
     * Each anonymous subclass supplies only onSuccess, so onFailure and refused behave the same
     * for every payment type.
     */
    private abstract class OrderCallback<T>(val listener: OnPayListener) : NetCallback<T>() {
        override fun onFailure(msg: String?) = listener.onPayFailed(msg)

        /**
         * A refusal whose state asks for identity verification is reported as the fixed text
         * empty_idcard. Any other refusal passes the server's msg, which may be null.
         */
        fun refused(vo: BaseVo<*>?) = listener.onPayFailed(if (vo?.isStateIDCheck == true) "empty_idcard" else vo?.msg)
    }
}
