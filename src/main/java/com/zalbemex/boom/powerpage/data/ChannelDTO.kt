/*
 * Holds one channel record as mutable fields with empty defaults (zero, empty strings, empty
 * lists) and implements Parcelable so it can be placed in a Bundle.
 */
package com.zalbemex.boom.powerpage.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class ChannelDTO() : Parcelable {

    var id: Long = 0

    var priority: Long = 0

    var status: Long = 0

    var topicId: Long = 0

    var createTime: String = ""

    var modifyTime: String = ""

    var name: String = ""

    var icon: String = ""

    var tagValueList = ArrayList<TagValueInfoDTO>()

    var cities: ArrayList<String> = ArrayList()

    var startTime: String = ""

    var endTime: String = ""

    var operator: String = ""

    var topicName: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // 只写入占位标记，字段不参与序列化
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This one int is the whole parcel payload, so createFromParcel must read exactly one int
        // to keep the parcel position in step.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ChannelDTO> {
        override fun createFromParcel(parcel: Parcel): ChannelDTO {
            parcel.readInt()
            // An unparcelled instance therefore has only default values, whatever fields the
            // sender had set.
            return ChannelDTO()
        }

        override fun newArray(size: Int): Array<ChannelDTO?> {
            return arrayOfNulls(size)
        }
    }

}
