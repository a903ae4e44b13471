/*
 * Both entry points run their PayTask call on a new thread, map the status there, and switch to
 * the activity's UI thread for the listener. payV1 pulls the status out of a result string, payV2
 * reads it from the result map.
 */
package com.sy277.app.core.pay.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.sy277.app.core.listener.OnAliPayListener
import kotlin.concurrent.thread

/**
 * Pays an Alipay order off the main thread and reports its resultStatus on it: 9000 paid, 6001
 * cancelled, anything else failed.
 */
class AliPayHelper private constructor() {
    fun payV1(activity: Activity, payStr: String?, listener: OnAliPayListener) = pay(activity, listener) {
        // Example: a result containing resultStatus={6001} yields "6001" and onCancel; no match
        // yields null.
        Regex("resultStatus=\\{(\\w*)\\}").find(PayTask(activity).pay(payStr, true))?.groupValues?.get(1)
    }

    fun payV2(activity: Activity, payStr: String?, listener: OnAliPayListener) = pay(activity, listener) {
        PayTask(activity).payV2(payStr, true)["resultStatus"]
    }

    private fun pay(activity: Activity, listener: OnAliPayListener, task: () -> String?) {
        thread {
            // A null status becomes "", so onFailure always gets a non-null string.
            val status = task() ?: ""
            activity.runOnUiThread {
                when (status) {
                    "9000" -> listener.onAliPaySuccess()
                    "6001" -> listener.onCancel()
                    else -> listener.onFailure(status)
                }
            }
        }
    }

    companion object {
        private val instance = AliPayHelper()

        fun getInstance() = instance
    }
}
