/*
 * A message-list item with item type 103 that holds a list of Topic objects, which the recommend
 * view model places ahead of related posts. Its parcel form carries only a single int, so
 * topicList does not survive parcelling and comes back null.
 */
package com.zalbemex.ping.post.detail.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.topic.model.Topic
import messagebox.item.MsgItem

@Keep
class RecommendTopicList : Parcelable, MsgItem {

    var topicList: List<Topic>? = null

    override val itemType: Int
        get() = 103

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendTopicList> = RecommendTopicListCreator()
    }

    class RecommendTopicListCreator : Parcelable.Creator<RecommendTopicList> {

        override fun createFromParcel(parcel: Parcel): RecommendTopicList {
            val productDetailRecommend = RecommendTopicList()
            // Consumes the int written by writeToParcel so the parcel position stays aligned.
            parcel.readInt()
            return productDetailRecommend
        }

        override fun newArray(size: Int): Array<RecommendTopicList?> {
            return arrayOfNulls(size)
        }
    }
}
