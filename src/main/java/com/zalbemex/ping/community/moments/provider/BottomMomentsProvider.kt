/*
 * Binds the bottom card of the moments list, which shows up to two hot-moment names, a tips text
 * with a tappable game-binding keyword, and a create-moment entry. convert sets every view's
 * visibility, span and listener on each call, so a recycled holder carries nothing over. Click
 * work goes through the companion functions and the nested span class, which read the item and
 * holder when tapped. Each bound view also gets MetaLogManager tracking parameters built from the
 * same item and holder positions.
 */
package com.zalbemex.ping.community.moments.provider

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import ui.recycler.AchievementManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.community.moments.calendar.BottomItem
import com.zalbemex.ping.community.moments.calendar.MomentsItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import messagebox.item.MsgItem
import account.login.LoginHelper
import app.navigation.PageNavigator

class BottomMomentsProvider(viewModel: IndexMomentsViewModel) : BaseMomentsProvider(viewModel) {

    /**
     * View type 6 identifies this provider among the list's providers; the other cards in this
     * package use 5 and 3.
     */
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.layout_bottom_moments_view

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        // The shared base binding always runs first. Items that are not BottomItem stop after it.
        if (item !is BottomItem) return
        // The same object viewed as MomentsItem supplies calendarIndex and momentInfo for the
        // exposure payloads below.
        val momentsItem = item as MomentsItem
        val todayHotTv1 = R.id.tv_tips_9
        val todayHotTv2 = R.id.tv_tips_10
        // Both branches set visibility explicitly, so a recycled holder never keeps a stale name.
        // With one hot moment, tv_tips_9 shows it and tv_tips_10 is gone. With none, both are
        // gone.
        if (item.hotMomentList.isNotEmpty()) {
            helper.setText(todayHotTv1, item.hotMomentList[0].name).setVisible(todayHotTv1, true)
        } else {
            helper.setGone(todayHotTv1, true)
        }
        if (item.hotMomentList.size > 1) {
            helper.setText(todayHotTv2, item.hotMomentList[1].name).setVisible(todayHotTv2, true)
        } else {
            helper.setGone(todayHotTv2, true)
        }

