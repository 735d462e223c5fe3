/*
 * Mutable holder for one like or dislike record, with every number defaulting to 0: the comment,
 * reply and post ids, the target user, counts and type codes.
 */
package com.zalbemex.ping.messagebox.pojo

import com.zalbemex.ping.post.api.model.pojo.UserInfo

class PraiseInfo {

    // 实际点赞/踩的功能右id
    var commentId: Long = 0
    var replyId: Long = 0

    // 点赞/踩目标用户相关信息
    var replyUserDTO: UserInfo? = null

    // 帖子id
    var postId: Long = 0

    var likeCount: Long = 0
    var unlikeCount: Long = 0

    var userLikeStatus: Long = 0

    var targetType: Long = 0
    var attitudeType: Int = 0

    // 动作类型
    var actionType: Int = 0
}
