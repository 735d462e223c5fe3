/*
 * Holds a post's related topics and a map from topic id to game id, with a clone that copies both
 * into fresh containers. Parcelling writes only a marker int, so createFromParcel returns an
 * instance with an empty list and map.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.topic.model.Topic

@Keep
class ContentRel : Parcelable {
    var topicList = mutableListOf<Topic>()

    // key：话题id
    // value：话题绑定的游戏Id
    var topicGameRel = mutableMapOf<Long, Int>()

    /**
     * Shallow copy: the new list holds the same Topic objects, so editing one of them shows
     * through both copies.
     */
    fun clone(): ContentRel {
        val contentRel = ContentRel()
        for (topic in topicList) {
            contentRel.topicList.add(topic)
        }
        contentRel.topicGameRel.putAll(topicGameRel)
        return contentRel
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ContentRel> {
        override fun createFromParcel(parcel: Parcel): ContentRel {
            parcel.readInt()
            return ContentRel()
        }

        override fun newArray(size: Int): Array<ContentRel?> {
            return arrayOfNulls(size)
        }
    }
}
