/*
 * Binds the shared parts of moment cards in a list adapter. convert attaches a "moment_card"
 * tracking record to each item view holding the moment id, type and 1-based grid position.
 * convertPayloads handles partial refreshes: a "ding_moment" event updates the ding status on the
 * matching emotion moment's layout without a full rebind. The shown subclasses call super.convert
 * before their own binding, so every card they draw gets this tracking.
 */
package com.zalbemex.ping.community.moments.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.widget.EmotionMomentsLayout
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.sdk.metalog.MetaLogManager
import messagebox.item.MsgItem

abstract class BaseMomentsProvider(
    val viewModel: IndexMomentsViewModel
) : BaseItemDelegate<MsgItem>() {
    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        // Items that are not MomentsItem get no tracking record at all.
        if (item !is MomentsItem) {
            return
        }
        val trackItem = MetaLogManager.getInstance().bindTrackPage(helper.itemView, "moment_card")
        val map = mutableMapOf<String, String>()
        // A moment without momentInfo is reported with id "0" rather than skipped.
        map["moment_id"] = (item.momentInfo?.id ?: 0L).toString()
        map["ac_type"] = item.type.toString()
        // Both positions are 1-based: calendarIndex 0 at adapter position 2 gives position_x "1"
        // and position_y "3".
        map["position_x"] = (item.calendarIndex + 1).toString()
        map["position_y"] = (helper.layoutPosition + 1).toString()
        trackItem.put(map)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: MsgItem?, payloads: List<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item !is EmotionMoment) {
            return
        }
        // Only the first payload is examined, and an empty list leaves the already bound view
        // untouched.
        if (payloads.isEmpty()) return
        if (payloads[0] is GundamEvent) {
            val event = payloads[0] as GundamEvent
            if (event.messageName != "ding_moment") {
                return
            }
            event.bundleData?.let { bundle ->
                var dingStatus = bundle.getBoolean("moment_status", false)
                val momentId = bundle.getLong("moment_id", -1)
                // Each visible card receives the same event, so only the card whose id equals the
                // bundle's moment_id applies it; a missing id reads as -1.
                if (item.id != momentId) return@let
                // The lookup tolerates layouts without this view, in which case nothing is
                // updated.
                val showAllLayout = helper.getViewOrNull<EmotionMomentsLayout>(R.id.emotion_moment_layout)
                showAllLayout?.updateDingStatus(dingStatus, false)
            }
        }
    }
}
