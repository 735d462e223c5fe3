/*
 * Holds one on/off flag per recommendation scene. Each flag defaults to true, so an instance built
 * without data has all four scenes enabled.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class RecSceneHideTimeConfig : Parcelable {

    var newHomeRec: Boolean = true // 帖子流
    var detailTopicRec: Boolean = true // 话题推荐流
    var topicTabFollowingTopicFeedRec: Boolean = true // 话题流tab 关注tab推荐部分
    var detailPostRec: Boolean = true // 详情页评论区

    /**
     * createFromParcel reads the single marker int that writeToParcel writes and returns a new
     * instance. Every flag therefore comes back true, whatever was set before parceling.
     */
    companion object CREATOR : Parcelable.Creator<RecSceneHideTimeConfig> {
        override fun createFromParcel(parcel: Parcel): RecSceneHideTimeConfig {
            parcel.readInt()
            return RecSceneHideTimeConfig()
        }

        override fun newArray(size: Int): Array<RecSceneHideTimeConfig?> {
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
