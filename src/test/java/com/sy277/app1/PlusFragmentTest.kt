/*
 * Checks PlusFragment against the vip_center and vip_record data. It covers card prices, the
 * default season choice and the values it stores in PlusDialogHelper, switching cards, how
 * membership level and end time change the status area, error toasts, the benefit and record
 * dialogs, and where the trial and buy buttons lead. plus logs in, applies any data overrides,
 * opens a fresh page, and waits until the member count is filled in, which marks the page as
 * loaded.
 */
package com.sy277.app1

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.lm666.lmsy.R
import com.sy277.app.AppTest
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusFragment
import com.sy277.app1.core.view.plus.PlusFreeFragment
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PlusFragmentTest : AppTest() {
    private fun plus(vararg files: Pair<String, String>): PlusFragment {
        logIn()
        serve(*files)
        val plus = top(open(PlusFragment())) as PlusFragment
        until { plus.b.tvAmountCount.text.isNotEmpty() }
        return plus
    }

    /**
     * Replaces each null in the data file with a user_vip object carrying level, endtime and
     * tester_do, so the page sees that membership.
     */
    private fun member(level: Int, endtime: Long, testerDo: Int) = "vip_center" to File("stubs/data/vip_center.json")
        .readText().replace("null", """{"vip_level": $level, "endtime": $endtime, "tester_do": $testerDo}""")

    /**
     * The resource id the view's background was created from, which separates the chosen card
     * (plus_bg_s) from the others (plus_bg_n).
     */
    private fun res(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun loadsTheCardsAndChoosesTheSeason() {
        val b = plus().b
        assertEquals("小游", b.tvUserName.text.toString())
        assertEquals(listOf("30", "80", "298"), listOf(b.tvPriceMonth, b.tvPriceSeason, b.tvPriceYear).map { it.text.toString() })
        assertEquals("￥135/季", b.tvPriceSeasonRaw.text.toString())
        assertTrue(b.tvPriceSeasonRaw.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("赠24张代金券", b.tvCouponYear.text.toString())
        assertEquals("12580", b.tvAmountCount.text.toString())
        assertEquals("您未开通PLUS会员", b.tvStatus.text.toString())
        assertEquals(View.VISIBLE, b.btnTry.visibility)
        // The chosen card is disabled, and it is enabled again once another card is chosen.
        assertFalse(b.clSeason.isEnabled)
        assertEquals(R.drawable.plus_bg_s, res(b.clSeason))
        // Choosing the season card stores its type 3, rmb 80 and twd 350 in PlusDialogHelper.
        assertEquals(listOf(3, 80, 350), listOf(PlusDialogHelper.type, PlusDialogHelper.rmb, PlusDialogHelper.twd))
        // pay_sort is passed on in server order.
        assertEquals(listOf(2, 3, 4, 8), PlusDialogHelper.pay_sort)
    }

    @Test
    fun choosingACardMarksItAndTakesItsValues() {
        val b = plus().b
        b.clYear.performClick()
        assertEquals(listOf(R.drawable.plus_bg_n, R.drawable.plus_bg_n, R.drawable.plus_bg_s), listOf(b.clMonth, b.clSeason, b.clYear).map(::res))
        assertEquals(listOf(4, 298, 1300), listOf(PlusDialogHelper.type, PlusDialogHelper.rmb, PlusDialogHelper.twd))
        // t1 and tvSaveNum read together as one sentence giving the year card's saving.
        assertEquals("开通年卡预计可省¥242元", b.t1.text.toString() + b.tvSaveNum.text)
        b.clMonth.performClick()
        assertEquals(2, PlusDialogHelper.type)
        assertTrue(b.clYear.isEnabled)
    }

    @Test
    fun membersSeeTheirLevelUntilItEnds() {
        // An end time one day from now, in seconds, so every level counts as active.
        val future = System.currentTimeMillis() / 1000 + 86400
        for (level in 1..4) {
            val b = plus(member(level, future, 1)).b
            assertTrue(b.tvStatus.text.startsWith("会员到期："))
            // Each level from 1 to 4 shows its own plus_v icon. Level 1 keeps the open label, and
            // higher levels show the renew label.
            assertEquals(listOf(R.mipmap.plus_v1, R.mipmap.plus_v2, R.mipmap.plus_v3, R.mipmap.plus_v4)[level - 1], shadowOf(b.ivState.drawable).createdFromResId)
            assertEquals(listOf(View.GONE, Color.WHITE), listOf(b.btnTry.visibility, b.tvUserName.currentTextColor))
            assertEquals(if (level > 1) "立即续费" else "立即开通", b.btnBuy.text.toString())
        }
        for (testerDo in 0..1) {
            // endtime 1000 seconds is long past, so level 2 counts as expired and shows plus_v0.
            // The trial button is shown only while tester_do is 0.
            val b = plus(member(2, 1000, testerDo)).b
            assertEquals(R.mipmap.plus_v0, shadowOf(b.ivState.drawable).createdFromResId)
            assertEquals(if (testerDo == 0) View.VISIBLE else View.GONE, b.btnTry.visibility)
        }
    }

    @Test
    fun aRefusedOrFailedLoadToasts() {
        // A refusal toasts its msg, or the fallback text when msg is missing.
        for ((body, shown) in listOf("""{"state": "no", "msg": "维护中"}""" to "维护中", """{"state": "no"}""" to "未知错误")) {
            val plus = plus()
            serveRaw(body)
            // onSupportVisible asks for vip_center again, so the new answer reaches the page
            // without reopening it.
            plus.onSupportVisible()
            until { toast() == shown }
        }
        val plus = plus()
        // With the server down, the connection error text itself is toasted.
        server.shutdown()
        plus.onSupportVisible()
        until { toast()?.startsWith("Failed to connect") == true }
    }

    @Test
    fun aBenefitExplainsItself() {
        plus().b.tvPlus3.performClick()
        assertEquals("积分加速", shadowOf(dialog()).title.toString())
        assertEquals("做任务获得的积分翻倍。", shadowOf(dialog()).message.toString())
    }

    @Test
    fun purchaseRecordsListOrToast() {
        val plus = plus()
        plus.b.tvBuyRecord.performClick()
        until { dialog() != null }
        // Record rows read the card's status text, two spaces, then the time.
        assertTrue(shadowOf(dialog()).items[0].startsWith("季卡会员  2026-01-0"))
        // An empty vip_record list shows a toast instead of a dialog.
        serve("vip_record" to "[]")
        plus.b.tvBuyRecord.performClick()
        until { toast() == "暂无购买记录" }
    }

    @Test
    fun trialAndBuyOpenTheirPages() {
        var plus = plus()
        plus.b.btnBuy.performClick()
        settle()
        assertTrue(top(plus.activity) is PlusPurchaseFragment)
        // Each call to plus opens a fresh page, so the trial tap starts from the default state.
        plus = plus()
        plus.b.btnTry.performClick()
        settle()
        assertTrue(top(plus.activity) is PlusFreeFragment)
        // For an expired member with tester_do 1, tapping try shows a dialog, and its positive
        // button opens the purchase page.
        plus = plus(member(2, 1000, 1))
        plus.b.btnTry.performClick()
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(top(plus.activity) is PlusPurchaseFragment)
    }
}
