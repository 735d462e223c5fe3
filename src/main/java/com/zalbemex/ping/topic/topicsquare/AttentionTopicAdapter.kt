/*
 * Binds each followed topic to a list row: it logs an exposure event, shows the topic name and an
 * unread badge, and on tap clears the unread count and opens the topic detail page.
 */
package com.zalbemex.ping.topic.topicsquare

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import app.navigation.PageNavigator

class AttentionTopicAdapter : BaseQuickAdapter<ListResponse.TopicFollowDTO, BaseViewHolder>(ITEM_LAYOUT) {

    override fun convert(holder: BaseViewHolder, item: ListResponse.TopicFollowDTO) {
        // The exposure event carries the topic id, the post count as status, and a 1-based row
        // position.
        MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "following_topic")
                .put("spmd", "topic")
                .put("ac_type", "topic")
                .put("topic_id", item.topicId.toString())
                .put("status", item.postCount.toString())
                .put("position", (holder.layoutPosition + 1).toString())
        holder.itemView.setOnClickListener {
            // The model count is reset as well as the badge, so a later rebind of this item also
            // keeps the badge hidden.
            item.unreadCount = 0L
            holder.setGone(R.id.tv_topic_unread, true)
            // 去话题详情页
            if (item.relGameId > 0) {
                val bundle = Bundle()
                bundle.putInt("gameId", item.relGameId.toInt())
                bundle.putInt("tab_index", 1)
                PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("topic_title", item.topicName)
                bundle.putLong("topic_id", item.topicId)
                FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
            }
        }
        holder.setText(R.id.tv_topic_title, item.topicName)
        val unreadCount = item.unreadCount
        // A count of 99 or more shows the capped text, 0 hides the badge, and any other count
        // shows its digits; 7, for example, shows "7".
        if (unreadCount >= 99) {
            holder.setText(R.id.tv_topic_unread, context.getString(R.string.topic_max_unread_count))
                    .setVisible(R.id.tv_topic_unread, true)
        } else if (unreadCount == 0L) {
            holder.setGone(R.id.tv_topic_unread, true)
        } else {
            holder.setText(R.id.tv_topic_unread, unreadCount.toString())
                    .setVisible(R.id.tv_topic_unread, true)
        }

    }

    companion object {
        private val ITEM_LAYOUT = R.layout.layout_attention_topic_item
    }
}
