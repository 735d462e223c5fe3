package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedetail.pojo.GameCommentInfo
import messagebox.item.MsgItem

/**
 * A comment row of the game tab (item type 2, the flow type).
 */
class GameTabCommentItem : MsgItem {
    var gameCommentInfo: GameCommentInfo? = null

    override val itemType: Int
        get() = 2
}
