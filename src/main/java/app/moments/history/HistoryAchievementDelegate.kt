/*
 * Renders achievement rows of the history list, skipping any item that is not a
 * HistoryAchievementItem.
 */
package app.moments.history

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryAchievementItem
import messagebox.item.MsgItem

class HistoryAchievementDelegate : BaseAchievementItemProvider() {
    override val layoutId: Int
        get() = R.layout.layout_history_achievement

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        if (item !is HistoryAchievementItem) {
            return
        }
        super.convert(helper, item)

        // Set after super.convert, so this icon is the last one written to iv_type.
        helper.setImageResource(R.id.iv_type, R.drawable.times_memory_icon_game)
    }
}
