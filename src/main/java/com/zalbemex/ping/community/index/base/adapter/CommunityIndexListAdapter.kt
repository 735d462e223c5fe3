/*
 * Sets up a multi-type feed adapter for the community index. The constructor's type picks the
 * layout settings of three post providers registered under item types 101, 100 and 102, which
 * report actions back to this adapter, plus a plain 104 provider. Subclasses supply getFragmentId
 * and handle onAction, and setFollowEnable toggles the follow button on the three listening
 * providers.
 */
package com.zalbemex.ping.community.index.base.adapter

import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem
import adapter.AdapterExtension

abstract class CommunityIndexListAdapter(type: Int): BaseProviderMultiAdapter<MsgItem>(), AdapterExtension, PostActionListener {

    companion object {

        /**
         * Kept private and mutable but exposed read-only through recommendType; followType is not
         * consulted by the init block.
         */
        private var TYPE_RECOMMEND = 1

        val recommendType: Int
            get() = TYPE_RECOMMEND

        private var TYPE_FOLLOW = 2

        val followType: Int
            get() = TYPE_FOLLOW
    }

    /**
     * Only TYPE_RECOMMEND (1) gets scene 1 and 3 content lines; any other type, not just 2, gets
     * scene 2 and 5 lines (the provider's contentRow, the line limit of the post text).
     */
    init {
        val sceenType = if (type == TYPE_RECOMMEND) 1 else 2
        val columnCount = if (type == TYPE_RECOMMEND) 3 else 5

        addItemProvider(MomentPostProvider(101, contentRow = columnCount, sceneType = sceenType).apply {
            setActionListener(this@CommunityIndexListAdapter)
        })

        addItemProvider(MomentPostProvider(100, contentRow = columnCount, sceneType = sceenType).apply {
            setActionListener(this@CommunityIndexListAdapter)
        })

        addItemProvider(MomentPostProvider(102, contentRow = columnCount, sceneType = sceenType).apply {
            setActionListener(this@CommunityIndexListAdapter)
        })

        // Built with the provider's default contentRow and sceneType and no action listener, so
        // setFollowEnable leaves it unchanged.
        addItemProvider(MomentPostProvider(104))
    }

    abstract override fun getFragmentId(): Int

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    abstract override fun onAction(action: Int, postId: String, value: String, data: FeedPostDetail)

    fun setFollowEnable(enable: Boolean) {
        // Each lookup is cast with as, so it throws if no provider is registered for that item
        // type.
        val headerItem1 = getItemProvider(101) as MomentPostProvider
        val headerItem2 = getItemProvider(100) as MomentPostProvider
        val headerItem3 = getItemProvider(102) as MomentPostProvider
        headerItem1.setShowFollowBtn(enable)
        headerItem2.setShowFollowBtn(enable)
        headerItem3.setShowFollowBtn(enable)
    }

}
