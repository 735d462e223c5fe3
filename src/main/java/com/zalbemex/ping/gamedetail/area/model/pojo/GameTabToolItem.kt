package com.zalbemex.ping.gamedetail.area.model.pojo

import messagebox.item.MsgItem

/**
 * The tool row of the game tab (item type 13).
 */
class GameTabToolItem : MsgItem {
    var toolInfoList: ToolInfoList? = null

    override val itemType: Int
        get() = 13
}
