/*
 * Acts as a list item provider by passing layout, item type, binding and attach or detach events
 * to an IPostProvider that the PostApi service creates for the given type. Construction fetches
 * that implementation and registers this provider with it. Then the constructor options are copied
 * into mutable fields, and convert hands those fields over on each bind. setSceneType and
 * setIsShowFollowBtn change them later, which only affects later binds.
 */
package com.zalbemex.ping.post.api.widget.post

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.r2.diablo.arch.componnent.axis.Axis

class PostProvider(
    type: Int,
    isBigIcon: Boolean = false,
    contentRow: Int = CONTENT_ROW,
    isShowTopicLight: Boolean = true,
    isShowFollowBtn: Boolean = false,
    sceneType: Int = 0,
) : ChadLogItemProvider<MultiItemEntity>() {

    /**
     * The type argument picks the implementation that is created, and with it the layout and item
     * type this provider reports.
     */
    private var mIPostProvider: IPostProvider =
        Axis.getService(PostApi::class.java).createPostProviderImpl(type)

    init {
        mIPostProvider.setPostProvider(this)
    }

    private var mIsBigIcon = false
    private var mContentRow = CONTENT_ROW
    private var mIsShowTopicLight = true
    private var mIsShowFollowBtn = false
    private var mSceneType: Int = 0

    fun setSceneType(sceneType: Int) {
        mSceneType = sceneType
    }

    fun setIsShowFollowBtn(isShowFollowBtn: Boolean) {
        mIsShowFollowBtn = isShowFollowBtn
    }

    override val itemViewType: Int
        get() = mIPostProvider.getItemType()

    override val layoutId: Int
        get() = mIPostProvider.getLayoutId()

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        mIPostProvider.convert(
            helper,
            item,
            mIsBigIcon,
            mContentRow,
            context,
            mIsShowTopicLight,
            mIsShowFollowBtn,
            mSceneType
        )
    }

    companion object {
        const val CONTENT_ROW = 5//默认row
    }

    /**
     * This block must stay below the field declarations. Initializers run in source order, so if
     * it ran earlier, the fields' default values would overwrite these constructor values.
     */
    init {
        mIsBigIcon = isBigIcon
        mContentRow = contentRow
        mIsShowTopicLight = isShowTopicLight
        mIsShowFollowBtn = isShowFollowBtn
        mSceneType = sceneType
    }

    fun setPostItemActionListener(listener: IPostItemActionListener) {
        mIPostProvider.setPostItemActionListener(listener)
    }

    /**
     * The base class handles the event first, and then the delegate is told.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        mIPostProvider.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        mIPostProvider.onViewAttachedToWindow(holder)
    }
}
