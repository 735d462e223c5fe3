/*
 * Declares a hot-topic data source that is filled directly or loaded by a source value, then tells
 * OnDataListener whether data arrived.
 */
package com.zalbemex.ping.topic.widget

import com.zalbemex.ping.topic.model.TopicHotInfo

/**
 * 数据源接口
 */
interface TopicHotDataSource {
    fun setOnDataListener(listener: OnDataListener)

    fun setHotTopics(list: List<TopicHotInfo>)

    fun loadTopicData(source: Int, isLoadData: Boolean)

    fun getTopicData()

    /**
     * 回调
     */
    interface OnDataListener{
        fun onDataLoaded(hasData: Boolean)
    }

}
