package com.zalbemex.ping.relation

import com.vellatia.commonlibrary.util.rxbus.RxEvent
import com.zalbemex.ping.mine.model.pojo.UserFollow

/**
 * 关注状态改变事件
 */
class FollowStatusChangEvent(
        val userFollow: UserFollow,
        val curStatus: Int,
        val biuBiuId: Long
) : RxEvent()
