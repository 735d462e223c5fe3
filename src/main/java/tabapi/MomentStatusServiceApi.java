/*
 * Declares a single remote call: check posts a CheckRequest as the body and returns a Call that
 * yields the CheckResponse.
 */
package tabapi;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status.CheckRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status.CheckResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Whether the moments tab is on for this user.
 */
public interface MomentStatusServiceApi {
    /**
     * Each check goes to this fixed path, with its query string as written, under the business
     * type named in the annotation.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.tab.status.check?df=adat&ver=1.0.0")
    Call<CheckResponse> check(@Body CheckRequest request);
}
