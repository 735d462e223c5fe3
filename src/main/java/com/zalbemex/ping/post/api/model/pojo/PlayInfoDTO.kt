/*
 * Describes one playable stream by definition, URL, size, format, dimensions, specification and
 * bitrate text, and provides a copy method; parcelling carries only a marker, not these fields.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PlayInfoDTO() : Parcelable {
    var definition: String? = null
    var definitionDesc: String? = null
    var playUrl: String? = null
    var size: Long = 0L
    var format: String? = null
    var width = 0
    var height = 0
    /**
     * Unlike the nullable string fields above, specification and bitrate are non-null and default
     * to empty strings.
     */
    var specification = ""
    var bitrate = ""

    /**
     * Copies all nine fields into a new instance; any field added to the class must also be added
     * here, or copies will hold its default value.
     */
    fun clone(): PlayInfoDTO {
        val newPlayInfoDTO = PlayInfoDTO()
        newPlayInfoDTO.definition = definition
        newPlayInfoDTO.definitionDesc = definitionDesc
        newPlayInfoDTO.playUrl = playUrl
        newPlayInfoDTO.size = size
        newPlayInfoDTO.format = format
        newPlayInfoDTO.width = width
        newPlayInfoDTO.height = height
        newPlayInfoDTO.specification = specification
        newPlayInfoDTO.bitrate = bitrate
        return newPlayInfoDTO
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PlayInfoDTO> {
        override fun createFromParcel(parcel: Parcel): PlayInfoDTO {
            parcel.readInt();
            return PlayInfoDTO()
        }

        override fun newArray(size: Int): Array<PlayInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
