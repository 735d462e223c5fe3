/*
 * Wraps a list of calendar day entries. Only a marker int goes through a Parcel, and
 * createFromParcel reads it and returns an instance with an empty list.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class CalendarData constructor() : Parcelable {

    /**
     * Starts as an empty mutable list.
     */
    var list:MutableList<CalendarItem> = mutableListOf()

    override fun describeContents(): Int {
        return 0
    }

    class CalendarDataCreator : Parcelable.Creator<CalendarData> {
        override fun createFromParcel(inParcel: Parcel): CalendarData {
            inParcel.readInt()
            return CalendarData()
        }
        override fun newArray(size: Int): Array<CalendarData?> {
            return arrayOfNulls(size)
        }
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarData> = CalendarDataCreator()
    }
}
