package com.zalbemex.ping.post.publish.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zalbemex.ping.post.api.model.pojo.MomentPostVoteInfoDTO
import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO
import com.zalbemex.ping.post.api.model.pojo.UserGameAssetAchievement
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.video.api.LocalVideo

@Keep
open class PostSubmit : Parcelable {

    /**
     * Only amend reads this, as the id of the post to update. Publish ignores it.
     */
    var postId: Long = 0

    var content: String = ""

    /**
     * Read-only and never reassigned here. Empty lists give empty image, video and topic lists in
     * the request.
     */
    val imageList: List<PublishImageItem> = ArrayList()

    val videoList: List<LocalVideo> = ArrayList()

    val topicIdList: List<Topic> = ArrayList()

    var isShowPOI: Boolean = false

    var poiName: String = ""

    var poiCity: String = ""

    var longitude: Float = 0F

    var latitude: Float = 0F

    var source: Int = 0

    var userGameAssetAchievement:UserGameAssetAchievement?=null

    var albumId: Long = 0 // 相册id

    var customTagList: List<UserCustomTagInfoDTO> = arrayListOf()

    var roleType: String = ""

    var votedInfo: MomentPostVoteInfoDTO?=null

    /**
     * Null when the post is tied to no moment. Only publish copies it into the request; amend
     * leaves it out.
     */
    var momentId: Long? = null
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class PostSubmitCreator : Parcelable.Creator<PostSubmit> {
        override fun createFromParcel(parcel: Parcel): PostSubmit {
            parcel.readInt()
            return PostSubmit()
        }
        override fun newArray(size: Int): Array<PostSubmit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSubmit> = PostSubmitCreator()
    }

}
