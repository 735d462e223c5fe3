/*
 * Parcelable holder of share-panel visibility flags and content identifiers. Parceling writes a
 * single int, and unparceling returns an instance with every field at its default.
 */
package com.zalbemex.ping.share

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ShareShowInfo : Parcelable {
    /**
     * The first six visibility options default to shown, while the Bibi post, save image and
     * outside-click flags default to false.
     */
    var isShowWeChat = true
    var isShowWeChatCircle = true
    var isShowQQ = true
    var isShowQQZone = true
    var isShowGenerateImage = true
    var isShowCopyLink = true
    var isShowBibiPost = false
    var isShowSaveImage = false
    var isClickOutSide = false

    var type = 0
    var albumId: Long? = 0
    var momentId: Long? = 0
    var topicId: String? = null
    var topicName: String? = null

    var role: String? = ""
    var contentId: Long? = 0
    var postShowTypeInCurrentMoment: Long? = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<ShareShowInfo> {
        override fun createFromParcel(source: Parcel): ShareShowInfo {
            // Reads the one int written by writeToParcel, so the parcel's read position stays
            // aligned with what was written.
            source.readInt()
            return ShareShowInfo()
        }

        override fun newArray(size: Int): Array<ShareShowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShareShowInfo> = ParcelCreator()
    }
}
