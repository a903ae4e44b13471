/*
 * Every public method builds its text from string resources and passes a title and message to
 * show. show opens a plain AlertDialog whose single confirm button only closes it. The three
 * single-gift dialogs fill the gongxihuode template with desc, and showExchangeDuo fills it with
 * every gift.
 */
package com.sy277.app1.core.view.me

import android.app.Activity
import android.app.AlertDialog
import com.lm666.lmsy.R
import com.sy277.app1.model.exchange.ExchangeVo

/**
 * Dialogs that say what an exchange code gave, or that it failed.
 */
class ExchangeDialogHelper {
    fun showExchangeCouponSucceed(activity: Activity, desc: String) =
        show(activity, R.string.daijinquanduihuanchenggong, activity.getString(R.string.gongxihuode, desc))

    fun showExchangePlusSucceed(activity: Activity, desc: String) =
        show(activity, R.string.plushuiyuanduihuanchenggong, activity.getString(R.string.gongxihuode, desc))

    fun showExchangeIntegralSucceed(activity: Activity, desc: String) =
        show(activity, R.string.jifenduihuanchenggong, activity.getString(R.string.gongxihuode, desc))

    fun showExchangeDuo(activity: Activity, list: List<ExchangeVo.DataBean>) {
        // Each gift is named by desc, then code_type, then an empty string. Two gifts A and B give
        // "\nA\nB" in the template, so the list starts on its own line.
        val gifts = list.joinToString("\n") { it.desc ?: it.code_type ?: "" }
        show(activity, R.string.duihuanchenggong, activity.getString(R.string.gongxihuode, "\n" + gifts))
    }

    fun showExchangeFailed(activity: Activity) =
        show(activity, R.string.duihuanshibai, activity.getString(R.string.duihuanmawuxiao))

    private fun show(activity: Activity, title: Int, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(R.string.queding, null).show()
    }
}
