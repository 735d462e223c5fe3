/*
 * Declares one POST call that sends a ListRequest body to the user like-post list endpoint, with
 * df and ver fixed in the query, and returns a Call for a ListResponse.
 */
package app.post.like;

import com.zalbemex.ping.post.api.model.pojo.ListResponse;
import com.zalbemex.ping.post.base.model.pojo.ListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface LikedPostApi {

    @BusinessType("ping-interaction")
    @PageType("index")
    @POST("/api/ping-interaction.user.like.post.list?df=adat&ver=1.0.1")
    Call<ListResponse> list(@Body ListRequest req);

}
