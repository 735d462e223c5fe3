/*
 * Describes one hot topic as delivered through HotTopicsCallback, with view and post counts, a
 * related game name and a tag type.
 */
package com.zalbemex.ping.topic.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TopicHotInfo() : Parcelable {

    var topicId: Long = 0
    var relGameId: Int = 0
    /**
     * Long here, while zenlaRexId in TopicBasic is Int, so copying between them needs a
     * conversion.
     */
    var zenlaRexId: Long = 0
    var zenlaRexTopicType: Int = 0
    var pv: Long = 0
    var postCount: Long = 0
    var topicName: String? = null
    var relatedGameName: String? = null
    var tagType: Long = 0

    companion object {
        const val VANE_TYPE_HOT = 1
        const val VANE_TYPE_CHALLENGE = 2
        /**
         * The TAG_ constants are Long, which matches the type of tagType.
         */
        const val TAG_BOOM = 1L
        const val TAG_HOT = 2L
        const val TAG_RECOMMEND = 3L
        const val TAG_NEW = 4L

        @JvmField
        val CREATOR: Parcelable.Creator<TopicHotInfo> =
            object : Parcelable.Creator<TopicHotInfo> {
                override fun createFromParcel(parcel: Parcel): TopicHotInfo {
                    parcel.readInt()
                    return TopicHotInfo()
                }
                override fun newArray(size: Int): Array<TopicHotInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int and no fields, and CREATOR reads it back into a default TopicHotInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
