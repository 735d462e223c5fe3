/*
 * Tracks one user's like state on a post, along with a like count and an attitude code. clone
 * copies every field into a new instance, so the copy can change on its own.
 */
package com.zalbemex.ping.post.api.model.pojo

import java.io.Serializable

class PostLikeInfo : Serializable {
    var postId: Long = 0
    var userId: Long = 0
    var fragmentId: Int = 0
    var likeEd = false

    var likeCount = 0

    /**
     * 0 没有表态 1 点赞 2点踩
     */
    var attitudeType: Int = 1

    /**
     * Maps likeEd to an action code: true gives 1, which matches STATUS_LIKE_ED, and false gives
     * 2, which matches STATUS_UN_LIKE.
     */
    fun getActionType(): Int {
        return if (likeEd) 1 else 2
    }

    companion object {
        const val STATUS_LIKE_ED = 1
        const val STATUS_UN_LIKE = 2
    }

    fun clone(): PostLikeInfo {
        val postLike = PostLikeInfo()
        postLike.postId = postId
        postLike.userId = userId
        postLike.likeEd = likeEd
        postLike.likeCount = likeCount
        postLike.attitudeType = attitudeType
        postLike.fragmentId = fragmentId

        return postLike
    }
}
