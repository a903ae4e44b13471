/*
 * Only the page's class name and arguments bundle go through the intent, and the new activity
 * rebuilds the page with Fragment.instantiate into android.R.id.content.
 */
package com.sy277.app.core.view

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Shows one page as its root: the page's class and arguments come in the intent.
 */
class FragmentHolderActivity : SupportActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the page, so only a fresh start builds
        // one.
        if (savedInstanceState == null) {
            val fragment = Fragment.instantiate(this, intent.getStringExtra(FRAGMENT), intent.getBundleExtra(ARGUMENTS))
            loadRootFragment(android.R.id.content, fragment as SupportFragment)
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"
        private const val ARGUMENTS = "arguments"

        /**
         * Any state on the given instance outside its arguments is lost, and the class needs a
         * public no-argument constructor.
         */
        fun startFragmentInActivity(activity: Activity, fragment: SupportFragment) {
            val intent = Intent(activity, FragmentHolderActivity::class.java)
                .putExtra(FRAGMENT, fragment.javaClass.name)
                .putExtra(ARGUMENTS, fragment.arguments)
            activity.startActivity(intent)
        }
    }
}
