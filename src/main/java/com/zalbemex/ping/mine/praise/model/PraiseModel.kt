/*
 * Fetches one page of a user's praised posts through the PostApi service from Axis, passing
 * selfState through unchanged to the API call.
 */
package com.zalbemex.ping.mine.praise.model

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.ListResponse
import com.r2.diablo.arch.componnent.axis.Axis
import rx.Observable

class PraiseModel {

    /** 请求点赞列表 */
    fun getUserPraisePostList(
        biubiuId: Long,
        page: Int,
        size: Int,
        selfState: Boolean
    ): Observable<ListResponse.Result> {
        return Axis.getService(PostApi::class.java).getUserPraisePostList(biubiuId, page, size, selfState)
    }
}
