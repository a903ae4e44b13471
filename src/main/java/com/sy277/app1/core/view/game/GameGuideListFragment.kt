/*
 * Shows the guide list. initView registers one holder per row type on a single HolderAdapter,
 * attaches it to the ListView, and then asks GameGuideViewModel for guide_list. On a good answer,
 * the optional header becomes row 0 and the guides follow in server order. A refused or empty
 * answer, or a network failure, only shows an error toast and leaves the list empty.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import android.widget.ListView
import com.lm666.lmsy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.holder.HolderAdapter
import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.toast.Toaster
import com.sy277.app1.core.view.game.holder.GuideHeaderHolder
import com.sy277.app1.core.view.game.holder.GuideItemHolder
import com.sy277.app1.model.game.GameGuideItemVo
import com.sy277.app1.model.game.GameGuideListVo
import com.sy277.app1.model.game.GuideHeaderVo

/**
 * The game guides: a banner header, then one row per guide.
 */
class GameGuideListFragment : BaseFragment<GameGuideViewModel>() {
    override fun initView(state: Bundle?) {
        super.initView(state)
        val adapter = HolderAdapter(this)
            .register(GuideHeaderVo::class.java, GuideHeaderHolder(_mActivity))
            .register(GameGuideItemVo::class.java, GuideItemHolder(_mActivity))
        rootView.findViewById<ListView>(R.id.lv).adapter = adapter
        // The adapter is attached before the request, so the rows appear as soon as
        // notifyDataSetChanged runs in onSuccess.
        mViewModel.getGuideList(object : NetCallback<GameGuideListVo>() {
            override fun onSuccess(data: GameGuideListVo?) {
                val guides = data?.data
                // A null body, a non-OK state and a missing data block all stop here. The server's
                // msg is shown when present, and weizhicuowu is the fallback.
                if (data == null || !data.isStateOK || guides == null) {
                    Toaster.showError(data?.msg ?: getS(R.string.weizhicuowu))
                    return
                }
                // Without a header, the first guide becomes row 0, so every row position shifts
                // down by one.
                guides.header?.let { adapter.items.add(it) }
                adapter.items.addAll(guides.list.orEmpty())
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                Toaster.showError(msg)
            }
        })
    }
}
