/*
 * Base class for the Robolectric app tests. Before each test it starts a MockWebServer answered by
 * ApiDispatcher and points the app at it through the API_URL key in MMKV. After each test it tears
 * down every activity it started and shuts the server down. The helpers launch MainActivity or a
 * page inside FragmentHolderActivity, drain the main looper, change what the server answers, and
 * read back the apis called and the latest toast or dialog. Tests call settle or until after any
 * action whose result is posted to the main thread.
 */
package com.sy277.app

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sy277.app.core.data.model.user.UserInfoVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.MainActivity
import com.sy277.app.model.UserInfoModel
import com.sy277.app.server.ApiDispatcher
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import me.yokeyword.fragmentation.SupportFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** Runs the app under Robolectric against the server stand-in on a MockWebServer. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * A new server for each test instance, so requests recorded by one test never reach another.
     */
    protected val server = MockWebServer()
    /**
     * Every controller built through start, kept so stopAll can destroy it.
     */
    protected val activities = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server.dispatcher = ApiDispatcher()
        server.start()
        // Stored before any activity is built, so it is already in place whenever the app reads
        // it.
        MMKV.defaultMMKV().encode("API_URL", server.url("/").toString())
    }

    @After
    fun stopAll() {
        // Reversed so the most recently started activity is destroyed first, the order in which a
        // stack unwinds.
        activities.reversed().forEach { it.pause().stop().destroy() }
        server.shutdown()
        // These two static fields are set back after every test, so a value one test set does not
        // carry into the next.
        PayTask.resultStatus = "6001"
        IWXAPI.errCode = -2
    }

    /** Stores the stand-in's user as logged in. */
    fun logIn() {
        // Takes the first user in the users data file. Tests call this before launching, so pages
        // read the logged-in user when they start.
        val user = JsonParser.parseString(File("stubs/data/users.json").readText()).asJsonArray[0]
        UserInfoModel.getInstance().setUserInfo(Gson().fromJson(user, UserInfoVo.DataBean::class.java))
    }

    fun launch(): MainActivity = start(Robolectric.buildActivity(MainActivity::class.java))

    /** Starts the activity that this one last asked for, as Android would. */
    fun opened(activity: Activity): FragmentHolderActivity =
        start(Robolectric.buildActivity(FragmentHolderActivity::class.java, shadowOf(activity).nextStartedActivity))

    /**
     * Goes through MainActivity because startFragmentInActivity starts from a running activity.
     * Returns the holder activity that shows page.
     */
    fun open(page: SupportFragment): FragmentHolderActivity {
        val main = launch()
        FragmentHolderActivity.startFragmentInActivity(main, page)
        return opened(main)
    }

    /**
     * setup runs create, start, postCreate, resume and visible. settle then lets the first posted
     * work and server replies run before the activity is returned.
     */
    private fun <T : Activity> start(controller: ActivityController<T>): T {
        activities.add(controller)
        controller.setup()
        settle()
        return controller.get()
    }

    /**
     * Uses the platform fragment manager and the content container, so it returns the page on top,
     * or null when nothing is there.
     */
    fun top(activity: Activity) = activity.fragmentManager.findFragmentById(android.R.id.content)

    /**
     * Ten rounds of a 10 ms sleep followed by running the queued main-looper tasks, about 100 ms
     * in all. This gives replies from the server thread time to be posted back and handled.
     */
    fun settle() = repeat(10) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Checks the condition first, so a condition that is already true returns without settling.
     * Otherwise it settles repeatedly and throws IllegalStateException with "timed out" after 5
     * seconds.
     */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            settle()
        }
    }

    /** Serves the stand-in's data with these files (name to JSON) in place of its own. */
    fun serve(vararg files: Pair<String, String>) {
        // Copies the whole data directory and overwrites only the named files, so every other api
        // keeps its usual answer. For example, serve("vip_record" to "[]") makes only vip_record
        // answer an empty list.
        val dir = Files.createTempDirectory("data").toFile()
        File("stubs/data").copyRecursively(dir, true)
        files.forEach { (name, json) -> File(dir, "$name.json").writeText(json) }
        // The server keeps running, and the new dispatcher answers from the next request on.
        server.dispatcher = ApiDispatcher(dir)
    }

    /** Answers every call with body. */
    fun serveRaw(body: String) {
        // Every request gets this exact body whatever api it names, which lets tests send a
        // refused state with or without msg.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(body)
        }
    }

    /** The apis called since the last look. */
    fun apis(): List<String> = generateSequence { server.takeRequest(0, TimeUnit.MILLISECONDS) }
        .map { Regex("api=(\\w+)").find(it.body.readUtf8())!!.groupValues[1] }.toList()

    /**
     * Text of the newest toast shown during this test, or null if none was shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * The newest AlertDialog created, which is still returned after it has been dismissed.
     */
    fun dialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
}
