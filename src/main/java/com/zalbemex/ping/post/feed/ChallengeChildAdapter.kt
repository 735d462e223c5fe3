/*
 * Binds one ranked topic row: ranks 1 to 3 get a medal image and any other rank is shown as text.
 * The row also shows the topic name and formatted post and view counts, and registers an exposure
 * event tagged with the parent index and the rank.
 */
package com.zalbemex.ping.post.feed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.FeedFendaNo
import com.r2.diablo.sdk.metalog.MetaLogManager
import app.util.CountFormatter

/**
 * 榜单子项
 *
 * @param mForParentIndex 父项在列表的索引位置
 */
internal class ChallengeChildAdapter(
        private val mForParentIndex: Long
) :
    BaseQuickAdapter<FeedFendaNo, BaseViewHolder>(R.layout.challenge_card_item_child) {

    override fun convert(holder: BaseViewHolder, item: FeedFendaNo) {
        // Any rank other than 1, 2 or 3, including 0 or negative values, maps to 0, which means no
        // medal image.
        val drawableRes: Int = when (item.rank) {
            1 -> R.drawable.topic_rank_1
            2 -> R.drawable.topic_rank_2
            3 -> R.drawable.topic_rank_3
            else -> 0
        }
        // Each branch sets both rank views because a recycled holder keeps the visibility from its
        // previous item; for example, rank 4 hides the image and shows the text "4".
        if (drawableRes == 0) {
            holder.setGone(R.id.iv_rank, true).setVisible(R.id.tv_rank, true)
                .setText(R.id.tv_rank, item.rank.toString())
        } else {
            holder.setVisible(R.id.iv_rank, true)
                .setImageResource(R.id.iv_rank, drawableRes)
                .setGone(R.id.tv_rank, true)
        }
        // A missing topicTab gives an empty name and counts of 0 rather than failing.
        holder.setText(R.id.tv_topic_name, context.getString(R.string.post_detail_topic_text, item.topicTab?.topicName ?: ""))
            .setText(R.id.tv_amount, context.getString(R.string.challenge_amount_text, CountFormatter.format(item.topicTab?.postCount ?: 0), CountFormatter.format(item.topicTab?.pv ?: 0)))
        //Spm 数据上报
        MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "rec")
            .put(
                mapOf(
                    "spmd" to "hot_challenge_topic",
                    "topic_id" to "${item.topicTab?.topicId ?: 0}",
                    "position" to "$mForParentIndex",
                    "position_x" to "${item.rank}"
                )
            )
    }
}
