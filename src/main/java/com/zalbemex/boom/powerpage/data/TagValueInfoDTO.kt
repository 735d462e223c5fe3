/*
 * Holds one tag value (id, type, name, value name) with empty defaults and serves as the element
 * type of ChannelDTO.tagValueList, parcelling the same way with a single marker int.
 */
package com.zalbemex.boom.powerpage.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class TagValueInfoDTO() : Parcelable {
    var tagId: String = ""

    var tagType: Long = 0

    var tagName: String = ""

    var tagValueName: String = ""

    override fun describeContents(): Int {
        return 0
    }

    // 只写入占位标记，字段不参与序列化
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TagValueInfoDTO> {
        override fun createFromParcel(parcel: Parcel): TagValueInfoDTO {
            // Reads the marker so the parcel stays aligned; the returned object has default fields
            // only.
            parcel.readInt()
            return TagValueInfoDTO()
        }

        override fun newArray(size: Int): Array<TagValueInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
