/*
 * Loads MeFragment as the root page on a fresh start only; after a recreation the restored
 * fragments stay.
 */
package com.sy277.app.core.view

import android.os.Bundle
import com.sy277.app1.core.view.me.MeFragment
import me.yokeyword.fragmentation.SupportActivity

class MainActivity : SupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) loadRootFragment(android.R.id.content, MeFragment())
    }
}
