/*
 * Binds TopicApi to TopicApiImpl: buildAxisPoint ignores its class argument and builds a new
 * TopicApiImpl on every call, and getAxisPointName returns that class's full name.
 */
package com.zalbemex.ping.topic.api

import com.zalbemex.ping.topic.TopicApiImpl
import com.r2.diablo.arch.componnent.axis.AxisProvider

class `TopicApi$$AxisBinder` : AxisProvider<TopicApi> {
    override fun buildAxisPoint(c: Class<TopicApi>?): TopicApi {
        return TopicApiImpl()
    }

    override fun getAxisPointName(): String {
        return "com.zalbemex.ping.topic.TopicApiImpl"
    }
}
