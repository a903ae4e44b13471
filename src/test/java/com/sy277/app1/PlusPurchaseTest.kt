/*
 * Robolectric tests for the purchase page, all driven through its binding b. purchase() writes the
 * plan and the offered pay types into PlusDialogHelper's static fields and then opens the page.
 * choose() also logs in, serves any given data files and clicks one pay row, and buy() then clicks
 * buy as well. Before the click that sends an order, each test sets the payment outcome through
 * the static resultStatus of the PayTask stub or errCode of the IWXAPI stub, and sets the order
 * answer through serve or serveRaw. The tests then check what the page shows, where it navigates,
 * and the toast or dialog each answer leads to.
 */
package com.sy277.app1

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.alipay.sdk.app.PayTask
import com.lm666.lmsy.R
import com.sy277.app.App
import com.sy277.app.AppTest
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app1.core.view.dlg.PlusDialogHelper
import com.sy277.app1.core.view.plus.PlusPurchaseFragment
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class PlusPurchaseTest : AppTest() {
    private fun purchase(vararg payTypes: Int): PlusPurchaseFragment {
        // These fields are static and shared, so every test that opens the page sets them first
        // and overwrites whatever an earlier test left.
        PlusDialogHelper.type = 3
        PlusDialogHelper.rmb = 80
        PlusDialogHelper.twd = 350
        // pay_sort picks the rows shown; the tests expect pay types 2, 3, 4 and 8 to fill tr1,
        // tr2, tr3 and tr4 in turn, so pay_sort [2, 4] shows tr1 and tr3 and hides the other two.
        PlusDialogHelper.pay_sort = payTypes.toList()
        return top(open(PlusPurchaseFragment())) as PlusPurchaseFragment
    }

    /** Logs in and picks the pay row of that index. */
    private fun choose(row: Int, vararg files: Pair<String, String>): PlusPurchaseFragment {
        logIn()
        serve(*files)
        val page = purchase(2, 3, 4, 8)
        // Row 0 to 3 is tr1 to tr4; with all four pay types offered, the tests treat row 0 as
        // Alipay, 1 as WeChat, 2 as the outside h5 page and 3 as the in-app web page.
        listOf(page.b.tr1, page.b.tr2, page.b.tr3, page.b.tr4)[row].performClick()
        return page
    }

    private fun buy(row: Int, vararg files: Pair<String, String>) =
        choose(row, *files).also { it.b.tvBuy.performClick() }

    @Test
    fun showsTheOrderAndTheMethodsOnOffer() {
        val b = purchase(2, 4).b
        assertEquals("季卡 (3个月)", b.tvName.text.toString())
        assertEquals(listOf("-80.00CNY", "-350.00TWD", "80.00"), listOf(b.tvPrice1, b.tvPrice3, b.tvAmount).map { it.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE), listOf(b.tr1, b.tr2, b.tr3, b.tr4).map { it.visibility })
    }

    @Test
    fun pickingAMethodMarksIt() {
        val b = purchase(2, 3).b
        // A lambda, so the icons are read again after each click; createdFromResId tells which
        // drawable each check icon was last set from.
        val marks = { listOf(b.iv1, b.iv2).map { shadowOf(it.drawable).createdFromResId } }
        b.tr2.performClick()
        assertEquals(listOf(R.drawable.plus_p_normal, R.drawable.plus_p_check), marks())
        b.tr1.performClick()
        assertEquals(listOf(R.drawable.plus_p_check, R.drawable.plus_p_normal), marks())
    }

    @Test
    fun buyingNeedsLoginThenAMethod() {
        val page = purchase(2)
        // A click while logged out opens the login page instead of paying; once logged in, a click
        // with no row picked only toasts.
        page.b.tvBuy.performClick()
        settle()
        assertTrue(top(page.activity) is LoginFragment)
        logIn()
        page.b.tvBuy.performClick()
        assertEquals("请先选择支付方式", toast())
    }

    @Test
    fun webPayOpensThePayPage() {
        val page = buy(3)
        // The page moves only after the order answer comes back, so the test waits for it rather
        // than checking at once.
        until { top(page.activity) is BrowserFragment }
        assertEquals("https://example.com/pay?order=1001", shadowOf((top(page.activity) as BrowserFragment).rootView as WebView).lastLoadedUrl)
    }

    @Test
    fun h5PayOpensTheUrlOutside() {
        buy(2)
        // The h5 url is handed to the system rather than to the page's own browser, so the test
        // reads the started activity's intent.
        val app = shadowOf(App.instance)
        until { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/h5pay?order=1001&schemeUrl=sdk277sy&packageName=com.lm666.lmsy", intent.dataString)
    }

    @Test
    fun alipayAnswers() {
        for ((version, status) in listOf("v1" to "6001", "v2" to "4000", "v2" to "9000")) {
            // Set before buy, because the PayTask stub answers with whatever this static holds at
            // the moment of payment.
            PayTask.resultStatus = status
            // Only the quoted v2 in the served order is swapped, so the first round serves the
            // same order marked v1 and the other two keep v2.
            val order = File("stubs/data/vip_order.json").readText().replace("\"v2\"", "\"$version\"")
            val page = buy(0, "vip_order" to order)
            when (status) {
                "6001" -> until { toast() == "支付取消" && page.activity.isFinishing }
                "4000" -> until { toast() == "支付失败" }
                else -> {
                    until { dialog()?.isShowing == true }
                    assertEquals("您已成功开通季卡会员", shadowOf(dialog()).message.toString())
                    // The test expects the page to finish once the success dialog is dismissed.
                    dialog()!!.dismiss()
                    until { page.activity.isFinishing }
                }
            }
        }
    }

    @Test
    fun wechatAnswers() {
        for ((errCode, shown) in listOf(-2 to "支付取消", -1 to "支付失败", 0 to "支付成功")) {
            // The IWXAPI stub posts this code to the main looper after sendReq, so the toast can
            // only appear later.
            IWXAPI.errCode = errCode
            buy(1)
            until { toast() == shown }
        }
        // After the last round, code 0, a dialog is expected to be open.
        assertTrue(dialog()!!.isShowing)
    }

    @Test
    fun refusedOrdersToastOrAskForCertification() {
        for (row in listOf(0, 3)) {
            val page = choose(row)
            // Replaces the order answer with a refusal: empty_idcard must lead to certification
            // with the hint argument, while any other refusal toasts its msg.
            serveRaw("""{"state": "empty_idcard"}""")
            page.b.tvBuy.performClick()
            until { top(page.activity) is CertificationFragment }
            assertEquals("根据相关规定，购买前请先完成实名认证", top(page.activity)!!.arguments.getString("hint"))
            serveRaw("""{"state": "no", "msg": "库存不足"}""")
            page.b.tvBuy.performClick()
            until { toast() == "库存不足" }
        }
        // Row 1 is tried with the server down, so the order request fails and the toast carries
        // the connection error's message.
        val page = choose(1)
        server.shutdown()
        page.b.tvBuy.performClick()
        until { toast()?.startsWith("Failed to connect") == true }
    }

    @Test
    fun aLateAnswerAfterThePageClosedPaysNothing() {
        val page = buy(0)
        // The page is popped straight after buy; the test then waits until the server has seen the
        // vip_order request and lets its answer arrive, checking that it brings no toast or
        // dialog.
        page.pop()
        until { "vip_order" in apis() }
        settle()
        // activity is null once the page is detached; otherwise the activity must be finishing.
        assertTrue(page.activity == null || page.activity.isFinishing)
        assertNull(toast())
        assertFalse(dialog()?.isShowing == true)
    }
}
