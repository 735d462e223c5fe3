/*
 * Describes one calendar day: selected and new-data flags, a size count, the date and display
 * strings, and an optional asset moment info. Parcelling writes only a marker int. The creator
 * reads it and returns a default item, so each field resets to false, 0, an empty string or null.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.ListResponse

@Keep
open class CalendarItem constructor(): Parcelable {
    /**
     * 是否被选择 默认为false
     */
    var isSelected = false

    /**
     * 是否有新数据
     */
    var hasNewData = false

    var size = 0L

    /**
     * 日期
     */
    var date = ""

    /**
     * 一到周日
     */
    var weekShowName = ""

    /**
     * 几号
     */
    var dayShowName = ""


    /**
     * Null until assigned, and null again after a parcel round trip.
     */
    var assetMomentInfo: ListResponse.AssetMomentInfo? = null

    class CalendarItemCreator : Parcelable.Creator<CalendarItem> {
        override fun createFromParcel(inParcel: Parcel): CalendarItem {
            inParcel.readInt()
            return CalendarItem()
        }
        override fun newArray(size: Int): Array<CalendarItem?> {
            return arrayOfNulls(size)
        }
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarItem> = CalendarItemCreator()
    }
}
