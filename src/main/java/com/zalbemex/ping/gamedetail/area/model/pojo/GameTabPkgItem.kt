package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.gamedetail.pojo.FlowPkgInfo
import messagebox.item.MsgItem

/**
 * The package row of the game tab (item type 8, the flow type).
 */
class GameTabPkgItem : MsgItem {
    var pkgInfo: FlowPkgInfo? = null

    override val itemType: Int
        get() = 8
}
