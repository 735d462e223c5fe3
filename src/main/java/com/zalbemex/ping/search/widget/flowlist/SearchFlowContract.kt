package com.zalbemex.ping.search.widget.flowlist

import com.zalbemex.ping.search.api.pojo.SearchKeyWord

interface SearchFlowContract {

    /**
     * 初始化
     */
    fun init()

    /**
     * 跳转本版块搜索结果页
     *
     * @param keyword 搜索的关键字
     * @param sceneId 场景 id
     */
    fun search(keyword: SearchKeyWord?, sceneId: Int)

    /**
     * 本版块搜索
     *
     * @param keyword 搜索的关键字
     * @param sceneId 场景 id
     * @param topicId 版块 id
     */
    fun searchTopic(keyword: SearchKeyWord?, sceneId: Int, topicId: Long)

    /**
     * This takes a single LoadMoreListener, which receives a moreType integer on each load-more
     * request.
     */
    fun setLoadMoreListener(listener: LoadMoreListener?)
    interface LoadMoreListener {
        fun onLoadMore(moreType: Int)
    }
}
