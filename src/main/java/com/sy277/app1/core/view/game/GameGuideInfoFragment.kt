/*
 * Fetches one guide by the news_id argument and flattens it into a single ListView, where each
 * row's holder follows the item's class. The order is fixed: title, then body elements as they
 * arrive, then games, then codes. The list is refreshed once at the end. A failure, a bad state or
 * a missing payload only shows an error toast and leaves the list empty.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import android.widget.ListView
import com.google.gson.Gson
import com.lm666.lmsy.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.holder.HolderAdapter
import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.toast.Toaster
import com.sy277.app1.core.view.game.holder.GuideActivateHolder
import com.sy277.app1.core.view.game.holder.GuideGameHolder
import com.sy277.app1.core.view.game.holder.GuideImageHolder
import com.sy277.app1.core.view.game.holder.GuidePHolder
import com.sy277.app1.core.view.game.holder.GuideTitleHolder
import com.sy277.app1.model.game.GameGuideInfoVo
import com.sy277.app1.model.game.GuideA
import com.sy277.app1.model.game.GuideP
import com.sy277.app1.model.game.GuideS
import com.sy277.app1.model.game.GuideT

/**
 * One guide: its heading, its body's paragraphs and images in order, its games and its codes.
 */
class GameGuideInfoFragment : BaseFragment<GameGuideViewModel>() {
    override fun initView(state: Bundle?) {
        super.initView(state)
        // Class-to-holder pairs: GuideS rows use GuidePHolder and GuideP rows use
        // GuideImageHolder, matching how body elements are split below.
        val adapter = HolderAdapter(this)
            .register(GuideT::class.java, GuideTitleHolder(_mActivity))
            .register(GuideS::class.java, GuidePHolder(_mActivity))
            .register(GuideP::class.java, GuideImageHolder(_mActivity))
            .register(GameInfoVo::class.java, GuideGameHolder(_mActivity))
            .register(GuideA::class.java, GuideActivateHolder(_mActivity))
        rootView.findViewById<ListView>(R.id.lv).adapter = adapter
        // Without arguments, the id falls back to 0.
        mViewModel.getGuideInfo(arguments?.getInt(NEWS_ID) ?: 0, object : NetCallback<GameGuideInfoVo>() {
            override fun onSuccess(data: GameGuideInfoVo?) {
                val guide = data?.data
                if (data == null || !data.isStateOK || guide == null) {
                    Toaster.showError(data?.msg ?: getS(R.string.weizhicuowu))
                    return
                }
                guide.title?.let { adapter.items.add(it) }
                guide.body.orEmpty().forEach {
                    // An element with a url key is parsed as GuideP, and any other as GuideS. A
                    // new Gson is built for each element.
                    adapter.items.add(Gson().fromJson(it, if (it.has("url")) GuideP::class.java else GuideS::class.java))
                }
                // Null games or codes add nothing, because of orEmpty.
                adapter.items.addAll(guide.games.orEmpty())
                adapter.items.addAll(guide.codes.orEmpty())
                adapter.notifyDataSetChanged()
            }

            override fun onFailure(msg: String?) {
                Toaster.showError(msg)
            }
        })
    }

    companion object {
        private const val NEWS_ID = "news_id"

        /**
         * Puts newsId into the arguments bundle, where initView reads it, so the id survives the
         * fragment being re-created.
         */
        fun newInstance(newsId: Int) = GameGuideInfoFragment().apply {
            arguments = Bundle().apply { putInt(NEWS_ID, newsId) }
        }
    }
}
