/*
 * Builds plain AlertDialogs for the PLUS pages: a general tip, an offer once the trial is used,
 * the purchase records and the payment-success notice. cardName maps card levels to display names.
 * The companion fields are process-wide mutable state, shared by whichever pages set and read
 * them. They start at 0 and an empty list.
 */
package com.sy277.app1.core.view.dlg

import android.app.Activity
import android.app.AlertDialog
import com.lm666.lmsy.R
import com.sy277.app1.model.plus.PlusRecordVo
import com.sy277.app1.parseTime

/**
 * The PLUS pages' dialogs. The companion holds the chosen card: its vip_level (type), its prices
 * and the pay codes on offer.
 */
class PlusDialogHelper {
    fun showPlusTip(activity: Activity, iconRes: Int, title: String, info: String) {
        AlertDialog.Builder(activity).setIcon(iconRes).setTitle(title).setMessage(info)
            .setPositiveButton(R.string.queding, null).show()
    }

    /** The trial is used up: offers the purchase page instead. */
    fun showPlusFree(activity: Activity, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity).setTitle(R.string.tishi).setMessage(R.string.plus_free_used)
            .setNegativeButton(R.string.quxiao, null)
            .setPositiveButton(R.string.plus_now) { _, _ -> onConfirm() }.show()
    }

    fun showPlusRecord(activity: Activity, records: List<PlusRecordVo.DataBean>) {
        val rows = records.map {
            // time is in seconds, so it is scaled by 1000 before parseTime.
            activity.getString(cardName(it.vip_level)) + "  " + parseTime(it.time * 1000, "yyyy-MM-dd HH:mm")
        }
        // An empty list still shows the dialog, with only the title and button.
        AlertDialog.Builder(activity).setTitle(R.string.goumaijilu).setItems(rows.toTypedArray(), null)
            .setPositiveButton(R.string.queding, null).show()
    }

    /** Payment done: names the card bought; onDone runs when the dialog is closed. */
    fun showPlusBuy(activity: Activity, type: Int, onDone: () -> Unit) {
        // onDone fires on every kind of dismissal, including a back press, not only on the button.
        AlertDialog.Builder(activity).setTitle(R.string.zhifuchenggong)
            .setMessage(activity.getString(R.string.plus_buy_succeed, activity.getString(cardName(type))))
            .setPositiveButton(R.string.queding, null).setOnDismissListener { onDone() }.show()
    }

    private fun cardName(vipLevel: Int) = when (vipLevel) {
        // Any level other than 1, 3 or 4, including 2, maps to yuekahuiyuan.
        1 -> R.string.shiyonghuiyuan
        3 -> R.string.jikahuiyuan
        4 -> R.string.niankahuiyuan
        else -> R.string.yuekahuiyuan
    }

    companion object {
        var type = 0
        var rmb = 0
        var twd = 0
        var pay_sort: List<Int> = emptyList()
    }
}
