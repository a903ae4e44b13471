/*
 * Page whose newInstance puts the given hint into its arguments under "hint".
 */
package com.sy277.app.core.view.user

import android.os.Bundle
import com.sy277.app.base.BaseFragment

class CertificationFragment : BaseFragment<Any>() {
    companion object {
        fun newInstance(hint: String) = CertificationFragment().apply {
            val bundle = Bundle()
            bundle.putString("hint", hint)
            arguments = bundle
        }
    }
}
