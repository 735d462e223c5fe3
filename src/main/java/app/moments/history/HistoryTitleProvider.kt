/*
 * Binds a history title row in a message list. For a HistoryTitleItem it fills in the moment
 * count, play time, achievement count and a calendar label. It hides the top spacer only on the
 * first row and applies one shared typeface to the three number views. The companion turns a
 * timestamp into a today or yesterday string, a month-day label within the current year, or a full
 * year-month-day label otherwise.
 */
package app.moments.history

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryTitleItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import core.PingCore
import font.FontProvider
import messagebox.item.MsgItem
import app.util.TimeFormatter

class HistoryTitleProvider : BaseItemDelegate<MsgItem>() {

    companion object CalendarLabelFormatter {
        fun formatCalendarLabel(targetTime: Long): String {
            return when {
                TimeFormatter.isToday(targetTime) -> PingCore.instance.application.getString(
                    R.string.moments_calendar_today_text
                )
                TimeFormatter.isYesterday(targetTime) -> PingCore.instance.application.getString(
                    R.string.moments_calendar_yesterday_text
                )
                // getMonth's value is shifted up by one before display, so a value of 2 with day 5
                // in the current year renders as 3月5日.
                TimeFormatter.isSameYear(targetTime, System.currentTimeMillis()) -> (TimeFormatter.getMonth(targetTime) + 1).toString() + "月" + TimeFormatter.getDay(targetTime) + "日"
                else -> TimeFormatter.getYear(targetTime).toString() + "年" + (TimeFormatter.getMonth(targetTime) + 1) + "月" + TimeFormatter.getDay(targetTime) + "日"
            }
        }
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_history_title

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        // Items of another class reaching this delegate are left unbound.
        if (item !is HistoryTitleItem) {
            return
        }
        // A null playtimeHour becomes an empty string, so a recycled holder never keeps the
        // previous row's text.
        helper.setText(R.id.tv_moments_num, item.joinMomentCount.toString())
            .setText(R.id.tv_game_time, item.playtimeHour ?: "")
            .setText(R.id.tv_achievement_num, item.achievementCount.toString())
            .setText(R.id.tv_calendar, formatCalendarLabel(item.createTime))

        // Both branches set visibility explicitly because holders are reused; only position 0
        // loses the spacer.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.space_view, true)
        } else {
            helper.setVisible(R.id.space_view, true)
        }

        val tvMomentsNum = helper.getView<TextView>(R.id.tv_moments_num)
        val tvGameTime = helper.getView<TextView>(R.id.tv_game_time)
        val tvAchievementNum = helper.getView<TextView>(R.id.tv_achievement_num)
        tvMomentsNum.typeface = FontProvider.instance.typeface
        tvGameTime.typeface = FontProvider.instance.typeface
        tvAchievementNum.typeface = FontProvider.instance.typeface
    }
}
