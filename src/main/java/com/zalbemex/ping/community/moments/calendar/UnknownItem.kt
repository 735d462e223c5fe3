/*
 * Defines the fallback item with type 0 (UNKNOWN_TYPE), which lies below MIN_SUPPORTED_TYPE of 1,
 * plus a url that starts empty.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description 未知兜底类型
 */
@Keep
open class UnknownItem : MomentsItem() {
    override var type = UNKNOWN_TYPE
    var url = ""

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class UnknownItemCreator : Parcelable.Creator<UnknownItem> {
        override fun createFromParcel(parcel: Parcel): UnknownItem {
            // Consumes the single int written by writeToParcel before returning a default
            // UnknownItem, so the parcel's read position stays in step with what was written.
            parcel.readInt()
            return UnknownItem()
        }

        override fun newArray(size: Int): Array<UnknownItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownItem> = UnknownItemCreator()
    }
}
