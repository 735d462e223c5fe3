/*
 * Describes one topic tab: its name, topic id, linked game, tag type, counters and further ids.
 * Like the other models here, it parcels only a marker int, so a tab rebuilt from a Parcel has
 * null names and zero ids and counters.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TopicTab : Parcelable {
    /**
     * tab名称
     */
    var topicName: String? = null

    /**
     * topicId
     */
    var topicId: Long = 0

    var relatedGameName: String? = null
    var relGameId = 0L

    /**
     * 0-无   1-聚合帖子   2-全部帖子    3-短视频   4-电竞 5-话题 6-活动 7-角色圈
     */
    var tagType: Long = 0


    var postCount: Long = 0

    var pv: Long = 0
    var unreadCount: Long = 0
    var zenlaRexTopicType: Int = 0
    var zenlaRexId: Long = 0

    companion object CREATOR : Parcelable.Creator<TopicTab> {
        /**
         * The marker is consumed before a default tab is returned. That tab has tagType 0, which
         * is the code listed for none.
         */
        override fun createFromParcel(parcel: Parcel): TopicTab {
            parcel.readInt()
            return TopicTab()
        }

        override fun newArray(size: Int): Array<TopicTab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
