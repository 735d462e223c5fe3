/*
 * Shows a list of post entries of several kinds. getItemType sends each MsgItem, by its itemType,
 * to one of three MomentPostProvider instances, registered for types 101, 100 and 102. All three
 * providers get the same contentRow value and report user actions back to this adapter. Subclasses
 * must supply onAction and getFragmentId.
 */
package com.zalbemex.ping.mine.dynamic

import adapter.AdapterExtension
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem

abstract class MineDynamicAdapter(val isMain: Boolean) : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension,
    PostActionListener {

    override fun getItemType(data: List<MsgItem>, position: Int): Int = data[position].itemType

    abstract override fun getFragmentId(): Int

    init {
        // Gives contentRow 6 on the main screen and 9 elsewhere.
        val spanSize = if (isMain) 6 else 9
        addItemProvider(
            MomentPostProvider(
                101,
                true,
                contentRow = spanSize,
                isShowTopicLight = false,
            ).apply {
                // Each provider's action listener is this adapter, so one onAction override
                // handles actions from all three item types.
                setActionListener(this@MineDynamicAdapter)
            }
        )
        addItemProvider(
            MomentPostProvider(
                100,
                true,
                contentRow = spanSize,
                isShowTopicLight = false,
            ).apply {
                setActionListener(this@MineDynamicAdapter)
            }
        )
        addItemProvider(
            MomentPostProvider(
                102,
                true,
                contentRow = spanSize,
                isShowTopicLight = false,
            ).apply {
                setActionListener(this@MineDynamicAdapter)
            }
        )
    }

    abstract override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail)
}
