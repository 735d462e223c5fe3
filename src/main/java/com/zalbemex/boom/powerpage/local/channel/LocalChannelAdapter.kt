/*
 * Abstract multi-type adapter over MsgItem rows. It registers one post provider for each of three
 * item types and sends each row to the provider matching that row's own itemType. Subclasses
 * supply the fragment id and the handling of post actions.
 */
package com.zalbemex.boom.powerpage.local.channel

import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem
import adapter.AdapterExtension

abstract class LocalChannelAdapter(
    private val mSceneType: Int
) : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension, PostActionListener {

    /**
     * All three providers get the same postSceneType. That getter reads the constructor property,
     * which is already set when this block runs.
     */
    init {
        addItemProvider(MomentPostProvider(100, true,
            sceneType = postSceneType))
        addItemProvider(MomentPostProvider(101, true,
            sceneType = postSceneType))
        addItemProvider(MomentPostProvider(102, true,
            sceneType = postSceneType))
    }

    abstract override fun getFragmentId(): Int

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    abstract override fun onAction(
        postSceneType: Int,
        actionType: String,
        actionValue: String,
        data: FeedPostDetail
    )

    /**
     * Computed on each read with no backing field: mSceneType 3 gives 14, and every other value, 0
     * included, gives 15.
     */
    private val postSceneType: Int
        get() {
            var postListSource = 15
            if (mSceneType == 3) {
                postListSource = 14
            }
            return postListSource
        }
}
