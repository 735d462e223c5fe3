/*
 * Fetches one page of posts a user has praised. Each call resolves PostApi from ServiceLocator and
 * returns its Observable unchanged.
 */
package post.praise

import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.ListResponse
import service.ServiceLocator
import rx.Observable

class PraisePostRepository {
    fun loadPraisePosts(
        biubiuId: Long,
        page: Int,
        size: Int,
        selfState: Boolean
    ): Observable<ListResponse.Result> {
        val api = ServiceLocator.getService(PostApi::class.java)
        // No scheduler is applied here, so the caller decides which threads subscribe and observe.
        return api.getUserPraisePostList(biubiuId, page, size, selfState)
    }
}
