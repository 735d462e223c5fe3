/*
 * Declares the implementation that PostProvider hands its work to: it binds a post item into a
 * view holder, supplies the layout and item type, keeps references back to its PostProvider and
 * action listener, and gets the holder's attach and detach events.
 */
package com.zalbemex.ping.post.api.widget.post

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface IPostProvider {
    /**
     * The display flags arrive with every call, so each bind uses the caller's settings at that
     * moment.
     */
    fun convert(
        helper: BaseViewHolder,
        item: MultiItemEntity,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context?,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int,
    )

    fun getLayoutId(): Int
    fun getItemType(): Int

    fun getPostProvider(): PostProvider?
    fun setPostProvider(postProvider: PostProvider?)

    fun getPostItemActionListener(): IPostItemActionListener?
    fun setPostItemActionListener(postItemActionListener: IPostItemActionListener?)

    /**
     * 当 view 从 window 中分离时回调
     */
    fun onViewDetachedFromWindow(holder: BaseViewHolder)

    /**
     * 当 view 放在 window 中时回调
     */
    fun onViewAttachedToWindow(holder: BaseViewHolder)
}
