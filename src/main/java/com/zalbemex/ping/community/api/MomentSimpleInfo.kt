package com.zalbemex.ping.community.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class MomentSimpleInfo() : Parcelable {
    var id: Long = 0L
    var name: String = ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the int 1 is written, and createFromParcel reads exactly one int back, so both sides
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class MomentSimpleInfoCreator : Parcelable.Creator<MomentSimpleInfo> {
        override fun createFromParcel(parcel: Parcel): MomentSimpleInfo {
            parcel.readInt()
            return MomentSimpleInfo()
        }

        override fun newArray(i: Int): Array<MomentSimpleInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentSimpleInfo> = MomentSimpleInfoCreator()
    }

}
