/*
 * Page whose only addition is newInstance, which puts user_id into its arguments so a recreated
 * page still has it.
 */
package com.sy277.app.core.view.community.user

import android.os.Bundle
import com.sy277.app.base.BaseFragment

class CommunityUserFragment : BaseFragment<Any>() {
    companion object {
        fun newInstance(user_id: Int) = CommunityUserFragment().apply {
            val bundle = Bundle()
            bundle.putInt("user_id", user_id)
            arguments = bundle
        }
    }
}
