/*
 * Wraps the two guide calls. Each posts one api name and its parameters to ApiClient and hands the
 * parsed answer to the caller's NetCallback. guide_info sends the guide's id as news_id.
 */
package com.sy277.app1.core.view.game

import com.sy277.app.core.callback.NetCallback
import com.sy277.app.core.net.ApiClient
import com.sy277.app1.model.game.GameGuideInfoVo
import com.sy277.app1.model.game.GameGuideListVo

class GameGuideViewModel {
    fun getGuideList(callback: NetCallback<GameGuideListVo>) = ApiClient.post("guide_list", emptyMap(), callback)

    fun getGuideInfo(newsId: Int, callback: NetCallback<GameGuideInfoVo>) =
        ApiClient.post("guide_info", mapOf("news_id" to newsId), callback)
}
