/*
 * Fetches one page of a user's posts from the PostApi found through ServiceLocator and returns
 * that Observable unchanged, with no schedulers set.
 */
package app.post2

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import rx.Observable
import service.ServiceLocator

class UserPostRepository {
    fun fetchUserPosts(biubiuId: Long, page: Int, size: Int): Observable<FeedPostListResponse> {
        return ServiceLocator.get(PostApi::class.java).getUserPostList(biubiuId, page, size)
    }
}
