/*
 * Holds a vote option id, its color and opinion text, and a visitorHasVoted flag for a moment
 * post; MomentPostInfoDTO.clone calls this class's clone to copy the vote.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class MomentPostVoteInfoDTO() : Parcelable {
    /**
     * All fields have non-null defaults (0, empty strings, false), so a fresh instance needs no
     * null checks on them.
     */
    var voteOptionId: Long = 0L
    var color: String = ""
    var opinionText: String = ""
    var visitorHasVoted = false

    /**
     * Every field is a primitive or a String, so this copy shares no mutable state with the
     * original.
     */
    fun clone(): MomentPostVoteInfoDTO {
        val newMomentPostVoteInfoDTO = MomentPostVoteInfoDTO()
        newMomentPostVoteInfoDTO.voteOptionId = voteOptionId
        newMomentPostVoteInfoDTO.color = color
        newMomentPostVoteInfoDTO.opinionText = opinionText
        newMomentPostVoteInfoDTO.visitorHasVoted = visitorHasVoted
        return newMomentPostVoteInfoDTO
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<MomentPostVoteInfoDTO> {
        override fun createFromParcel(parcel: Parcel): MomentPostVoteInfoDTO {
            parcel.readInt();
            return MomentPostVoteInfoDTO()
        }

        override fun newArray(size: Int): Array<MomentPostVoteInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
