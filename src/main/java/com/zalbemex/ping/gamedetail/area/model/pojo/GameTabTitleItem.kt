package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedetail.pojo.GameGeneralTitle
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo
import messagebox.item.MsgItem

/**
 * A section title row of the game tab (item type 11); above the pictures it also carries the
 * game and its pictures for the "more" link.
 */
class GameTabTitleItem : MsgItem {
    var gameGeneralTitle: GameGeneralTitle? = null
    var gameId: Int = 0
    var imgList: List<GameImageInfo>? = null

    override val itemType: Int
        get() = 11
}
