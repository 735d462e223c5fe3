/*
 * Models the summary header of the history list: achievement count, joined moment count and
 * playtime text. Unlike its siblings it parcels its own fields after the leading int, and
 * TitleItemCreator must read them back in exactly that order.
 */
package com.zalbemex.ping.community.moments.history.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class HistoryTitleItem : HistoryItem() {

    var achievementCount: Long = 0

    var joinMomentCount: Long = 0

    var playtimeHour: String? = null

    override val itemType: Int
        get() = TYPE_HISTORY_TITLE

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryTitleItem> = TitleItemCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        // Only the three title fields follow the int; inherited createTime, memoryContentType and
        // isShowTopLine are not written.
        out.writeLong(achievementCount)
        out.writeLong(joinMomentCount)
        // writeString accepts null, so a missing playtimeHour comes back as null from readString.
        out.writeString(playtimeHour)
    }

    class TitleItemCreator : Parcelable.Creator<HistoryTitleItem> {
        override fun createFromParcel(parcel: Parcel): HistoryTitleItem {
            // Fields are read after the placeholder int, in the order they were written.
            parcel.readInt()
            return HistoryTitleItem().apply {
                achievementCount = parcel.readLong()
                joinMomentCount = parcel.readLong()
                playtimeHour = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<HistoryTitleItem?> {
            return arrayOfNulls(size)
        }
    }
}
