/*
 * Holds an IP string and a port that can be passed between Android components as a Parcelable.
 * writeToParcel writes the string and then the int, and the parcel constructor reads them back in
 * that same order, so both methods must change together.
 */
package com.zalbemex.ping.console.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ProxyHijackConfig() : Parcelable {

    var ip = ""

    var port = 0

    constructor(parcel: Parcel) : this() {
        // readString() returns a nullable String, and toString() on null gives the text "null", so
        // ip is never Kotlin-null after unparcelling.
        ip = parcel.readString().toString()
        port = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ip)
        parcel.writeInt(port)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ProxyHijackConfig=${ip}:${port}"
    }

    companion object CREATOR : Parcelable.Creator<ProxyHijackConfig> {
        override fun createFromParcel(parcel: Parcel): ProxyHijackConfig {
            return ProxyHijackConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProxyHijackConfig?> {
            return arrayOfNulls(size)
        }
    }

}
