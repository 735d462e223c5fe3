package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedetail.pojo.GameImageListInfo
import messagebox.item.MsgItem

/**
 * The pictures row of the game tab (item type 7, the flow type).
 */
class GameTabImageItem : MsgItem {
    var gameImageListInfo: GameImageListInfo? = null

    override val itemType: Int
        get() = 7
}