        val bindingTips = R.id.tv_tips_4
        val bindingTextView = helper.getView<TextView>(bindingTips)
        val currentText = bindingTextView.text
        // The span bounds come from the view's current text but are applied to a fresh copy of the
        // string resource. Both texts must therefore hold the keyword at the same offset for the
        // styled range to cover it.
        val bindingBeginIndex = currentText.indexOf("绑定游戏平台")
        // the highlighted keyword is six characters long
        val bindingEndIndex = bindingBeginIndex + 6
        val textSource = SpannableString(context.getString(R.string.moments_bottom_tips_4))
        textSource.setSpan(TextAppearanceSpan(context, R.style.BottomTips4), bindingBeginIndex, bindingEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textSource.setSpan(GameBindingClickSpan(item, helper), bindingBeginIndex, bindingEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        bindingTextView.text = textSource
        // A ClickableSpan only receives taps when its TextView has a LinkMovementMethod.
        bindingTextView.movementMethod = LinkMovementMethod()
        // Positions are sent one-based: calendarIndex 0 and layoutPosition 2 give position_x "1"
        // and position_y "3". A missing momentInfo sends moment_id 0.
        MetaLogManager.getInstance().bindTrackPage(bindingTextView, "binding_game").put(mapOf(
            "position_x" to (item.calendarIndex + 1).toString(),
            "position_y" to (helper.layoutPosition + 1).toString(),
            "a4" to item.itemType.toString(),
            "moment_id" to (momentsItem.momentInfo?.id ?: 0L).toString(),
            "spmd" to "bottom_card"))
        helper.getView<View>(R.id.tv_tips_7).setOnClickListener { v ->
            onCreateMomentsClick(v)
        }
        // The handler checks the list size again itself, so a tap never indexes past the hot list.
        helper.getView<View>(R.id.tv_tips_9).setOnClickListener { v ->
            openFirstHotMoment(item, v)
        }
        // The position values 1 and 2 tell the two hot-moment slots apart in otherwise identical
        // exposure payloads.
        MetaLogManager.getInstance().bindTrackExpose(helper.getView<View>(R.id.tv_tips_9), "other_moment").put(mapOf(
            "position_x" to (momentsItem.calendarIndex + 1).toString(),
            "position_y" to (helper.layoutPosition + 1).toString(),
            "a4" to item.itemType.toString(),
            "moment_id" to (momentsItem.momentInfo?.id ?: 0L).toString(),
            "position" to "1",
            "spmd" to "bottom_card"))
        helper.getView<View>(R.id.tv_tips_10).setOnClickListener { v ->
            openSecondHotMoment(item, v)
        }
        MetaLogManager.getInstance().bindTrackExpose(helper.getView<View>(R.id.tv_tips_10), "other_moment").put(mapOf(
            "position_x" to (momentsItem.calendarIndex + 1).toString(),
            "position_y" to (helper.layoutPosition + 1).toString(),
            "a4" to item.itemType.toString(),
            "moment_id" to (momentsItem.momentInfo?.id ?: 0L).toString(),
            "position" to "2",
            "spmd" to "bottom_card"))
        MomentStatTracker.trackItemShow(helper.getView<View>(R.id.tv_tips_7), item, helper, "create_moment", "bottom_card")
    }

    /**
     * Opens the game-binding page named by the achievement config and then sends a click event.
     * Because it holds the holder, position_y uses layoutPosition at tap time rather than at bind
     * time.
     */
    class GameBindingClickSpan(private val item: MsgItem, private val helper: BaseViewHolder) : ClickableSpan() {
        override fun onClick(widget: View) {
            PageNavigator.openPageByName(AchievementManager.config.getAchievementBindIfEmpty())
            val params = LinkedHashMap<String, String>()
            // The cast holds because convert only attaches this span after its BottomItem check.
            item as BottomItem
            params["position_x"] = (item.calendarIndex + 1).toString()
            params["position_y"] = (helper.layoutPosition + 1).toString()
            params["a4"] = item.itemType.toString()
            params["moment_id"] = (item.momentInfo?.id ?: 0L).toString()
            MetaLogManager.getInstance().sendClickForSpm("binding_game", "bottom_card", params)
        }

        /**
         * Keeps the default link drawing from super and then drops the underline, so only the
         * TextAppearanceSpan style marks the keyword.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    companion object {
        /**
         * Opening the create page is handed to LoginHelper.runIfLoggedIn as a block.
         */
        fun onCreateMomentsClick(v: View?) {
            LoginHelper.runIfLoggedIn {
                openCreateMomentsFragment()
            }
        }
        private fun openCreateMomentsFragment() {
            // The page is addressed by its fully qualified class name as a string, so renaming
            // that fragment class is not caught at compile time.
            PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.community.moments.CreateMomentsFragment")
        }

        /**
         * Starts EmotionMomentsFragment through the framework environment, with the first hot
         * moment's id under moment_id. An empty list makes the tap do nothing.
         */
        fun openFirstHotMoment(item: MsgItem, v: View?) {
            item as BottomItem
            if (item.hotMomentList.isNotEmpty()) {
                val gundam = FrameworkFacade.getInstance().getEnvironment()
                val bundle = Bundle()
                bundle.putLong("moment_id", item.hotMomentList[0].id)
                gundam.startFragment("com.zalbemex.ping.community.moments.EmotionMomentsFragment", bundle)
            }
        }

        /**
         * Does the same for the second hot moment, and only when the list holds at least two
         * entries.
         */
        fun openSecondHotMoment(item: MsgItem, v: View?) {
            item as BottomItem
            if (item.hotMomentList.size > 1) {
                val gundam = FrameworkFacade.getInstance().getEnvironment()
                val bundle = Bundle()
                bundle.putLong("moment_id", item.hotMomentList[1].id)
                gundam.startFragment("com.zalbemex.ping.community.moments.EmotionMomentsFragment", bundle)
            }
        }
    }
}
