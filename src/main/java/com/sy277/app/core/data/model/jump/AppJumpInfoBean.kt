/*
 * BaseFragment.appJumpAction reads it; a null param or an unknown page_type leads nowhere.
 */
package com.sy277.app.core.data.model.jump

/**
 * Where a banner leads: page_type "url" (param.url) or "game" (param.gameid, param.game_type).
 */
class AppJumpInfoBean(val page_type: String, val param: ParamBean?) {
    class ParamBean(val url: String = "", val gameid: Int = 0, val game_type: Int = 0)
}
