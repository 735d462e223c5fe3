/*
 * Handles partial updates for moment rows. A ding_moment event payload refreshes the title's ding
 * view, but only in the row whose moment id matches the id in the event.
 */
package com.zalbemex.ping.community.moments.follow.model.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.provider.BaseMomentsProvider
import com.zalbemex.ping.community.moments.widget.EmotionMomentsTitleLayout
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import messagebox.item.MsgItem

/**
 * 动态持有者
 */
abstract class EmotionMomentsProvider2 constructor(viewModel: IndexMomentsViewModel) :
    BaseMomentsProvider(viewModel) {

    override fun convertPayloads(helper: BaseViewHolder, item: MsgItem?, payloads: List<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item !is EmotionMoment) {
            return
        }
        if (payloads.isEmpty()) {
            return
        }

        // Only the first payload is read.
        val payload = payloads[0]
        if (payload is GundamEvent) {
            when (payload.messageName) {
                "ding_moment" -> {
                    // An event without a bundle is ignored; a missing moment_id reads as -1 and a
                    // missing moment_status reads as false.
                    val bundle = payload.bundleData ?: return
                    val momentStatus = bundle.getBoolean("moment_status", false)
                    val momentId = bundle.getLong("moment_id", -1)

                    // Each bound row can receive the event, so rows for other moments stop here;
                    // for example, an event for id 42 updates only the row whose item.id is 42.
                    if (item.id != momentId) {
                        return
                    }
                    // getViewOrNull skips a layout without a title view instead of throwing.
                    helper.getViewOrNull<EmotionMomentsTitleLayout>(R.id.title_layout)
                        ?.updateDingView(momentStatus, false)
                }
            }
        }
    }

}
