/*
 * Holds one user's follow relation and display data, and maps the relation code to the follow
 * request that the follow button should send next.
 */
package com.zalbemex.ping.mine.model.pojo

import com.zalbemex.ping.mine.widget.UserFollowBtn
import java.util.HashMap

class UserFollow {
    var relation: Int = 0//关注关系
    var biubiuId: Long = 0//用户的biubiuId
    var userName: String? = null//用户昵称
    var userIcon: String? = null//用户头像
    var mExtraLogMap: HashMap<String, String?>? = null
    var spmC: String = ""

    @get:UserFollowBtn.FollowRequestStatus
    val requestStatus: Int
        get() {
            // Followed (1) and mutual (3) relations give a cancel request; unfollowed (0) and
            // followed-me (2) give a follow request.
            if (relation == RELATION_FOLLOWED || relation == RELATION_FOLLOWED_EACH) {
                return REQUEST_STATUS_FOLLOW_CANCEL
            }
            return REQUEST_STATUS_FOLLOW
        }

    companion object {
        const val RELATION_UN_FOLLOWED = 0//未关注
        const val RELATION_FOLLOWED = 1//已关注
        const val RELATION_FOLLOWED_ME = 2//关注我
        const val RELATION_FOLLOWED_EACH = 3//相互关注

        const val REQUEST_STATUS_FOLLOW = 1
        const val REQUEST_STATUS_FOLLOW_CANCEL = 0
    }
}
