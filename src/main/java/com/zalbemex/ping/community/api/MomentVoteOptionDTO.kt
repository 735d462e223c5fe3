package com.zalbemex.ping.community.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class MomentVoteOptionDTO : Parcelable {

    var momentId: Long = 0L
    var optionId: Long = 0L
    var priority: Long = 0L
    var userVoteNum: Long = 0L
    var userVoteStatus: Long = 0L
    var description: String = ""
    var votedColor: String = ""
    var unVotedColor: String = ""
    var votedUI: String = ""


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exactly one int is written here and one is read in createFromParcel. Keep the two in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class MomentVoteOptionDTOCreator : Parcelable.Creator<MomentVoteOptionDTO> {
        override fun createFromParcel(parcel: Parcel): MomentVoteOptionDTO {
            parcel.readInt()
            // A restored option holds defaults: zero ids, priority, counts and status, and empty
            // strings.
            return MomentVoteOptionDTO()
        }

        override fun newArray(i: Int): Array<MomentVoteOptionDTO?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MomentVoteOptionDTO> = MomentVoteOptionDTOCreator()

    }

}
