/*
 * Carries a target screen point as a two-element int array inside a Parcelable, passed from
 * sendPlayAnim to the playing view.
 */
package com.zalbemex.ping.business.base.declare

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class EndAnimVIewInfo : Parcelable {

    var endLocation: IntArray = IntArray(2)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int 1 precedes the array; createFromParcel reads and discards it first.
        parcel.writeInt(1)
        parcel.writeIntArray(endLocation)
    }

    class ParcelCreator : Parcelable.Creator<EndAnimVIewInfo> {
        override fun createFromParcel(parcel: Parcel): EndAnimVIewInfo {
            parcel.readInt()
            val info = EndAnimVIewInfo()
            // If the parcel holds a null array, the default of two zeros is kept.
            parcel.createIntArray()?.let { info.endLocation = it }
            return info
        }

        override fun newArray(size: Int): Array<EndAnimVIewInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EndAnimVIewInfo> = ParcelCreator()
    }
}
