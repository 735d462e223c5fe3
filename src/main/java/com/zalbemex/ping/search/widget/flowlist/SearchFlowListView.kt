/*
 * FrameLayout that hosts a search feed list view created by SearchApi, so layouts can include it
 * and callers can run keyword or in-topic searches. Every constructor builds the delegate at once
 * through initFlowListView. Later calls forward to that delegate and do nothing if the service
 * returned null.
 */
package com.zalbemex.ping.search.widget.flowlist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalbemex.ping.search.api.SearchApi
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import service.ServiceLocator

class SearchFlowListView : FrameLayout {

    var flowListView: SearchFlowContract? = null

    constructor(context: Context) : super(context) {
        initFlowListView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initFlowListView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initFlowListView()
    }

    fun initFlowListView() {
        // The layout passes itself as the container. init runs on a non-null result before the
        // reference is stored.
        flowListView =
            ServiceLocator.get(SearchApi::class.java).createISearchFlowListView(this).apply {
                this?.init()
            }

    }

    fun searchKeyword(keyword: SearchKeyWord, sceneId: Int) {
        flowListView?.search(keyword, sceneId)
    }

    /**
     * Same as searchKeyword, but topicId is also passed through to searchTopic.
     */
    fun searchKeywordInTopic(keyword: SearchKeyWord, sceneId: Int, topicId: Long) {
        flowListView?.searchTopic(keyword, sceneId, topicId)
    }

    /**
     * This sets the delegate's load-more listener, not a click handler.
     */
    fun setClickListener(listener: SearchFlowContract.LoadMoreListener) {
        flowListView?.setLoadMoreListener(listener)
    }

}
