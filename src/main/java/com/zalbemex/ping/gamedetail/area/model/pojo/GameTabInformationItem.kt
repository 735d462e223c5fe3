package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation
import messagebox.item.MsgItem

/**
 * The introduction row of the game tab (item type 4, the flow type).
 */
class GameTabInformationItem : MsgItem {
    var gameAdditionalInformation: GameAdditionalInformation? = null

    override val itemType: Int
        get() = 4
}
