/*
 * Builds one text row per entry of UserViewModel.exchangeRecordList, in list order, and shows the
 * rows with the platform's one-line list item. The list is read only once, in initView.
 */
package com.sy277.app1.core.view.me

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.lm666.lmsy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.vm.user.UserViewModel
import com.sy277.app1.parseTime

/**
 * Lists UserViewModel.exchangeRecordList: what was got, and when.
 */
class ExchangeRecordFragment : BaseFragment<Any>() {
    override fun initView(state: Bundle?) {
        super.initView(state)
        val rows = UserViewModel.exchangeRecordList.map {
            (it.desc ?: "") + "  " + parseTime(it.time * 1000, "yyyy-MM-dd HH:mm")
        }
        rootView.findViewById<ListView>(R.id.lv).adapter =
            ArrayAdapter(_mActivity, android.R.layout.simple_list_item_1, rows)
    }
}
