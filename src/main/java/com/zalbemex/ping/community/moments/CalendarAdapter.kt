/*
 * Binds one day cell of the moments calendar from a CalendarItem. Each bind runs in order: labels
 * and font, selected and enabled states, the new-data dot, the selected-today loading state, and
 * last the game asset icon. The asset step runs last so it can hide views the earlier steps
 * showed.
 */
package com.zalbemex.ping.community.moments

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.CalendarItem
import com.zalbemex.ping.image.util.ImageUtil
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack
import ext.hide
import ext.show
import font.FontProvider

class CalendarAdapter : BaseQuickAdapter<CalendarItem, BaseViewHolder>(R.layout.layout_moments_calendar_item) {

    public override fun convert(holder: BaseViewHolder, item: CalendarItem) {
        holder.setText(R.id.day_of_week, item.weekShowName)
        holder.setText(R.id.day_of_month, item.dayShowName)
        val view_day = holder.getView<TextView>(R.id.day_of_month)
        val view_calendar_bg = holder.getView<View>(R.id.ll_calendar_bg)
        // Today and yesterday are found only by matching dayShowName against the localized labels.
        // Those cells show words rather than a number, so they get the default font at 12sp
        // instead of 14sp.
        val isToday = item.dayShowName == context.getString(R.string.moments_calendar_today_text)
        if (isToday || item.dayShowName == context.getString(R.string.moments_calendar_yesterday_text)) {
            view_day.typeface = Typeface.DEFAULT
            view_day.textSize = 12f
        } else {
            view_day.typeface = FontProvider.getInstance().getTypeface()
            view_day.textSize = 14f
        }
        view_day.paint.setFakeBoldText(true)

        // Labels of a day with no entries (size 0) are disabled, while selection is still set on
        // its own.
        val enable = item.size > 0
        val isSelect = item.isSelected

        holder.getView<TextView>(R.id.day_of_week).apply {
            isSelected = isSelect
            isEnabled = enable
        }
        holder.getView<View>(R.id.day_of_month).apply {
            isSelected = isSelect
            isEnabled = enable
        }
        view_calendar_bg.apply {
            isSelected = isSelect
        }
        holder.getView<View>(R.id.indicator).isSelected = isSelect
        // The dot can show only on today's cell, and only when hasNewData is true. On every other
        // day it is gone, not merely invisible.
        if (isToday) {
            holder.getView<View>(R.id.indicator).isEnabled = item.hasNewData
            holder.setVisible(R.id.indicator, item.hasNewData)
        } else {
            holder.getView<View>(R.id.indicator).isEnabled = false
            holder.setGone(R.id.indicator, true)
        }

        // The selected "today" cell shows a loading indicator instead of the day number
        if (isToday && isSelect) {
            view_day.hide()
            holder.getView<TextView>(R.id.day_of_week).apply {
                text = item.dayShowName
            }
            holder.setVisible(R.id.loading, true)
        } else {
            view_day.show()
            holder.getView<TextView>(R.id.day_of_week).apply {
                text = item.weekShowName
            }
            holder.setGone(R.id.loading, true)
        }

        // When the cell is not selected, the asset icon replaces the day number, loading and dot.
        // The exposure event is recorded on every bind, including rebinds.
        if (item.assetMomentInfo != null && !isSelect) {
            holder.setVisible(R.id.game_asset, true)
            holder.setGone(R.id.day_of_month, true)
            holder.setGone(R.id.loading, true)
            holder.setGone(R.id.indicator, true)
            ImageUtil.loadDrawable(R.drawable.calendar_game_asset, holder.getView<ImageView>(R.id.game_asset), 0f)

            DiabloUserTrack.ExposeEventBuilder().apply {
                withPageId("moment").withActionId("moment_game_icon").withPageName("moment")
            }.run {
                DiabloUserTrack.record(this)
            }
        } else {
            holder.setGone(R.id.game_asset, true)
        }

    }

    /**
     * Payloads are ignored, so any partial update reruns the full bind and its exposure event.
     */
    public override fun convert(holder: BaseViewHolder, item: CalendarItem, payloads: List<Any>) {
        convert(holder, item)
    }

}
