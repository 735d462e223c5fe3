/*
 * Holds a post's rank number, rank icon URL and related topic. The Parcelable part writes one
 * marker int and reads it back into a blank instance, so after a Parcel trip rankNum is 0 and both
 * references are null.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.topic.model.TopicBasic

@Keep
class PostRank : Parcelable {

    var rankNum : Int = 0
    var rankIconUrl : String? = null
    var rankTopicInfo: TopicBasic? = null

    companion object CREATOR : Parcelable.Creator<PostRank> {
        override fun createFromParcel(parcel: Parcel): PostRank {
            parcel.readInt()
            return PostRank()
        }

        override fun newArray(size: Int): Array<PostRank?> {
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
