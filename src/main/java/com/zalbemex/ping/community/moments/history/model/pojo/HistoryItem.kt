/*
 * Defines the base entry of the moments history list and the constants that tell entries apart:
 * page types returned by itemType, platform codes, and content types stored in memoryContentType.
 * Subclasses override itemType and writeToParcel and each declares its own CREATOR, since
 * HistoryItemCreator always builds a plain HistoryItem.
 */
package com.zalbemex.ping.community.moments.history.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import messagebox.item.MsgItem

@Keep
open class HistoryItem : MsgItem, Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItem> = HistoryItemCreator()

        /**
         *  页面类型
         */
        const val TYPE_HISTORY_TITLE = 1
        const val TYPE_HISTORY_POST = 2
        const val TYPE_HISTORY_ACHIEVEMENT = 3
        const val TYPE_HISTORY_NO_TITLE_ACHIEVEMENT = 4

        /**
         *  平台类型
         */
        const val TYPE_STEAM = 1L
        const val TYPE_PLAY_STATION = 2L
        const val TYPE_SWITCH = 3L
        const val TYPE_XBOX = 4L

        const val TYPE_PS4 = 4L
        const val TYPE_PS5 = 5L

        /**
         *  游戏大区
         */
        const val TYPE_EPIC = 5L

        /**
         *  动态内容类型
         */
        const val MOMENT_POST = 1L
        const val CREATE_MOMENT = 2L
        const val MOMENT_VOTE = 3L
        const val CREATE_POLAROID = 4L
        const val POLAROID_PHOTO = 5L

        /**
         *  成就内容类型
         */
        const val PLATINUM_ACHIEVEMENT = 6L
        const val PLAYTIME_FOREVER = 7L
        const val PLAYTIME_DAY = 8L
        const val RARE_ACHIEVEMENT = 9L
        const val ACHIEVEMENT_ACQUIRE = 10L


    }

    /**
     *  创建时间
     */
    var createTime: Long = 0

    /**
     *  动态内容类型
     */
    var memoryContentType: Long = 0

    /**
     *  是否展示线
     */
    var isShowTopLine: Boolean = true

    /**
     * Returns 1, the same value as TYPE_HISTORY_TITLE, for a plain HistoryItem.
     */
    override val itemType: Int
        get() = 1

    override fun describeContents(): Int {
        return 0
    }

    // Only a placeholder int is written; the fields are not parcelled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class HistoryItemCreator : Parcelable.Creator<HistoryItem> {
        override fun createFromParcel(parcel: Parcel): HistoryItem {
            // Consumes the int written by writeToParcel; createTime, memoryContentType and
            // isShowTopLine keep their defaults of 0, 0 and true.
            parcel.readInt()
            return HistoryItem()
        }

        override fun newArray(size: Int): Array<HistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
