/*
 * Describes one image by URL, index and extra JSON text, with a copy method and a parser that
 * fills width and height from that text.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.alibaba.fastjson.JSON

@Keep
class ImageInfo() : Parcelable {
    var url: String? = null
    var index = 0
    var extInfo: String? = null
    var width = 0
    var height = 0
    var cropType = 0

    /**
     * Copies every field into a new instance; the string values are shared references, not new
     * strings.
     */
    fun clone(): ImageInfo {
        val newImageInfo = ImageInfo()
        newImageInfo.url = url
        newImageInfo.index = index
        newImageInfo.extInfo = extInfo
        newImageInfo.width = width
        newImageInfo.height = height
        newImageInfo.cropType = cropType
        return newImageInfo
    }

    /**
     * Parses extInfo as a JSON object and reads width and height from it; a null result or a
     * missing key falls back to 0 through the elvis operator, so {"width":1080} gives width 1080
     * and height 0.
     */
    fun paresExtInfo() {
        val extJson = JSON.parseObject(extInfo)
        width = extJson?.getInteger("width") ?: 0
        height = extJson?.getInteger("height") ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            parcel.readInt();
            return ImageInfo()
        }

        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
