/*
 * Carries one vote option of a moment as a Parcelable. writeToParcel and the creator's
 * createFromParcel share one fixed layout: a leading int, five longs, then four strings. A new
 * field must therefore be written and read at the same position.
 */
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
     * One int and then every field are written here and read in the same order in createFromParcel. Keep the two in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeLong(momentId)
        parcel.writeLong(optionId)
        parcel.writeLong(priority)
        parcel.writeLong(userVoteNum)
        parcel.writeLong(userVoteStatus)
        parcel.writeString(description)
        parcel.writeString(votedColor)
        parcel.writeString(unVotedColor)
        parcel.writeString(votedUI)
    }

    class MomentVoteOptionDTOCreator : Parcelable.Creator<MomentVoteOptionDTO> {
        override fun createFromParcel(parcel: Parcel): MomentVoteOptionDTO {
            // The leading int is read and dropped, which keeps the read position in line with the
            // write.
            parcel.readInt()
            // A restored option holds the ids, priority, counts, status and strings that were
            // written.
            val option = MomentVoteOptionDTO()
            option.momentId = parcel.readLong()
            option.optionId = parcel.readLong()
            option.priority = parcel.readLong()
            option.userVoteNum = parcel.readLong()
            option.userVoteStatus = parcel.readLong()
            // A null string read back becomes "", the same as the field default.
            option.description = parcel.readString() ?: ""
            option.votedColor = parcel.readString() ?: ""
            option.unVotedColor = parcel.readString() ?: ""
            option.votedUI = parcel.readString() ?: ""
            return option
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
