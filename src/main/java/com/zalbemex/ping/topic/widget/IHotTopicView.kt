/*
 * Contract for a hot topic list view. Callers pick a scene through init or setSource, then either
 * load with getTopicData or supply a list with setTopicData. A DataListener is told when loading
 * ends.
 */
package com.zalbemex.ping.topic.widget

import com.zalbemex.ping.topic.model.TopicHotInfo

/**
 * 热点话题列表(HotTopicView)
 */
interface IHotTopicView {

    interface DataListener {

        /**
         * 数据加载结束(空数据也算)
         */
        fun onDataLoadEnd(hasData: Boolean)
    }

    interface HotTopicScene {
        /**
         * Scene values accepted by init and setSource.
         */
        companion object {
            /** 话题中心 */
            const val TOPIC_TAB = 0

            /** 话题搜索前 */
            const val SEARCH_FRONT = 1
        }
    }

    /**
     * @param source [HotTopicScene]
     * @param isLoadData 是否自动加载数据
     */
    fun init(source: Int, isLoadData: Boolean)

    /**
     * @see [HotTopicScene]
     */
    fun setSource(source: Int = 0)

    fun setDataLoadListener(listener: DataListener?)

    fun getTopicData()

    fun setTopicData(list: List<TopicHotInfo>)

}
