/*
 * Binds trending topics to ranked list rows. Each row logs an exposure event, shows a rank, the
 * formatted topic name, an optional challenge tag and a colored tag chip, and opens the topic
 * detail page on tap. The rank comes from the row position and the chip from tagType on every
 * bind. getTagTypeString maps the same tagType to the status label sent with the exposure event,
 * so the logged label and the shown chip follow one numbering.
 */
package com.zalbemex.ping.topic.topicsquare

import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.model.TopicHotInfo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import font.FontProvider
import app.navigation.PageNavigator

class HotTopicAdapter(private val source: Int) : BaseQuickAdapter<TopicHotInfo, BaseViewHolder>(ITEM_LAYOUT) {

    override fun convert(holder: BaseViewHolder, item: TopicHotInfo) {
        // Status is the label from getTagTypeString, and position is 1-based.
        MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "trending_topic")
                .put("spmd", "topic")
                .put("ac_type", "topic")
                .put("topic_id", item.topicId.toString())
                .put("status", getTagTypeString(item.tagType))
                .put("position", (holder.layoutPosition + 1).toString())
        holder.itemView.setOnClickListener {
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
        // The first three positions show rank images and hide the text rank; later positions show
        // the number in the provider's typeface, so adapterPosition 5 shows "6". Each branch sets
        // both views' visibility, so a recycled holder never shows both.
        when (holder.adapterPosition) {
            0 -> holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_1)
                    .setGone(R.id.tv_topic_rank, true)
                    .setGone(R.id.iv_topic_rank, false)
            1 -> holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_2)
                    .setGone(R.id.tv_topic_rank, true)
                    .setGone(R.id.iv_topic_rank, false)
            2 -> holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_3)
                    .setGone(R.id.tv_topic_rank, true)
                    .setGone(R.id.iv_topic_rank, false)
            else -> {
                holder.getView<TextView>(R.id.tv_topic_rank).typeface = FontProvider.getInstance().getTypeface()
                holder.setText(R.id.tv_topic_rank, (holder.adapterPosition + 1).toString())
                        .setGone(R.id.tv_topic_rank, false)
                        .setGone(R.id.iv_topic_rank, true)
            }
        }
        // The topic name is placed into the hot_topic_name_prefix string resource through
        // String.format.
        holder.setText(R.id.tv_topic_title, String.format(context.getString(R.string.hot_topic_name_prefix), item.topicName))
        // The challenge tag shows only when zenlaRexTopicType is 2.
        holder.setVisible(R.id.tv_topic_challenge_tag, item.zenlaRexTopicType == 2)
        val tagType = item.tagType
        // The chip is made visible first so a holder whose chip an earlier bind hid shows it
        // again; a tagType outside 1 to 4 hides it once more below.
        holder.setVisible(R.id.tv_topic_type, true)
        // Each tagType from 1 to 4 sets its own background, text color and label, and these match
        // the labels in getTagTypeString.
        if (tagType == 1L) {
            holder.setBackgroundResource(R.id.tv_topic_type, R.drawable.shape_topic_tag_boom_bg)
                    .setTextColor(R.id.tv_topic_type, ContextCompat.getColor(context, R.color.topic_boom_tag_text_color))
                    .setText(R.id.tv_topic_type, R.string.topic_boom_tag_type)
        } else if (tagType == 2L) {
            holder.setBackgroundResource(R.id.tv_topic_type, R.drawable.shape_topic_tag_hot_bg)
                    .setTextColor(R.id.tv_topic_type, ContextCompat.getColor(context, R.color.topic_hot_tag_text_color))
                    .setText(R.id.tv_topic_type, R.string.topic_hot_tag_type)
        } else if (tagType == 3L) {
            holder.setBackgroundResource(R.id.tv_topic_type, R.drawable.shape_topic_recommend_tag_bg)
                    .setTextColor(R.id.tv_topic_type, ContextCompat.getColor(context, R.color.topic_recommend_tag_text_color))
                    .setText(R.id.tv_topic_type, R.string.topic_recommend_tag_type)
        } else if (tagType == 4L) {
            holder.setBackgroundResource(R.id.tv_topic_type, R.drawable.shape_topic_tag_new_bg)
                    .setTextColor(R.id.tv_topic_type, ContextCompat.getColor(context, R.color.white))
                    .setText(R.id.tv_topic_type, R.string.topic_new_tag_type)
        } else {
            holder.setGone(R.id.tv_topic_type, true)
        }
    }

    /**
     * Maps 1 to "boom", 2 to "hot", 3 to "rec" and 4 to "new", and any other value, such as 0, to
     * "unnecessary".
     */
    private fun getTagTypeString(tagType: Long): String {
        return if (tagType == 1L) {
            "boom"
        } else if (tagType == 2L) {
            "hot"
        } else if (tagType == 3L) {
            "rec"
        } else if (tagType == 4L) {
            "new"
        } else {
            "unnecessary"
        }
    }

    companion object {

        private val ITEM_LAYOUT = R.layout.layout_hot_topic_item
    }
}
