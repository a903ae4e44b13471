/*
 * Data shapes for the guide pages. GameGuideListVo carries an optional banner header and the guide
 * rows. GameGuideInfoVo carries a heading, a raw body, linked games and activation codes. GuideT,
 * GuideS, GuideP and GuideA are among the item classes the guide page lists.
 */
package com.sy277.app1.model.game

import com.google.gson.JsonObject
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.model.me.ExtendsBannerVo

/** An activation code. */
class GuideA(val code: String?)

/** An image of a guide's body. */
class GuideP(val url: String?)

/** A paragraph of a guide's body. */
class GuideS(val content: String?)

/** A guide's heading: time in seconds, see the view count. */
class GuideT(val author: String?, val title: String?, val time: Long?, val see: Int)

/**
 * Both the list and its entries may be null, so a header can carry fewer usable banners than it
 * has slots.
 */
class GuideHeaderVo(val list: List<ExtendsBannerVo?>?)

/** A guide in the list: fabutime in seconds. */
class GameGuideItemVo(
    val news_id: Int?,
    val title: String?,
    val title2: String?,
    val xiaobian: String?,
    val pic: String?,
    val fabutime: Long?
)

class GameGuideListVo : BaseVo<GameGuideListVo.DataBean>() {
    /**
     * header and list are separate and both optional: a missing header leaves only guide rows, and
     * a missing list leaves only the header.
     */
    class DataBean(val header: GuideHeaderVo?, val list: List<GameGuideItemVo>?)
}

/** A guide: body holds paragraphs ({"content"}) and images ({"url"}) in order. */
class GameGuideInfoVo : BaseVo<GameGuideInfoVo.DataBean>() {
    /**
     * body stays as JsonObject because one ordered list mixes two shapes, which a single element
     * class could not describe.
     */
    class DataBean(val title: GuideT?, val body: List<JsonObject>?, val games: List<GameInfoVo>?, val codes: List<GuideA>?)
}
