package com.zalbemex.ping.relation

import com.vellatia.commonlibrary.util.rxbus.RxEvent
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse

/**
 * 关注结果
 */
class FollowResultEvent(
        val result: ListResponse.Result?,
        val biuBiuId: Long
) : RxEvent()
