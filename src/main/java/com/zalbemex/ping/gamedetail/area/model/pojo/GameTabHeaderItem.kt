package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import messagebox.item.MsgItem

/**
 * The head row of the game tab (item type 0): the game.
 */
class GameTabHeaderItem : MsgItem {
    var gameInfo: GameInfo? = null

    override val itemType: Int
        get() = 0
}
