/*
 * Holds everything the user has entered for a post, so it can be parcelled and read back by
 * PostSubmitCreator. The list fields are declared as read-only vals but start as ArrayLists, and
 * the creator fills them by casting to MutableList. The writer and the reader must therefore list
 * the same fields in the same order. Adding a field means changing both sides at the same
 * position.
 */
package com.zalbemex.ping.post.publish.model.pojo

import android.net.Uri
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
     * amend passes this as the id of the post to update; it stays 0 for a post that has not been
     * given one.
     */
    var postId: Long = 0

    var content: String = ""

    /**
     * The list is read-only through its type but mutable underneath, and createFromParcel appends
     * to this same instance.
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
     * Nullable and written with writeValue, so null survives a round trip. publish copies it into
     * the request.
     */
    var momentId: Long? = null
    override fun describeContents(): Int = 0
    /**
     * The marker int, then every field in declaration order; createFromParcel reads them back in the
     * same order. Each image of imageList is written field by field, as PublishImageItem is no
     * Parcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeLong(postId)
        out.writeString(content)
        // The count comes first so the reader knows how many images to rebuild with repeat.
        out.writeInt(imageList.size)
        imageList.forEach {
            out.writeInt(it.itemType)
            out.writeParcelable(it.uri, flags)
            out.writeString(it.path)
            out.writeString(it.url)
            out.writeInt(it.width)
            out.writeInt(it.height)
            out.writeInt(it.status)
            out.writeString(it.videoId)
        }
        // readTypedList fills the existing videoList and topicIdList instances rather than
        // replacing them.
        out.writeTypedList(videoList)
        out.writeTypedList(topicIdList)
        // The Boolean is stored as 1 or 0 and read back as true only for 1.
        out.writeInt(if (isShowPOI) 1 else 0)
        out.writeString(poiName)
        out.writeString(poiCity)
        out.writeFloat(longitude)
        out.writeFloat(latitude)
        out.writeInt(source)
        out.writeParcelable(userGameAssetAchievement, flags)
        out.writeLong(albumId)
        // Read back with createTypedArrayList, which makes a new list, so a null result falls back
        // to an empty list.
        out.writeTypedList(customTagList)
        out.writeString(roleType)
        out.writeParcelable(votedInfo, flags)
        out.writeValue(momentId)
    }

    class PostSubmitCreator : Parcelable.Creator<PostSubmit> {
        override fun createFromParcel(parcel: Parcel): PostSubmit {
            parcel.readInt()
            return PostSubmit().apply {
                postId = parcel.readLong()
                content = parcel.readString() ?: ""
                repeat(parcel.readInt()) {
                    (imageList as MutableList).add(PublishImageItem().apply {
                        itemType = parcel.readInt()
                        uri = parcel.readParcelable(Uri::class.java.classLoader)
                        path = parcel.readString()
                        url = parcel.readString()
                        width = parcel.readInt()
                        height = parcel.readInt()
                        status = parcel.readInt()
                        videoId = parcel.readString()
                    })
                }
                parcel.readTypedList(videoList as MutableList, LocalVideo.CREATOR)
                parcel.readTypedList(topicIdList as MutableList, Topic.CREATOR)
                isShowPOI = parcel.readInt() == 1
                poiName = parcel.readString() ?: ""
                poiCity = parcel.readString() ?: ""
                longitude = parcel.readFloat()
                latitude = parcel.readFloat()
                source = parcel.readInt()
                userGameAssetAchievement = parcel.readParcelable(UserGameAssetAchievement::class.java.classLoader)
                albumId = parcel.readLong()
                customTagList = parcel.createTypedArrayList(UserCustomTagInfoDTO.CREATOR) ?: arrayListOf()
                roleType = parcel.readString() ?: ""
                votedInfo = parcel.readParcelable(MomentPostVoteInfoDTO::class.java.classLoader)
                // readValue gives a boxed Long, or null when null was written.
                momentId = parcel.readValue(Long::class.java.classLoader) as Long?
            }
        }
        override fun newArray(size: Int): Array<PostSubmit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSubmit> = PostSubmitCreator()
    }

}
