/*
 * Holds a pair of port numbers, matchPort and actionPort, that can be passed between Android
 * components as a Parcelable. The parcel constructor reads the two ints in the same order that
 * writeToParcel writes them, so any new field has to be added to both methods in the same
 * position.
 */
package com.zalbemex.ping.console.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PortHijackConfig() : Parcelable {

    var matchPort = 0

    var actionPort = 0

    constructor(parcel: Parcel) : this() {
        matchPort = parcel.readInt()
        actionPort = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(matchPort)
        parcel.writeInt(actionPort)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PortConfig=$matchPort->$actionPort"
    }

    companion object CREATOR : Parcelable.Creator<PortHijackConfig> {
        override fun createFromParcel(parcel: Parcel): PortHijackConfig {
            return PortHijackConfig(parcel)
        }

        override fun newArray(size: Int): Array<PortHijackConfig?> {
            return arrayOfNulls(size)
        }
    }

}
