/*
 * Declares one POST call that sends a MyApplyRequest body to the group myApply endpoint and
 * returns a Call for the MyApplyResponse, tagged with the server business type.
 */
package qualabex;

import com.zalbemex.ping.active.api.model.ping_server.group.base.MyApplyRequest;
import com.zalbemex.ping.active.api.model.ping_server.group.base.MyApplyResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MyApplyApi {
    /**
     * 我的申请
     */
    @POST("/api/ping-server.group.base.myApply?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<MyApplyResponse> myApply(@Body MyApplyRequest request);
}
