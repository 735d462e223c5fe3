/*
 * Holds one image picked for a comment: local path and uri, uploaded url, pixel size and a load
 * status. It is Parcelable so it can travel in a Bundle, but writing and reading exchange only a
 * single int marker, so a parcel round trip gives back an instance with every field at its
 * default.
 */
package com.zalbemex.ping.comment.input.model.pojo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PublishImageInfo : Parcelable {

    var path: String = ""
    var url: String = ""
    var width: Int = 0

    /**
     * Holds one of the STATUS_ constants in the companion object and starts at STATUS_IDLE.
     */
    var status: Int = STATUS_IDLE

    var uri: Uri? = null

    var height: Int = 0

    companion object {

        const val STATUS_IDLE = 0
        const val STATUS_LOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_ERROR = 3

        @JvmField
        val CREATOR: Parcelable.Creator<PublishImageInfo> = object : Parcelable.Creator<PublishImageInfo> {
            override fun createFromParcel(source: Parcel): PublishImageInfo {
                // 读取占位标记，字段不参与序列化
                source.readInt()
                // The marker is consumed but not checked, so the result has an empty path and url,
                // zero width and height, an idle status and a null uri.
                return PublishImageInfo()
            }

            override fun newArray(size: Int): Array<PublishImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 仅写入占位标记，字段不参与序列化
        dest.writeInt(1)
    }

}
