/*
 * AliPayHelper calls exactly one of these on the UI thread.
 */
package com.sy277.app.core.listener

interface OnAliPayListener {
    fun onAliPaySuccess()

    fun onCancel()

    fun onFailure(resultStatus: String)
}
