/*
 * One method for each kind of order answer; PayUrlVo and PayH5UrlVo both carry pay_url, and
 * onPayFailed's message may be null.
 */
package com.sy277.app.core.listener

import com.sy277.app.core.data.model.pay.PayH5UrlVo
import com.sy277.app.core.data.model.pay.PayUrlVo
import com.sy277.app.core.data.model.user.PayInfoVo

/**
 * An order's answer, by pay code: 8 a pay page, 4 an H5 pay url, 2 and 3 an Alipay or WeChat order.
 */
interface OnPayListener {
    fun onURLPay(vo: PayUrlVo?)

    fun onCNH5Pay(vo: PayH5UrlVo?)

    fun onCNPay(vo: PayInfoVo?)

    fun onPayFailed(errStr: String?)
}
