/*
 * Binds related-topic rows in a multi-type list. Each row shows the name, post and view counts,
 * and a challenge tag, plus activity times for challenges in progress. Tapping a row opens that
 * topic's detail page. Every bind logs a "focus" exposure tagged with the host topic id.
 */
package com.zalbemex.ping.topic.topicdetail.adapter

import android.os.Bundle

import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.vellatia.commonlibrary.util.StringFormat
import com.vellatia.commonlibrary.util.TimeUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutTopicFocusItemBinding
import com.zalbemex.ping.topic.topicdetail.pojo.RelatedTopicItem
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.r2.diablo.sdk.metalog.MetaLog

/**
 * mTopicId is the topic whose detail page hosts this list. It is logged as "a2" so rows can be
 * told apart from their own topic_id.
 */
class RelatedTopicProvider(private val mTopicId: Long) : ChadLogItemProvider<MultiItemEntity>() {

    /**
     * Reuses TOPIC_TYPE_CHALLENGES (2) as the view type, so the adapter sends type-2 items here.
     */
    override val itemViewType: Int
        get() = TOPIC_TYPE_CHALLENGES

    override val layoutId: Int
        get() = R.layout.layout_topic_focus_item

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Other items, and items with no topic data, are skipped and leave the row as it was.
        if (item !is RelatedTopicItem) return
        val data = item.zenlaRexTopicDTO ?: return
        val itemBinding = LayoutTopicFocusItemBinding.bind(helper.itemView)

        itemBinding.root.setOnClickListener {
            // The target fragment reads these keys, so the key names must match it.
            val bundle = Bundle().apply {
                putLong("topic_id", data.topicId)
                putString("topic_title", data.topicName)
            }
            BiubiuNavigation.startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        }
        itemBinding.tvTopicName.text = String.format(context.getString(R.string.hot_topic_name_prefix), data.topicName)
        itemBinding.tvDesc.text = context.getString(R.string.hot_topic_list_item_des,
            StringFormat.formatCountWan(data.postCount),
            StringFormat.formatCountWan(data.viewCount)
        )
        // Rows are recycled, so the divider and time are hidden first and shown again only for
        // challenges in progress.
        itemBinding.viewDividingLine.gone()
        itemBinding.tvActivityTime.gone()
        if (data.zenlaRexTopicType == TOPIC_TYPE_CHALLENGES) {
            itemBinding.tvChallengesTag.visible()
            if (data.zenlaRexTopicStatus == STATUS_IN_PROGRESS) {
                itemBinding.viewDividingLine.visible()
                itemBinding.tvActivityTime.visible()
                itemBinding.tvActivityTime.text = context.getString(
                    R.string.topic_detail_focus_topic_activity_time,
                    TimeUtil.formatByPattern(PATTERN_M_d_HH_mm, data.startTime),
                    TimeUtil.formatByPattern(PATTERN_M_d_HH_mm, data.endTime)
                )
            }
        } else {
            itemBinding.tvChallengesTag.gone()
        }
        // Position is 1-based: the first row logs position 1.
        MetaLog.get().track(helper.itemView, "focus").put("spmd", "topic").put("a2", mTopicId).put("position", helper.layoutPosition + 1).put("topic_id", data.topicId)
    }

    companion object {
        const val STATUS_END = 0
        const val STATUS_IN_PROGRESS = 1
        const val TOPIC_TYPE_CHALLENGES = 2
        private const val PATTERN_M_d_HH_mm = "M月d日 HH:mm"
    }
}
