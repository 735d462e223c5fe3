/*
 * Record of a user's current follow status code, plus a private session state.
 */
package com.zalbemex.ping.relation

import app.session.SessionState
import base.BaseRecord

class UserFollowStatus(
    private val userFollow: SessionState,
    val curStatus: Int,
    val biuBiuId: Long
) : BaseRecord()
