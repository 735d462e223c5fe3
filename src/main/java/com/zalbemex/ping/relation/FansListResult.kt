/*
 * Event carrying a possibly null fans-list result for user biuBiuId.
 */
package com.zalbemex.ping.relation

import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse
import base.BaseRecord

class FansListResult (val result: ListResponse.Result?,  val biuBiuId: Long) : BaseRecord()
