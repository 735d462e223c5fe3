/*
 * Record carrying a possibly null follow-list result for user biuBiuId.
 */
package com.zalbemex.ping.relation

import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse
import base.BaseRecord

class FollowListResult (
    val result: ListResponse.Result?,
    val biuBiuId:Long
): BaseRecord()
