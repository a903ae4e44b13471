/*
 * Exercises MeFragment against the mock server. It covers the logged-out defaults and banner, the
 * login detour, the logged-in user's fields, how vip_level changes the PLUS badge, throttling of
 * the coupon count call, the unread-message icon, the language switch, and the page each entry
 * opens. Most checks wait with until, because fields fill in only after answers are handled on the
 * main looper.
 */
package com.sy277.app1

import android.app.Activity
import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import com.lm666.lmsy.R
import com.sy277.app.AppTest
import com.sy277.app.core.view.browser.BrowserFragment
import com.sy277.app.core.view.login.LoginFragment
import com.sy277.app.databinding.FragmentLoginBinding
import com.sy277.app.local.db.message.MessageDbInstance
import com.sy277.app.model.UserInfoModel
import com.sy277.app.push.RefreshMessageEvent
import com.sy277.app1.core.view.me.MeFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MeFragmentTest : AppTest() {
    private fun me() = top(launch()) as MeFragment

    @Test
    fun loggedOutShowsDefaultsAndTheBannerThatJumps() {
        val me = me()
        val b = me.b
        // The ad view becomes visible only after the banner answer has been handled. The width
        // check then confirms the loaded 64-pixel picture is what is displayed.
        until { b.ivAd.visibility == View.VISIBLE }
        assertEquals("请点击登录或注册", b.tvNickname.text.toString())
        assertEquals("欢迎您", b.tvUsername.text.toString())
        assertEquals("0.00", b.tvDaibi.text.toString())
        assertEquals("0", b.tvIntegral.text.toString())
        // When logged out, the PLUS icon is hidden but keeps its space, while the coupon count is
        // removed from the layout.
        assertEquals(View.INVISIBLE, b.ivPlus.visibility)
        assertEquals(View.GONE, b.tvCouponCount.visibility)
        assertEquals(64, (b.ivAd.drawable as BitmapDrawable).bitmap.width)
        b.ivAd.performClick()
        settle()
        val browser = top(me.activity) as BrowserFragment
        assertEquals("https://example.com/plus", shadowOf(browser.rootView as WebView).lastLoadedUrl)
    }

    @Test
    fun aTapThatNeedsLoginLogsInFirst() {
        val me = me()
        // tvTask needs a login, so the login page opens inside the same activity first.
        me.b.tvTask.performClick()
        settle()
        val login = FragmentLoginBinding.bind((top(me.activity) as LoginFragment).rootView)
        // Discards earlier requests, so the check after login sees only what the login sent.
        apis()
        login.btnLogin.performClick()
        // Empty fields are refused with a toast before anything is sent.
        assertEquals("请输入账号和密码", toast())
        login.etAccount.setText("test001")
        login.etPassword.setText("bad")
        login.btnLogin.performClick()
        until { toast() == "账号或密码错误" }
        login.etPassword.setText("123456")
        login.btnLogin.performClick()
        // After a good login the Me page is back on top and shows the server user's nickname. The
        // final check confirms no new activity was started for it.
        until { top(me.activity) === me && me.b.tvNickname.text.toString() == "小游" }
        assertTrue(apis().containsAll(listOf("login", "user_info")))
        assertEquals("token1001", UserInfoModel.getInstance().userInfo!!.token)
        assertNull(shadowOf(me.activity).nextStartedActivity)
    }

    @Test
    fun loggedInShowsTheServersUser() {
        logIn()
        val b = me().b
        // The badge appears once coupon_num answers with a non-zero count, here 3.
        until { b.tvCouponCount.visibility == View.VISIBLE }
        assertEquals("3", b.tvCouponCount.text.toString())
        assertEquals("用户名：test001", b.tvUsername.text.toString())
        assertEquals("绑定手机：13800000000", b.tvMobile.text.toString())
        assertEquals("88.00", b.tvDaibi.text.toString())
        assertEquals("120", b.tvIntegral.text.toString())
    }

    @Test
    fun plusBadgeFollowsVipLevel() {
        logIn()
        val b = me().b
        // The index is the vip_level. Levels 0 and 5 show no status, and levels 1 to 4 each show
        // their card's status text.
        val statuses = listOf("", "试用会员", "月卡会员", "季卡会员", "年卡会员", "")
        for ((level, status) in statuses.withIndex()) {
            val user = UserInfoModel.getInstance().userInfo!!
            user.vip_level = level
            // mobile is cleared too, so the check after the loop sees the unbound phone text.
            user.mobile = ""
            UserInfoModel.getInstance().setUserInfo(user)
            // The assertions run right after post, so the page must update its views while the
            // event is being delivered on this thread.
            EventBus.getDefault().post(user)
            assertEquals(status, b.tvPlusStatus.text.toString())
            assertEquals(if (level > 0) View.VISIBLE else View.INVISIBLE, b.ivPlus.visibility)
            // Members' nicknames take the colour #FFEE35, and everyone else's is white.
            assertEquals(if (level > 0) Color.parseColor("#FFEE35") else Color.WHITE, b.tvNickname.currentTextColor)
        }
        assertEquals("绑定手机：未绑定", b.tvMobile.text.toString())
    }

    @Test
    fun couponCountIsAskedAtMostOncePerTwoSeconds() {
        logIn()
        val b = me().b
        until { b.tvCouponCount.visibility == View.VISIBLE }
        apis()
        // A user event within two seconds of the first load must not call coupon_num again.
        EventBus.getDefault().post(UserInfoModel.getInstance().userInfo!!)
        settle()
        assertFalse("coupon_num" in apis())
        // coupon_num now answers with count 0, which must hide the badge.
        serve("coupon_num" to """{"count_v": "0"}""")
        // Waiting past the two-second window lets the next event ask again.
        Thread.sleep(2000)
        EventBus.getDefault().post(UserInfoModel.getInstance().userInfo!!)
        until { b.tvCouponCount.visibility == View.GONE }
    }

    @Test
    fun unreadMessagesLightTheEnvelope() {
        logIn()
        val b = me().b
        // Reads the resource id of tvMessage's top compound drawable.
        val icon = { shadowOf(b.tvMessage.compoundDrawables[1]).createdFromResId }
        until { icon() == R.drawable.me_message }
        val message = ContentValues()
        message.put("title", "hello")
        // A row inserted into the local message table counts as unread, and RefreshMessageEvent
        // makes the page check again.
        MessageDbInstance.getInstance().writableDatabase.insert("message", null, message)
        EventBus.getDefault().post(RefreshMessageEvent())
        until { icon() == R.drawable.me_message_new }
    }

    @Test
    fun languageSwitchesScript() {
        val me = me()
        // Opens the language dialog and taps the first view in it whose text matches.
        val press = { text: String ->
            me.b.tvLang.performClick()
            val views = ArrayList<View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
            views[0].performClick()
            settle()
        }
        // Pressing 否 closes the dialog and leaves the label unchanged. Pressing 是 recreates the
        // activity with the label written in the other script.
        press("否")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("语言", (top(me.activity) as MeFragment).b.tvLang.text.toString())
        press("是")
        // Recreation replaces the fragment, so the new MeFragment is found through the first
        // activity's controller.
        val recreated = top(activities[0].get() as Activity) as MeFragment
        assertEquals("語言", recreated.b.tvLang.text.toString())
    }

    @Test
    fun eachTapOpensItsPage() {
        logIn()
        val me = me()
        val b = me.b
        // Each entry view is paired with the simple class name of the page it must open in a new
        // holder activity.
        val pages = listOf(
            b.vRecharge to "RechargeFragment", b.vIntegral to "CommunityIntegralMallFragment",
            b.tvMessage to "MessageMainFragment", b.ivKefu to "NewKeFuCenterFragment",
            b.tvGameCard to "GameWelfareFragment", b.tvTask to "NewTaskCenterFragment",
            b.tvTip to "ActivityAnnouncementFragment", b.tvRecord to "CurrencyMainFragment",
            b.ivSetting to "SettingManagerFragment", b.tvDownload to "GameDownloadManagerFragment",
            b.vPlus to "PlusFragment", b.vUserAction to "CommunityUserFragment",
            b.tvUserHomePage to "CommunityUserFragment", b.tvCoupon to "MyCouponsListFragment",
            b.tvShare to "InviteFriendFragment", b.tvGuide to "GameGuideListFragment",
            b.tvReal to "CertificationFragment", b.tvPlusActive to "PlusActiveFragment"
        )
        for ((view, page) in pages) {
            view.performClick()
            val fragment = top(opened(me.activity))!!
            assertEquals(page, fragment.javaClass.simpleName)
            // Recharge must be flagged as opened from the user page, and the user action page must
            // get the logged-in user's id, 1001.
            if (view === b.vRecharge) assertTrue(fragment.arguments.getBoolean("isFromUser"))
            if (view === b.vUserAction) assertEquals(1001, fragment.arguments.getInt("user_id"))
        }
    }
}
