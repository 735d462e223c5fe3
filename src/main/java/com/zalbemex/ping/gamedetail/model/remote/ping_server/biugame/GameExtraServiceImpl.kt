package com.zalbemex.ping.gamedetail.model.remote.ping_server.biugame

import com.r2.diablo.arch.component.maso.core.adapter.NGCall
import com.r2.diablo.base.data.DiablobaseData
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoRequest
import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoResponse

/**
 * The one GameExtraService proxy (Java callers reach it as GameExtraServiceImpl.INSTANCE).
 */
object GameExtraServiceImpl {

    private val delegate: GameExtraService =
        DiablobaseData.getInstance().createMasoXInterface(GameExtraService::class.java)

    /**
     * One page of a game's detail flow, after lastFlowId / lastFlowType ("" and 0 for the first).
     */
    fun gameExtraInfo(gameId: Int, page: Int, size: Int, lastFlowId: String?, lastFlowType: Int): NGCall<GameExtraInfoResponse> {
        val request = GameExtraInfoRequest()
        request.data.gameId = gameId
        request.data.page = Page().also {
            it.page = page
            it.size = size
        }
        request.data.lastFlowId = lastFlowId
        request.data.lastFlowType = lastFlowType
        return delegate.gameExtraInfo(request)
    }
}
