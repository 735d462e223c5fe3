/*
 * Declares the POST endpoint on the ping-community business that lists a user's fans. It sends a
 * ListRequest body, is tagged with the index page type, and returns a Call for a ListResponse.
 */
package app.relation.api;

import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListRequest;
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FansListApi {
    @POST("/api/ping-community.user.fans.list?df=adat&ver=1.0.0")
    @PageType("index")
    @BusinessType("ping-community")
    Call<ListResponse> list(@Body ListRequest request);
}
