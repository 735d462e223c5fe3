/*
 * Declares the topic feature's entry point. It has three factories, each taking a view or
 * container and returning the object that drives it, and two lookups that answer through a
 * ResultCallback2. TopicApi$$AxisBinder supplies TopicApiImpl as the implementation.
 */
package com.zalbemex.ping.topic.api

import android.widget.FrameLayout
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.widget.HotTopicView
import com.zalbemex.ping.topic.widget.TopicEditText
import com.zalbemex.ping.topic.widget.TopicEditable
import com.zalbemex.ping.topic.widget.TopicHotDataSource
import com.r2.diablo.arch.componnent.axis.IAxis
import callback.ResultCallback2
import topic.tree.TopicTreePresenter

interface TopicApi : IAxis {
    fun createHotTopicViewImpl(hotTopicView: HotTopicView): TopicHotDataSource

    fun createTopicEditTextImpl(editText: TopicEditText): TopicEditable

    fun createTopicTreeImpl(parent: FrameLayout): TopicTreePresenter

    fun createTopic(topicName: String?, callback: ResultCallback2<Topic>)


    /**
     * Both keyword and page may be null, and the result arrives as a Pair of a topic list and a
     * Boolean.
     */
    fun searchTopic(
        keyword: String?,
        page: Page?,
        callback: ResultCallback2<Pair<List<Topic>, Boolean>>
    )
}
