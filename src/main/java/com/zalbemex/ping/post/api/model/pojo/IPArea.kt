/*
 * Holds a user IP and its area label, both non-null and empty by default, as a @Keep model whose
 * Parcelable support writes one int and rebuilds a default instance from it.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class IPArea() : Parcelable {
    var userIp: String = ""
    var ipArea: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<IPArea> {
        override fun createFromParcel(parcel: Parcel): IPArea {
            // Reads back the single int so the parcel position stays in step with what
            // writeToParcel wrote.
            parcel.readInt();
            return IPArea()
        }

        override fun newArray(size: Int): Array<IPArea?> {
            return arrayOfNulls(size)
        }
    }
}
