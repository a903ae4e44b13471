/*
 * Game summary: id, type, and a name and icon that may be null.
 */
package com.sy277.app.core.data.model.game

class GameInfoVo(val gameid: Int, val game_type: Int, val gamename: String?, val gameicon: String?)
