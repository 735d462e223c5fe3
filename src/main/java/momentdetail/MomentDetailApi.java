/*
 * Declares one POST call that sends a ListRequest as the body and answers with the moment details
 * as a ListResponse, tagged with its business type.
 */
package momentdetail;

import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListRequest;
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The details of the moments whose ids are given.
 */
public interface MomentDetailApi {
    /**
     * The path and query string are fixed by the annotation, so every request carries the same
     * version parameter; nothing is sent until the Call runs.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.detail.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);
}
