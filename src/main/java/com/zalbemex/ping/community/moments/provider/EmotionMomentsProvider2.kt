/*
 * Renders feed items that are EmotionMoment into an EmotionMomentsLayout, both on a full bind and
 * on a partial bind whose first payload is the new moment. Each bind hands the layout the current
 * cardFrameLayout, the view model and a refresh callback. When the layout reports a refreshed
 * item, the callback finds that item's position through the view model and replaces it in the
 * adapter. A pull-refresh listener stops an enclosing ViewPager2 from swiping while the layout is
 * being dragged.
 */
package com.zalbemex.ping.community.moments.provider

import androidx.viewpager2.widget.ViewPager2
import com.norrirel.uikit.widget.ptr.PtrFrameLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.widget.CardFrameLayout
import com.zalbemex.ping.community.moments.widget.EmotionMomentsLayout
import ptrindicator.PtrIndicator
import login2.ResultCallback
import messagebox.item.MsgItem

abstract class  EmotionMomentsProvider2 constructor(viewModel: IndexMomentsViewModel) : BaseMomentsProvider(viewModel) {

    /**
     * Read on every bind, so it must be set before items bind; views bound while it is still null
     * receive null.
     */
    var cardFrameLayout: CardFrameLayout? = null

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        if (item is EmotionMoment) {
            val moment = item
            // 渲染
            bindEmotionMoment(helper, moment)
        }
    }

    /**
     * Only the first payload is used, and only when it is itself an EmotionMoment; any other
     * payload leaves the view as the super call left it.
     */
    override fun convert(helper: BaseViewHolder, item: MsgItem, payloads: List<*>) {
        super.convert(helper, item, payloads)
        if (item is EmotionMoment) {
            // 渲染
            if (payloads.isNotEmpty()) {
                val data = payloads[0]
                if (data is EmotionMoment) {
                    bindEmotionMoment(helper, data)
                }
            }
        }
    }

    fun bindEmotionMoment(helper: BaseViewHolder, moment: EmotionMoment) {
        val emotionMomentsLayout = helper.getView<EmotionMomentsLayout>(R.id.emotion_moment_layout)
        emotionMomentsLayout.setCardFrameLayout(cardFrameLayout)
        emotionMomentsLayout.initView(moment, viewModel, 1, helper)
        emotionMomentsLayout.setRefreshCallback(object : ResultCallback<MomentsItem> {
            override fun onSuccess(momentsItem: MomentsItem) {
                //检测当前adapter列表里是否有这个状态，有的话就更新数据
                val index = viewModel!!.getMomentsIndexById(momentsItem.id)
                val adapter = getAdapter()
                // The adapter entry is replaced only when it differs from the refreshed item. The
                // item is then passed as the payload, which sends the rebind through the payload
                // convert above rather than a full bind.
                if (adapter != null && adapter.data[index] != momentsItem) {
                    adapter.setData(index, momentsItem)
                    adapter.notifyItemChanged(index, momentsItem)
                }
            }

            override fun onError(code: String, message: String) {}
        })
        emotionMomentsLayout.setRefreshUiListener(object : PtrFrameLayout.RefreshUiListener {

            override fun onUIPositionChange(frame: PtrFrameLayout?, isUnderTouch: Boolean, status: Byte, ptrIndicator: PtrIndicator?) {
                var enable = true
                // The pager is locked only while a finger is down and status is not 1. For
                // example, isUnderTouch true with status 2 disables it, while status 1, or no
                // touch, enables it.
                if (status != 1.toByte() && isUnderTouch) {
                    enable = false
                }
                (getAdapter()?.recyclerView?.parent as? ViewPager2)?.setUserInputEnabled(enable)
            }

            // Re-enabled here so the pager is not left locked once the gesture ends.
            override fun onPushUp() {
                (getAdapter()?.recyclerView?.parent as? ViewPager2)?.setUserInputEnabled(true)
            }

            override fun onUiFinish() {
            }

        })
    }
}
