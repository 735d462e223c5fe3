/*
 * Holds the identifiers and display data of a comment or reply as mutable fields with defaults,
 * together with the three top-state constants. For the Parcel, writeToParcel writes one int and
 * CREATOR reads one int back.
 */
package com.zalbemex.ping.comment.bottomsheet.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalbemex.ping.post.api.model.pojo.ImageInfo

@Keep
class CommentReplyInfo : Parcelable {
        var postId: Long = 0
        var commentId: Long = 0
        var replyId: Long = 0
        var biuId: Long = 0
        var itemType : Int = 0
        var content: String = ""
        var imageUrlList: List<ImageInfo>? = null
        var pos: Int = 0
        /**
         * Defaults to TYPE_TOP, one of the three constants in the companion.
         */
        var topType: Int = TYPE_TOP
        var fromType: Int = 1
        var commentAndReplyCount: Int = 1//评论和回复数量

    companion object {
        const val TYPE_CANCEL_TOP = 1
        const val TYPE_TOP = 2
        const val TYPE_REPLACE_TOP = 3

        @JvmField
        val CREATOR: Parcelable.Creator<CommentReplyInfo> = object : Parcelable.Creator<CommentReplyInfo> {
            override fun createFromParcel(parcel: Parcel): CommentReplyInfo {
                // Consumes the one int that writeToParcel writes, keeping the parcel position in
                // step.
                parcel.readInt()
                return CommentReplyInfo()
            }

            override fun newArray(size: Int): Array<CommentReplyInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: android.os.Parcel, flags: Int) = with(out) {
        writeInt(1)
    }
}
