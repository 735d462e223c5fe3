package app.moments.history

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.history.model.pojo.HistoryAchievementItem
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import messagebox.item.MsgItem
import java.util.Calendar

/**
 * Binds the part the achievement rows of the memory list share: the line to the row above, the
 * time and moment it was recorded in, and the achievement (icon, name, description, share of
 * players who have it) over the game's cover. Subclasses give the layout and the row type.
 */
abstract class BaseAchievementItemProvider : BaseItemDelegate<MsgItem>() {

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        if (item !is HistoryAchievementItem) {
            return
        }
        helper.setVisible(R.id.view_top_line, item.isShowTopLine)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = item.createTime
        helper.setText(
            R.id.tv_achievement_time,
            String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        )
        helper.setText(R.id.tv_moments_name, "#" + (item.momentInfo?.name ?: ""))
        val asset = item.memoryGameAssetInfo
        if (asset == null) {
            helper.setText(R.id.tv_achievement_name, "")
                .setText(R.id.tv_achievement_desc, "")
                .setText(R.id.tv_achievement_desc_2, "")
            helper.getView<ImageView>(R.id.iv_achievement).setImageDrawable(null)
            helper.getView<ImageView>(R.id.iv_cover).setImageDrawable(null)
            return
        }
        helper.setText(R.id.tv_achievement_name, asset.achieveName ?: "")
            .setText(R.id.tv_achievement_desc, asset.achieveDesc ?: "")
            .setText(R.id.tv_achievement_desc_2, asset.achievePercent ?: "")
        ImageUtil.loadImage(asset.achieveIconUrl, helper.getView<ImageView>(R.id.iv_achievement))
        ImageUtil.loadImage(asset.gameCoverImage, helper.getView<ImageView>(R.id.iv_cover))
    }
}
