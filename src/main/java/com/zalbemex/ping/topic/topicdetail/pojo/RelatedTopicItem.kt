/*
 * Display item for one related topic within a group in the list built by TopicFocusModel. It
 * reports item type 2 and carries the group's fields next to its topic.
 */
package com.zalbemex.ping.topic.topicdetail.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListResponse
import messagebox.item.MsgItem

@Keep
class RelatedTopicItem : MsgItem, Parcelable {

    /**
     * 每个风向标下的相关话题
     */
    var zenlaRexTopicDTO: ListResponse.ZenlaRexTopicDTO? = null
    var name: String? = null // 风向标名称
    var id: Long = 0 // 风向标Id
    var latestStartTime: Long = 0
    var weights: Long = 0 // 风向标权重

    override fun describeContents() = 0

    /**
     * Only the int 1 is written. createFromParcel reads it back and returns a new empty item, so
     * none of the fields survive parceling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override val itemType: Int
        get() = TYPE_TOPIC

    companion object {
        const val TYPE_TOPIC = 2

        @JvmField
        val CREATOR: Parcelable.Creator<RelatedTopicItem> = object : Parcelable.Creator<RelatedTopicItem> {
            override fun createFromParcel(parcel: Parcel): RelatedTopicItem {
                parcel.readInt()
                return RelatedTopicItem()
            }

            override fun newArray(size: Int) = arrayOfNulls<RelatedTopicItem>(size)
        }
    }
}
