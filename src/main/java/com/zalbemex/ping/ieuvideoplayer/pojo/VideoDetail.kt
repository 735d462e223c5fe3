/*
 * Holds a video's id, size, completion flag, source, cloud video id, cover address and resource as
 * a Parcelable. The parceled form carries no field values: writeToParcel writes one int, and
 * createFromParcel reads that int and returns a new instance with default fields.
 */
package com.zalbemex.ping.ieuvideoplayer.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.videoplayer.pojo.VideoResource

/**
 * Keeps this class and its name through code shrinking, so reflective or serialized lookups can
 * still find it.
 */
@Keep
class VideoDetail : Parcelable {
    @JvmField
    var id: Long = 0

    @JvmField
    var height: Long = 0

    @JvmField
    var width: Long = 0

    @JvmField
    var complete: Boolean = false

    /**
     *  来源
     */
    @JvmField
    var sourceFrom: String? = null

    /**
     * 视频aliId
     */
    @JvmField
    var aliyunVideoId: String? = null

    /**
     * 视频封面图
     */
    @JvmField
    var coverUrl: String? = null

    /**
     * 视频资源
     */
    @JvmField
    var videoResource: VideoResource? = null

    constructor()

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay paired with the single readInt in createFromParcel, or readers of the same
        // Parcel would lose their position.
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDetail> = CreatorImpl()
    }

    class CreatorImpl : Parcelable.Creator<VideoDetail> {
        override fun createFromParcel(parcel: Parcel): VideoDetail {
            // Consumes the marker int so whatever was written after it is read from the right
            // offset.
            parcel.readInt()
            return VideoDetail()
        }

        override fun newArray(size: Int): Array<VideoDetail?> {
            return arrayOfNulls(size)
        }
    }
}
