package app.moments.history

import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryItem

/**
 * An achievement row of the memory list that follows another row of the same moment, so it has
 * no title of its own.
 */
class NoTitleAchievementProvider : BaseAchievementItemProvider() {
    override val layoutId: Int
        get() = R.layout.layout_history_no_title_achievement

    override val itemViewType: Int
        get() = HistoryItem.TYPE_HISTORY_NO_TITLE_ACHIEVEMENT
}
