/*
 * Summarises a shared polaroid album by id, a list of participant icon strings and a share
 * description; it has no copy method and parcels only a marker.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PolaroidAlbumSimpleInfoDTO() : Parcelable {
    var id: Long = 0L
    /**
     * Typed as a read-only List even though its default is a mutable list, so callers assign a new
     * list rather than adding items to it.
     */
    var participantIconList: List<String> = mutableListOf()
    var sharePolaroidAlbumDesc: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PolaroidAlbumSimpleInfoDTO> {
        override fun createFromParcel(parcel: Parcel): PolaroidAlbumSimpleInfoDTO {
            parcel.readInt();
            return PolaroidAlbumSimpleInfoDTO()
        }

        override fun newArray(size: Int): Array<PolaroidAlbumSimpleInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
