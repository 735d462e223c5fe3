/*
 * Models a moment post by its type and name, with an optional vote attached, and offers a copy
 * that also duplicates the vote object.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class MomentPostInfoDTO() : Parcelable {
    var momentType: Long = 0L
    var momentName: String? = ""
    var momentPostVoteInfo: MomentPostVoteInfoDTO? = null

    /**
     * Copies the type and the name string directly, then clones the vote through
     * MomentPostVoteInfoDTO.clone, so editing the copy's vote leaves the original untouched; a
     * null vote stays null in the copy.
     */
    fun clone(): MomentPostInfoDTO {
        val newMomentPostInfo = MomentPostInfoDTO()
        newMomentPostInfo.momentType = momentType
        newMomentPostInfo.momentName = momentName
        momentPostVoteInfo?.let {
            newMomentPostInfo.momentPostVoteInfo = it.clone()
        }
        return newMomentPostInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MomentPostInfoDTO> {
        override fun createFromParcel(parcel: Parcel): MomentPostInfoDTO {
            parcel.readInt();
            return MomentPostInfoDTO()
        }

        override fun newArray(size: Int): Array<MomentPostInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
