package com.zalbemex.ping.gamedetail.area.model.pojo

import com.zalbemex.ping.circle.service.magarpc.dto.CircleToolDTO

/**
 * The tools of a game shown in the game tab's tool row.
 */
class ToolInfoList {
    val toolList: MutableList<CircleToolDTO> = ArrayList()
    var gameId: Int = 0
}
