/*
 * Holds the core identity fields of a topic and copies them between instances. Topic subclasses it
 * and adds its own fields to the same clone path. Parcel support writes a single int.
 */
package com.zalbemex.ping.topic.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.CallSuper
import androidx.annotation.Keep

@Keep
open class TopicBasic() : Parcelable {
    var topicId: Long = 0
    var relGameId: Int = 0
    var topicName: String = ""
    var zenlaRexId: Int = 0
    var zenlaRexTopicType: Int = 0
    /**
     * Default 0 equals RECOMMEND_TYPE_CONTENT among the constants below.
     */
    var recommendType: Int = 0

    open fun clone(): TopicBasic {
        val topic = TopicBasic()
        topic.clone(this)

        return topic
    }

    @CallSuper
    open fun clone(topic: TopicBasic) {
        this.topicId = topic.topicId
        this.relGameId = topic.relGameId
        this.topicName = topic.topicName
        this.zenlaRexId = topic.zenlaRexId
        this.zenlaRexTopicType = topic.zenlaRexTopicType
        this.recommendType = topic.recommendType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(0x1)
    }

    companion object {
        const val RECOMMEND_TYPE_CONTENT = 0
        const val RECOMMEND_TYPE_RECENT = 1
        const val RECOMMEND_TYPE_WIND_VANE = 2
        @JvmField
        val CREATOR: Parcelable.Creator<TopicBasic> = object : Parcelable.Creator<TopicBasic> {
            // Reads back the single int and returns a new TopicBasic with default values.
            override fun createFromParcel(parcel: Parcel): TopicBasic {
                parcel.readInt()
                return TopicBasic()
            }

            override fun newArray(size: Int): Array<TopicBasic?> = arrayOfNulls(size)
        }
    }
}
