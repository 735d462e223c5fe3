/*
 * Models an achievement entry in the history list, holding nullable moment, topic and memory-game
 * asset data and reporting TYPE_HISTORY_ACHIEVEMENT as its item type. Parcelling writes and reads
 * only one int, so an item rebuilt by AchievementItemCreator has all three fields null.
 */
package com.zalbemex.ping.community.moments.history.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListResponse
import com.zalbemex.ping.topic.model.Topic

@Keep
open class HistoryAchievementItem : HistoryItem() {

    var momentInfo: ListResponse.MomentInfoDTO? = null

    var topicDTO: Topic? = null

    var memoryGameAssetInfo: ListResponse.MemoryGameAssetInfo? = null

    /**
     * Overrides the base value so the list treats this as an achievement row;
     * HistoryNoTitleAchievementItem overrides it again.
     */
    override val itemType: Int
        get() = TYPE_HISTORY_ACHIEVEMENT

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryAchievementItem> = AchievementItemCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class AchievementItemCreator : Parcelable.Creator<HistoryAchievementItem> {
        override fun createFromParcel(parcel: Parcel): HistoryAchievementItem {
            parcel.readInt()
            return HistoryAchievementItem()
        }

        override fun newArray(size: Int): Array<HistoryAchievementItem?> {
            return arrayOfNulls(size)
        }
    }
}
