/*
 * Registers the emotion moment card as adapter view type 1 with its own layout and reuses all
 * binding from EmotionMomentsProvider2.
 */
package com.zalbemex.ping.community.moments.provider

import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import ext.DensityUtil
import messagebox.item.MsgItem

class EmotionMomentsProvider constructor(
    viewModel: IndexMomentsViewModel
) : EmotionMomentsProvider2(viewModel) {
    override val layoutId: Int
        get() = R.layout.layout_emotion_moments_view

    override val itemViewType: Int
        get() = 1

    /**
     * Built on first access, turning a 16dp spacing into pixels with the provider's context, so it
     * must not be read before that context is available.
     */
    private val mDividerItemDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(
            DensityUtil.dpToPx(
                context,
                16f
            ), true, false
        )
    }

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)

        val isEmotionMoment = item is EmotionMoment
    }

    companion object
}
