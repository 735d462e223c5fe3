package com.zalbemex.ping.relation

import com.vellatia.commonlibrary.util.rxbus.RxEvent
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse

/**
 * 粉丝结果
 */
class FansResultEvent(
        val result: ListResponse.Result?,
        val biuBiuId: Long
) : RxEvent()
