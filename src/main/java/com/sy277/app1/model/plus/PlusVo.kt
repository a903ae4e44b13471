/*
 * Shapes of the vip_center and vip_record answers. The page data lists the cards, the user's
 * membership, the allowed payment methods in order and a member count.
 */
package com.sy277.app1.model.plus

import com.sy277.app.core.data.model.BaseVo

class PlusPageVo : BaseVo<PlusPageDataVo>()

/** amount_arr: index 0 trial, 1 month, 2 season, 3 year. */
class PlusPageDataVo(
    val amount_arr: List<PlusCardInfo?>?,
    val user_vip: PlusInfo?,
    val pay_sort: List<Int>?,
    val vip_count: Int
)

/**
 * Every price field is a non-null Int; only preferential_amount may be missing.
 */
class PlusCardInfo(
    val vip_level: Int,
    val total: Int,
    val total_twd: Int,
    val total_2: Int,
    val preferential_amount: Int?,
    val coupon_n: Int
)

/** The user's membership: endtime in seconds. */
class PlusInfo(val vip_level: Int?, val endtime: Long?, val tester_do: Int?)

class PlusRecordVo : BaseVo<List<PlusRecordVo.DataBean>>() {
    /** One purchase: the card's vip_level, and when (seconds). */
    class DataBean(val vip_level: Int, val time: Long)
}
