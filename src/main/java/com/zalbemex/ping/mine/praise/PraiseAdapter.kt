package com.zalbemex.ping.mine.praise

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import adapter.AdapterExtension

abstract class PraiseAdapter(val isMain: Boolean)
    : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension, PostActionListener {

    // Item types 100-102; the scene type differs between the main page (12) and others (13)
    // The built MomentPostProvider has no like-row or avatar-pendant switch (showPostLike,
    // needHeaderPendant), so the rows draw as in the other post lists.
    init {
        // Each provider reports actions to this adapter, so the subclass's onAction gets them from
        // all three item types.
        addItemProvider(
            MomentPostProvider(
                type = 100,
                sceneType = if (isMain) 12 else 13
            ).apply { setActionListener(this@PraiseAdapter) }
        )

        addItemProvider(
            MomentPostProvider(
                type = 101,
                sceneType = if (isMain) 12 else 13
            ).apply { setActionListener(this@PraiseAdapter) }
        )

        addItemProvider(
            MomentPostProvider(
                type = 102,
                sceneType = if (isMain) 12 else 13
            ).apply { setActionListener(this@PraiseAdapter) }
        )
    }

    abstract override fun getFragmentId(): Int

    /**
     * Each item's own itemType picks its provider, so items need one of the types registered
     * above.
     */
    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    abstract override fun onAction(
        postSceneType: Int,
        actionType: String,
        actionValue: String,
        data: FeedPostDetail
    )
}
