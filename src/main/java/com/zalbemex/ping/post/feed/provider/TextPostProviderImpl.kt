/*
 * Binds a text-only post row by passing every argument to the shared base binding, with no extra
 * views of its own.
 */
package com.zalbemex.ping.post.feed.provider

import android.content.Context

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R

class TextPostProviderImpl : AbsPostProviderImpl() {
    override fun getItemType(): Int {
        // Type 100 distinguishes this provider from the image (101) and video (102) providers.
        return 100
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_text_post_item
    }

    override fun convert(
        helper: BaseViewHolder,
        item: MultiItemEntity?,
        isBigIcon: Boolean,
        contentRow: Int,
        context: Context,
        isShowTopicLight: Boolean,
        isShowFollowBtn: Boolean,
        sceneType: Int
    ) {
        super.convert(helper, item, isBigIcon,contentRow, context,isShowTopicLight, isShowFollowBtn, sceneType)
    }
}
