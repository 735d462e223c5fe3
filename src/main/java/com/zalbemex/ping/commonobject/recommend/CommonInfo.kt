/*
 * Keep-annotated Parcelable that holds a city and emoji resource settings: the resource URL, the
 * version and the list of emoji names. Its nullable strings default to empty strings and the name
 * list defaults to an empty list.
 */
package com.zalbemex.ping.commonobject.recommend

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CommonInfo: Parcelable {

    var city: String? = ""
    var emojiResourceUrl: String? = ""
    var emojiVersion: String? = ""
    var emojiNameList: List<String> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CommonInfo> {
        override fun createFromParcel(parcel: Parcel): CommonInfo {
            parcel.readInt()
            return CommonInfo()
        }

        override fun newArray(size: Int): Array<CommonInfo?> {
            return arrayOfNulls(size)
        }
    }

}
