/*
 * Holds an image's uri, local path and url as public JVM fields, with Parcelable support. Writing
 * and reading exchange only a single int. An instance rebuilt from a parcel therefore has a null
 * uri and an empty path and url.
 */
package com.zalbemex.ping.mine.profile.model.pojo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ImageInfo : Parcelable {
    @JvmField
    var uri: Uri? = null
    @JvmField
    var path: String = ""
    @JvmField
    var url: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int and none of the fields.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = ImageCreator()
    }

    class ImageCreator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            // Reads back the single int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return ImageInfo()
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
