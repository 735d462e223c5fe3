/*
 * Declares one POST call that sends an UpdateRequest body to the community post update endpoint
 * and returns a Call for the UpdateResponse, tagged with the community business type.
 */
package braderel;

import com.zalbemex.ping.post.amend.model.ping_community.post.base.UpdateRequest;
import com.zalbemex.ping.post.amend.model.ping_community.post.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PostUpdateApi {
    /**
     * 更新帖子
     */
    @POST("/api/ping-community.post.base.update?df=adat&ver=1.0.3")
    @BusinessType("ping-community")
    Call<UpdateResponse> update(@Body UpdateRequest request);
}
