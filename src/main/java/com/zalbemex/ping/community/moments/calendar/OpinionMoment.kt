/*
 * Defines the opinion card, type 2 (OPINION_CARD_TYPE), which adds the user's vote status and a
 * list of vote options to what EmotionMoment carries.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.api.MomentVoteOptionDTO

/**
 * @description 观点卡
 */
@Keep
open class OpinionMoment : EmotionMoment() {
    override var type = OPINION_CARD_TYPE
    var userVoteStatus = 0L
    var voteOptionList: List<MomentVoteOptionDTO> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the int 1; OpinionMomentCreator reads it and returns a new OpinionMoment, so
     * userVoteStatus and voteOptionList come back as 0 and an empty list.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class OpinionMomentCreator : Parcelable.Creator<OpinionMoment> {
        override fun createFromParcel(parcel: Parcel): OpinionMoment {
            parcel.readInt()
            return OpinionMoment()
        }

        override fun newArray(size: Int): Array<OpinionMoment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpinionMoment> = OpinionMomentCreator()
    }
}
