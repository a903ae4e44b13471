/*
 * Answer shapes for the exchange calls. Each is a BaseVo whose data is a list of small DataBean
 * rows, and every field is nullable except time.
 */
package com.sy277.app1.model.exchange

import com.sy277.app.core.data.model.BaseVo

/** What one exchange code gave: code_type coupon, vip or integral. */
class ExchangeVo : BaseVo<List<ExchangeVo.DataBean>>() {
    class DataBean(val code_type: String?, val desc: String?)
}

/** The user's past exchanges: what was got, and when (seconds). */
class ExchangeListVo : BaseVo<List<ExchangeListVo.DataBean>>() {
    class DataBean(val desc: String?, val time: Long)
}
