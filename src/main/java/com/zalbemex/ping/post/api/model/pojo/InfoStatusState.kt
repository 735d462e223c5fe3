/*
 * Carries a challenge ranking status code and an optional message, with the accepted codes kept as
 * constants; like the other models here, it parcels only a marker.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class InfoStatusState() : Parcelable {
    /**
     * Starts at STATUS_CHALLENGE_UN_RANK (0); because STATUS_CHALLENGE_RANK_NOT_START is -1, the
     * codes run from -1 to 3.
     */
    var statusType = STATUS_CHALLENGE_UN_RANK
    var msg: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object {
        const val STATUS_CHALLENGE_UN_RANK = 0
        const val STATUS_CHALLENGE_RANK_CALCULATE = 1
        const val STATUS_CHALLENGE_RANK_ACTIVITY = 2
        const val STATUS_CHALLENGE_RANK_END = 3
        const val STATUS_CHALLENGE_RANK_NOT_START = -1

        @JvmField
        val CREATOR: Parcelable.Creator<InfoStatusState> = object : Parcelable.Creator<InfoStatusState> {
            override fun createFromParcel(parcel: Parcel): InfoStatusState {
                parcel.readInt();
                return InfoStatusState()
            }

            override fun newArray(size: Int): Array<InfoStatusState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
