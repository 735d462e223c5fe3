/*
 * Tree adapter for the topic selection list. It registers the header, item and load-more providers
 * and maps each node class to view type 1, 2 or 3, matching each provider's itemViewType.
 */
package com.zalbemex.ping.post.select

import adapter.AdapterExtension
import app.topic.LoadMoreController
import app.topic.list.LoadMoreNode
import app.topic.list.TopicGroupNode
import app.topic.list.TopicItemNode
import app.tree.TreeNode

open class TopicNodeAdapter : BaseNodeAdapterFix(), AdapterExtension {

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }

    init {
        addNodeProvider(TopicHeaderProvider())
        addNodeProvider(TopicItemProvider())
        addNodeProvider(LoadMoreProvider())
    }

    /**
     * Any other node class gets -1, and no provider is registered for that type.
     */
    override fun getItemType(data: List<TreeNode>, position: Int): Int {
        return when (data[position]) {
            is TopicGroupNode -> 1
            is TopicItemNode -> 2
            is LoadMoreNode -> 3
            else -> -1
        }
    }

    /**
     * The getter throws only when this field is null; here it starts as a controller bound to this
     * adapter.
     */
    private var mLoadMoreModuleParent: LoadMoreController? = LoadMoreController(this)
    fun getLoadMoreModuleParent(): LoadMoreController {
        return mLoadMoreModuleParent
                ?: throw  IllegalStateException("Please first implements LoadMoreModule")
    }

}
