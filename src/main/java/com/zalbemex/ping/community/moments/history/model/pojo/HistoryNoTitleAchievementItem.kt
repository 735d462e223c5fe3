/*
 * Variant of the achievement entry that differs only in reporting
 * TYPE_HISTORY_NO_TITLE_ACHIEVEMENT as its item type, inheriting the moment, topic and asset
 * fields.
 */
package com.zalbemex.ping.community.moments.history.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class HistoryNoTitleAchievementItem : HistoryAchievementItem() {

    override val itemType: Int
        get() = TYPE_HISTORY_NO_TITLE_ACHIEVEMENT

    companion object {
        /**
         * Declared here because the inherited CREATOR would rebuild a HistoryAchievementItem; this
         * one returns the subclass after reading the single int.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryNoTitleAchievementItem> = NoTitleAchievementItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class NoTitleAchievementItemCreator : Parcelable.Creator<HistoryNoTitleAchievementItem> {
        override fun createFromParcel(parcel: Parcel): HistoryNoTitleAchievementItem {
            parcel.readInt()
            return HistoryNoTitleAchievementItem()
        }

        override fun newArray(size: Int): Array<HistoryNoTitleAchievementItem?> {
            return arrayOfNulls(size)
        }
    }
}
