/*
 * Renders one related-topic row of the focus list. convert binds a RelatedTopicItem's topic DTO to
 * the row layout and shows the challenge tag and activity time according to topic type and status.
 * It also registers exposure tracking for the row. Tapping the row opens the topic detail page for
 * that row's topic. Its view type is 2, which is the type FocusAdapter routes to it.
 */
package com.zalbemex.ping.topic.topicdetail.adapter

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutTopicFocusItemBinding
import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListResponse
import com.zalbemex.ping.topic.topicdetail.pojo.RelatedTopicItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.hide
import ext.show
import messagebox.item.MsgItem
import app.navigation.PageNavigator
import app.util.CountFormatter
import app.util.TimeFormatter

/**
 * topicId is the topic of the page that hosts the list. It is sent as a2 in exposure events and is
 * separate from each row's own topic id.
 */
class TopicFocusItemProvider(private val topicId: Long) : BaseItemDelegate<MsgItem>() {
    companion object{
        /**
         * Passes only the topic id and title to the detail page in the bundle.
         */
        fun openTopicDetail(zenlaRexTopicDTO: ListResponse.ZenlaRexTopicDTO, view: View){
            // 跳转至详情页
            val bundle = Bundle()
            bundle.putLong("topic_id", zenlaRexTopicDTO.topicId)
            bundle.putString("topic_title", zenlaRexTopicDTO.topicName)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        }
    }
    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // Rows of another item class, or rows whose DTO is null, keep whatever was bound to them
        // before.
        if (item !is RelatedTopicItem) {
            return
        }
        val zenlaRexTopicDTO = item.zenlaRexTopicDTO ?: return

        // The binding is rebuilt from the recycled itemView on every convert, so each view changed
        // below has to be set again on every pass.
        with(LayoutTopicFocusItemBinding.bind(helper.itemView)) {
            root.setOnClickListener{ view ->
                openTopicDetail(zenlaRexTopicDTO, view)
            }
            tvTopicName.text =
                String.format(context.getString(R.string.hot_topic_name_prefix), zenlaRexTopicDTO.topicName)
            // Post and view counts go through CountFormatter before they fill the description
            // template.
            tvDesc.text = context.getString(
                R.string.hot_topic_list_item_des,
                CountFormatter.format(zenlaRexTopicDTO.postCount),
                CountFormatter.format(zenlaRexTopicDTO.viewCount)
            )
            // The divider and time are hidden first, so a recycled row that showed them for an
            // earlier challenge topic doesn't keep them.
            viewDividingLine.hide()
            tvActivityTime.hide()
            // Type 2 shows the challenge tag. Only when the status is also 1 are the divider and
            // the start-to-end time shown, with both times formatted by the same pattern.
            if (zenlaRexTopicDTO.zenlaRexTopicType == 2) {
                tvChallengesTag.show()
                if (zenlaRexTopicDTO.zenlaRexTopicStatus == 1) {
                    viewDividingLine.show()
                    tvActivityTime.show()
                    tvActivityTime.text =
                        context.getString(R.string.topic_detail_focus_topic_activity_time,
                            TimeFormatter.format(
                                "M月d日 HH:mm",
                                zenlaRexTopicDTO.startTime
                            ),
                            TimeFormatter.format(
                                "M月d日 HH:mm",
                                zenlaRexTopicDTO.endTime
                            )
                        )
                }
            } else {
                tvChallengesTag.hide()
            }
            // position is 1-based: the row at layoutPosition 2 reports 3.
            MetaLogManager.getInstance()
                .bindTrackExpose(helper.itemView, "focus")
                .put("spmd", "topic")
                .put("a2", topicId)
                .put("position", helper.layoutPosition + 1)
                .put("topic_id", zenlaRexTopicDTO.topicId)
        }
    }

    /**
     * Must equal the itemType of the rows routed here; FocusAdapter sends type 2 to this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_topic_focus_item

}
