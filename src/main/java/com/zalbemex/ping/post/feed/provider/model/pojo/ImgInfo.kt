package com.zalbemex.ping.post.feed.provider.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ImgInfo : Parcelable {
    var cropType = 0

    var widthPx = 0f

    var heightPx = 0f

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single int. createFromParcel reads exactly that int back and returns a new
     * instance, so fields keep their initial values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator: Parcelable.Creator<ImgInfo> {
        override fun createFromParcel(parcel: Parcel): ImgInfo {
            parcel.readInt()
            return ImgInfo()
        }

        override fun newArray(size: Int): Array<ImgInfo?> {
            return Array(size) { null }
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImgInfo> = Creator()
    }
}
