/*
 * A Parcelable draft that pairs a PostSubmit with a timestamp, which defaults to the moment the
 * draft is constructed. The draft is written as a marker int, the timestamp, then the submission.
 * PostDraftCreator reads them back in that exact order.
 */
package com.zalbemex.ping.post.publish.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PostDraft : Parcelable {
    var timestamp: Long = System.currentTimeMillis()

    var postSubmit: PostSubmit? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeLong(timestamp)
        out.writeParcelable(postSubmit, flags)
    }

    class PostDraftCreator : Parcelable.Creator<PostDraft> {
        override fun createFromParcel(parcel: Parcel): PostDraft {
            // The marker int is read only to advance past it; its value is not checked.
            parcel.readInt()
            return PostDraft().apply {
                timestamp = parcel.readLong()
                postSubmit = parcel.readParcelable(PostSubmit::class.java.classLoader)
            }
        }
        override fun newArray(size: Int): Array<PostDraft?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDraft> = PostDraftCreator()
    }

}
