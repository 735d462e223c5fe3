/*
 * Base multi-type adapter for search feed lists that draws MsgItem rows through MomentPostProvider
 * instances. Every provider sends post actions back to this adapter, and subclasses handle them in
 * onAction and supply getFragmentId.
 */
package com.zalbemex.ping.search.widget.flowlist

import adapter.AdapterExtension
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener

abstract class SearchFlowListAdapter : BaseProviderMultiAdapter<MsgItem>(),
        AdapterExtension, PostActionListener {

    abstract override fun getFragmentId(): Int

    /**
     * Three providers are registered, for item types 101, 100 and 102. All use scene type 7 and
     * this adapter as their action listener.
     */
    init {
        addItemProvider(MomentPostProvider(101, sceneType = 7).apply {
            setActionListener(this@SearchFlowListAdapter)
        })
        addItemProvider(MomentPostProvider(100, sceneType = 7).apply {
            setActionListener(this@SearchFlowListAdapter)
        })
        addItemProvider(MomentPostProvider(102, sceneType = 7).apply {
            setActionListener(this@SearchFlowListAdapter)
        })


    }

    /**
     * The row's own itemType chooses which registered provider draws it.
     */
    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    abstract override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail)
}
