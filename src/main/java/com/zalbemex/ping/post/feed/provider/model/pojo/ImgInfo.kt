/*
 * Parcelable holder for an image crop type and its width and height in pixels. writeToParcel and
 * Creator must agree on the field order: a leading int, then cropType, widthPx and heightPx.
 */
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
     * Writes a leading int followed by the fields. createFromParcel reads them back in the
     * same order into a new instance.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeInt(cropType)
        out.writeFloat(widthPx)
        out.writeFloat(heightPx)
    }

    class Creator: Parcelable.Creator<ImgInfo> {
        override fun createFromParcel(parcel: Parcel): ImgInfo {
            // Reads and discards the leading int so the following reads line up with what
            // writeToParcel wrote.
            parcel.readInt()
            val info = ImgInfo()
            info.cropType = parcel.readInt()
            info.widthPx = parcel.readFloat()
            info.heightPx = parcel.readFloat()
            return info
        }

        override fun newArray(size: Int): Array<ImgInfo?> {
            // Slots start as null and are filled by the caller.
            return Array(size) { null }
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImgInfo> = Creator()
    }
}
