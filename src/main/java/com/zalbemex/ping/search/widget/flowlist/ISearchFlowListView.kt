/*
 * Defines the contract for a search flow list view: init it, load a keyword under a SCENE_ value
 * (optionally with a topic id), and receive more-button taps as MORE_TYPE_ codes.
 */
package com.zalbemex.ping.search.widget.flowlist

import com.zalbemex.ping.search.api.pojo.SearchKeyWord

interface ISearchFlowListView {
    companion object {
        const val SCENE_ALL = 1
        const val SCENE_TOPIC = 2

        const val MORE_TYPE_GAME = 1
        const val MORE_TYPE_TOPIC = 2
        const val MORE_TYPE_NS_GAME = 3
    }

    fun init()

    fun loadData(keyword: SearchKeyWord, sceneId: Int)

    fun loadData(keyword: SearchKeyWord, sceneId: Int, topicId: Long)

    interface OnClickListener {
        fun onMoreClick(moreType: Int)
    }

    fun setClickListener(listener: OnClickListener)
}
