/*
 * Drives the exchange box and the record button on the Me page through the mock server. It covers
 * each code's result dialog, the blank and logged-out cases, and the record list with its empty
 * and refused outcomes.
 */
package com.sy277.app1

import android.widget.ListView
import com.sy277.app.AppTest
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app1.core.view.me.ExchangeRecordFragment
import com.sy277.app1.core.view.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ExchangeTest : AppTest() {
    private fun me() = top(launch()) as MeFragment

    @Test
    fun aCodeOpensTheDialogOfWhatItGave() {
        logIn()
        val b = me().b
        // Each code is paired with the expected dialog title and message joined by a colon.
        // GIFT2026 gives two gifts, so its message lists them on separate lines, as
        // showExchangeDuo builds it.
        val answers = listOf(
            "COUPON10" to "代金券兑换成功:恭喜获得：10元代金券", "PLUS7" to "PLUS会员兑换成功:恭喜获得：7天PLUS会员",
            "JIFEN100" to "积分兑换成功:恭喜获得：积分", "GIFT2026" to "兑换成功:恭喜获得：\n5元代金券\n50积分",
            "NOPE" to "兑换失败:兑换码无效或已被使用"
        )
        for ((code, shown) in answers) {
            // The spaces around the code must not stop it from matching. The field must be empty
            // right after the tap, before any answer arrives.
            b.etExchange.setText(" $code ")
            b.tvExchange.performClick()
            assertEquals("", b.etExchange.text.toString())
            // until is needed because the result dialog appears only after the server's answer is
            // handled on the main looper.
            until { dialog()?.let { shadowOf(it).title.toString() + ":" + shadowOf(it).message } == shown }
        }
    }

    @Test
    fun aBlankCodeSendsNothingAndLoggedOutLogsInFirst() {
        val me = me()
        // Drains the earlier requests, so the check below sees only what the blank tap sent.
        apis()
        me.b.etExchange.setText("  ")
        me.b.tvExchange.performClick()
        settle()
        assertEquals("请填写激活码", toast())
        assertTrue(apis().isEmpty())
        me.b.etExchange.setText("PLUS7")
        me.b.tvExchange.performClick()
        settle()
        // When logged out, a non-blank code opens the login page instead of sending the exchange.
        assertTrue(top(me.activity) is LoginFragment)
    }

    @Test
    fun recordsOpenTheirList() {
        logIn()
        val me = me()
        me.b.tvExchangeRecord.performClick()
        until { shadowOf(me.activity).peekNextStartedActivity() != null }
        val list = (top(opened(me.activity)) as ExchangeRecordFragment).rootView as ListView
        // Two rows come from the exchange_record data file. Row 1 reads desc, two spaces, then the
        // formatted time.
        assertEquals(2, list.adapter.count)
        assertTrue(list.adapter.getItem(1).toString().startsWith("7天PLUS会员  2026-01-0"))
    }

    @Test
    fun noRecordsOrARefusalToast() {
        logIn()
        val me = me()
        for ((answer, shown) in listOf("[]" to "暂无兑换记录", "x" to "error")) {
            // serve makes exchange_record return an empty list, which shows the no-records toast.
            // The raw body has a non-OK state and no msg, which must toast "error".
            if (answer == "x") serveRaw("""{"state": "no"}""") else serve("exchange_record" to answer)
            me.b.tvExchangeRecord.performClick()
            until { toast() == shown }
        }
    }
}
