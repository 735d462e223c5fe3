/*
 * Extends TopicBasic with display and editing data such as a cover, a post count and a start/end
 * index pair. It copies itself field by field through clone. clone() builds a fresh Topic and
 * fills it from this one, and clear uses the same copy path with a new Topic as the source.
 */
package com.zalbemex.ping.topic.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.commonobject.recommend.FeedTrace

@Keep
open class Topic() : TopicBasic() {
    var coverUrl: String? = null
    /**
     * -1 in both indexes is what a new Topic holds, so after clear both read -1.
     */
    var startIndex: Int = -1
    var endIndex: Int = -1
    var postCount: Int = 0
    var feedTrace: FeedTrace? = null
    var topicTreeStatus: Int = 0
    var childTopicList: ChildTopicDTO? = null

    /**
     * Returns Topic rather than TopicBasic, so callers get the subtype without a cast.
     */
    override fun clone(): Topic {
        val topic = Topic()
        topic.clone(this)

        return topic
    }

    /**
     * Back to a new Topic's values, so an edit in progress (name, start and end index) is dropped.
     */
    fun clear() {
        clone(Topic())
    }

    override fun clone(topic: TopicBasic) {
        super.clone(topic)

        // With a plain TopicBasic source, only the base fields change. For example, cloning a
        // TopicBasic with topicId 5 sets topicId to 5 but keeps this object's coverUrl and
        // indexes.
        if (topic is Topic) {
            this.coverUrl = topic.coverUrl
            this.startIndex = topic.startIndex
            this.endIndex = topic.endIndex
            this.postCount = topic.postCount
            // feedTrace is copied through cloneTrace, but childTopicList below is assigned
            // directly, so both topics share one ChildTopicDTO.
            this.feedTrace = topic.feedTrace?.cloneTrace()
            this.topicTreeStatus = topic.topicTreeStatus
            this.childTopicList = topic.childTopicList
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }


    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            parcel.readInt()
            return Topic()
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }
}
