/*
 * Hosts the hot-topic strip in a LinearLayout. The strip's content and behaviour come from a
 * delegate that TopicApi creates through ServiceLocator. load creates the delegate with this view
 * as its host and starts it, and the setters forward to that delegate.
 */
package com.zalbemex.ping.topic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.TopicHotInfo
import service.ServiceLocator

class HotTopicView : LinearLayout {

    /**
     * Only load assigns this, so setDataListener and setTopicData must come after load or the
     * lateinit access throws.
     */
    lateinit var mIHotTopicView: TopicHotDataSource

    fun load(source: Int, isLoadData: Boolean) {
        mIHotTopicView = ServiceLocator.get(TopicApi::class.java).createHotTopicViewImpl(this)
        mIHotTopicView.loadTopicData(source, isLoadData)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setDataListener(listener: TopicHotDataSource.OnDataListener) {
        mIHotTopicView.setOnDataListener(listener)
    }

    fun setTopicData(list: List<TopicHotInfo>) {
        mIHotTopicView.setHotTopics(list)
    }

}
