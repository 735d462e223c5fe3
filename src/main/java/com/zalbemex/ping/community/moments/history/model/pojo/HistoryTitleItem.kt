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
    }

    class TitleItemCreator : Parcelable.Creator<HistoryTitleItem> {
        override fun createFromParcel(parcel: Parcel): HistoryTitleItem {
            // Counts come back as 0 and playtimeHour as null, since only the placeholder int was
            // written.
            parcel.readInt()
            return HistoryTitleItem()
        }

        override fun newArray(size: Int): Array<HistoryTitleItem?> {
            return arrayOfNulls(size)
        }
    }
}
