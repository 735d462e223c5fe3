/*
 * Model for one page of feed posts, carrying paging and count flags, topic tree data and a status
 * state. It has a helper that tags the page's posts with a shared refresh id.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zalbemex.ping.topic.model.TopicTreeNode

import java.util.UUID

@Keep
class FeedPostListResponse : Parcelable {

    var hasFollow = false

    /**
     * 是否有下一页
     */
    var hasNextPage = false

    /**
     * 用户帖子总数
     */
    var userPostCount: Long = 0L

    /**
     * 帖子列表
     */
    var postList: MutableList<FeedPostDetail>? = null

    /**
     * 话题树相关
     */
    var topicTreeNode: TopicTreeNode? = null

    var infoStatusState: InfoStatusState? = null

    /**
     * Generates one random UUID per call and writes it to every post currently in postList, so all
     * posts of one page share an id and a later call replaces it. A null list is skipped.
     */
    fun refreshId() {
        val refreshId = UUID.randomUUID().toString()
        postList?.run {
            for (item in this) {
                item.refreshId = refreshId
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedPostListResponse> = object : Parcelable.Creator<FeedPostListResponse> {
            override fun createFromParcel(source: Parcel): FeedPostListResponse {
                val feedPostListResponse = FeedPostListResponse()
                source.readInt()
                return feedPostListResponse
            }

            override fun newArray(size: Int): Array<FeedPostListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
