/*
 * Models a post entry in the history list, carrying nullable moment, polaroid album, polaroid
 * photo and post detail data, with TYPE_HISTORY_POST as its item type.
 */
package com.zalbemex.ping.community.moments.history.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListResponse
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail

@Keep
class HistoryPostItem : HistoryItem() {

    var momentInfo: ListResponse.MomentInfoDTO? = null

    var polaroidAlbumInfo: ListResponse.PolaroidAlbumInfoDTO? = null

    var polaroidPhotoInfo: ListResponse.PolaroidPhotoInfoDTO? = null

    var postDetail: FeedPostDetail? = null

    override val itemType: Int
        get() = TYPE_HISTORY_POST

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryPostItem> = PostItemCreator()
    }

    /**
     * Writes one int only; PostItemCreator reads that int back and returns a new item whose four
     * data fields are null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class PostItemCreator : Parcelable.Creator<HistoryPostItem> {
        override fun createFromParcel(parcel: Parcel): HistoryPostItem {
            parcel.readInt()
            // Reading the int keeps the parcel position matched with what writeToParcel wrote.
            return HistoryPostItem()
        }

        override fun newArray(size: Int): Array<HistoryPostItem?> {
            return arrayOfNulls(size)
        }
    }
}
