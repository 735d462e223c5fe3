/*
 * Keeps a followed user's row data in step with its follow button: each status change is written
 * into dto.relation and broadcast as a UserFollowStatus carrying the shared session state, the new
 * status and the fragment's mBiuBiuId.
 */
package com.zalbemex.ping.relation.follow

import app.session.SessionState
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.zalbemex.ping.relation.UserFollowStatus
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import eventbus.EventBus2

/**
 * 关注按钮状态监听
 */
class FollowButtonListener(
    val dto: ListResponse.UserFollowDTO,
    val sessionState: SessionState,
    val fragment: FollowListFragment
) : UserFollowBtn.OnStatusChangeListener {

    override fun onStatusChanged(currentStatus: Int) {
        dto.relation = currentStatus
        EventBus2.getDefault().post(
            UserFollowStatus(
                sessionState,
                currentStatus,
                fragment.mBiuBiuId
            )
        )
    }

}
