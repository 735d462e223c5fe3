/*
 * Fetches one page of a user's posts by looking up the PostApi service through Axis on each call
 * and returning its Observable.
 */
package com.zalbemex.ping.mine.dynamic.model

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.r2.diablo.arch.componnent.axis.Axis
import rx.Observable

class MineDynamicModel {

    /** 加载个人帖子列表 */
    fun getUserPostList(biubiuId: Long, page: Int, size: Int): Observable<FeedPostListResponse> {
        return Axis.getService(PostApi::class.java).getUserPostList(biubiuId, page, size)
    }
}
