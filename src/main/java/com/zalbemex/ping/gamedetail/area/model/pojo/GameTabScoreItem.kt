package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedetail.pojo.GameScoreListInfo
import messagebox.item.MsgItem

/**
 * The scores row of the game tab (item type 1, the flow type).
 */
class GameTabScoreItem : MsgItem {
    var gameScoreListInfo: GameScoreListInfo? = null

    override val itemType: Int
        get() = 1
}
