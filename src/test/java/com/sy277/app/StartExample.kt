/*
 * A single test that starts MainActivity against a MockWebServer answered by ApiDispatcher and
 * lets the main looper run. It then prints the visible view tree, so the Me page's contents can be
 * read from the test output. It does its own server setup rather than extending AppTest, and it
 * asserts nothing.
 */
package com.sy277.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sy277.app.core.view.MainActivity
import com.sy277.app.server.ApiDispatcher
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would, against the server stand-in, and prints what the Me page shows.
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val server = MockWebServer()
        server.dispatcher = ApiDispatcher()
        server.start()
        MMKV.defaultMMKV().encode("API_URL", server.url("/").toString())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // About a second of sleeps and looper drains, so the page's server replies have arrived
        // and been shown before printing.
        repeat(100) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        show(activity.findViewById(android.R.id.content), "")
        server.shutdown()
    }

    private fun show(view: View, indent: String) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // A view with a positive id prints its resource entry name, and any other view prints its
        // class name. Each level of depth adds two spaces of indent.
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
        println(indent + name + if (view is TextView) ": " + view.text else "")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
