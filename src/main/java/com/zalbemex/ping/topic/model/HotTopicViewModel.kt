package com.zalbemex.ping.topic.model

import com.r2.diablo.arch.component.maso.core.adapter.NGCall
import com.r2.diablo.base.data.DiablobaseData
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot.ListRequest
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot.ListResponse
import com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic.HotService

/**
 * Loads the hot topics the hot topic card shows (the first page of ping-community.topic.hot.list).
 */
class HotTopicViewModel {

    private val mService by lazy {
        DiablobaseData.getInstance().createMasoXInterface(HotService::class.java)
    }

    /**
     * onResult gets the topics, or an empty list when the request failed.
     */
    fun requestHotTopics(onResult: (List<TopicHotInfo>) -> Unit) {
        val request = ListRequest()
        (mService.list(request) as NGCall<ListResponse>).asynExecCallbackOnUI(HotTopicsCallback(onResult))
    }
}
