/*
 * Page whose newInstance stores the isFromUser flag in its arguments, which survive recreation.
 */
package com.sy277.app.core.view.pay

import android.os.Bundle
import com.sy277.app.base.BaseFragment

class RechargeFragment : BaseFragment<Any>() {
    companion object {
        fun newInstance(isFromUser: Boolean) = RechargeFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("isFromUser", isFromUser)
            arguments = bundle
        }
    }
}
