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
     * The int 1 is written before the id and name, and createFromParcel reads them back in the
     * same order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    class MomentSimpleInfoCreator : Parcelable.Creator<MomentSimpleInfo> {
        override fun createFromParcel(parcel: Parcel): MomentSimpleInfo {
            parcel.readInt()
            val info = MomentSimpleInfo()
            info.id = parcel.readLong()
            info.name = parcel.readString() ?: ""
            return info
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
