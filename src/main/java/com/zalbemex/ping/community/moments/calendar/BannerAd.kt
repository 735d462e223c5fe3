/*
 * Holds one banner ad's id, landing type, name, image URL and landing URL, all with default
 * values. A Parcel carries only a marker int, so an instance rebuilt from a parcel has all default
 * fields.
 */
package com.zalbemex.ping.community.moments.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class BannerAd constructor(): Parcelable {

    var id:Long = 0

    var landingType:Int = 0

    var name: String = ""

    var imageUrl: String = ""

    var landingUrl: String = ""

    class BannerAdCreator : Parcelable.Creator<BannerAd> {
        override fun createFromParcel(inParcel: Parcel): BannerAd {
            // Reads the marker int so the parcel position stays aligned, then returns a fresh
            // default instance.
            inParcel.readInt()
            return BannerAd()
        }
        override fun newArray(size: Int): Array<BannerAd?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // 仅写入标记位，字段不参与序列化
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAd> = BannerAdCreator()
    }
}
