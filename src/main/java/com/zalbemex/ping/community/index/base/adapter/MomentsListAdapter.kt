/*
 * Builds a multi-type adapter for moments post lists. The list type and card type pick one
 * sceneType, shared by three post providers registered under item types 101, 100 and 102, each
 * reporting actions to this adapter. setVoteList pushes vote options into all three, and every
 * bind rewrites the load-more end text.
 */
package com.zalbemex.ping.community.index.base.adapter

import android.widget.TextView
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import messagebox.item.MsgItem
import adapter.AdapterExtension

abstract class MomentsListAdapter(type: Int, momentsType: Int = DEFAULT_MOMENTS_CARD_TYPE): BaseProviderMultiAdapter<MsgItem>(), AdapterExtension, PostActionListener {

    companion object {
        // 卡片类型(1=默认，2=第二个卡片，3=置顶的卡片)
        const val DEFAULT_MOMENTS_CARD_TYPE = 1

        const val SECOND_MOMENTS_CARD_TYPE = 2

        const val DINGED_MOMENTS_CARD_TYPE = 3
    }

    init {

        // Type 2 picks the odd scene and any other type the even one; for example momentsType 1
        // with type 2 gives 17, while momentsType 2, or any value other than 1 and 3, with type 1
        // gives 18.
        val sceneType = when (momentsType) {
            DEFAULT_MOMENTS_CARD_TYPE -> {
                if (type == 2) 17 else 16
            }
            DINGED_MOMENTS_CARD_TYPE-> {
                if (type == 2 ) 21 else 20
            }
            else -> {
                if (type == 2) 19 else 18
            }
        }

        // All three providers share the same sceneType and this adapter as listener;
        // unlike CommunityIndexListAdapter there is no 104 provider.
        addItemProvider(MomentPostProvider(101, sceneType = sceneType).apply {
            setActionListener(this@MomentsListAdapter)
        })

        addItemProvider(MomentPostProvider(100, sceneType = sceneType).apply {
            setActionListener(this@MomentsListAdapter)
        })
        addItemProvider((MomentPostProvider(102, sceneType = sceneType).apply {
            setActionListener(this@MomentsListAdapter)
        }))
    }

    abstract override fun getFragmentId(): Int

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    abstract override fun onAction(action: Int, postId: String, value: String, data: FeedPostDetail)

    fun setVoteList(list : List<MomentVoteOptionDTO>) {
        val headerItem1 = getItemProvider(101) as MomentPostProvider
        val headerItem2 = getItemProvider(100) as MomentPostProvider
        val headerItem3 = getItemProvider(102)as MomentPostProvider
        // toMutableList makes one new list, and that same instance is handed to all three
        // providers.
        val options = list.toMutableList()
        headerItem1.setVoteOptions(options)
        headerItem2.setVoteOptions(options)
        headerItem3.setVoteOptions(options)
    }

    // 重写展示没有更多信息文案, 拿起底上默认的做就行
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the library bind, so the custom end text is set again on every bind, but only
        // when the load-end view is a TextView; other view types keep their default text.
        val loadMoreView = loadMoreModule.loadMoreView.getLoadEndView(holder)
        if (loadMoreView is TextView) {
            loadMoreView.text = context.getString(R.string.moments_post_list_end_tips)
        }
    }
}
