/*
 * Page that BaseFragment.goGameDetail opens through newInstance, with gameid and game_type in its
 * arguments.
 */
package com.sy277.app.core.view.game

import android.os.Bundle
import com.sy277.app.base.BaseFragment

class GameDetailFragment : BaseFragment<Any>() {
    companion object {
        fun newInstance(gameid: Int, game_type: Int) = GameDetailFragment().apply {
            val bundle = Bundle()
            bundle.putInt("gameid", gameid)
            bundle.putInt("game_type", game_type)
            arguments = bundle
        }
    }
}
