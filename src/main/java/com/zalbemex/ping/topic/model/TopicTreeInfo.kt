/*
 * Carries the display data of one topic-tree entry: position, id, name, icon, color and post
 * number, all with non-null defaults.
 */
package com.zalbemex.ping.topic.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class TopicTreeInfo() : Parcelable {

    var index: Int = 0
    var topicId: Long = 0
    var topicName: String = ""
    var topicIcon: String = ""
    var topicColor: String = ""
    /**
     * Post number is kept as a String here, while TopicHotInfo holds postCount as a Long.
     */
    var topicPostNum: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Because the companion is named CREATOR, Kotlin emits the static CREATOR field that Android
     * reads. It reads back one int and returns a default TopicTreeInfo.
     */
    companion object CREATOR : Parcelable.Creator<TopicTreeInfo> {
        override fun createFromParcel(parcel: Parcel): TopicTreeInfo {
            parcel.readInt()
            return TopicTreeInfo()
        }

        override fun newArray(size: Int): Array<TopicTreeInfo?> {
            return arrayOfNulls<TopicTreeInfo>(size)
        }
    }
}
