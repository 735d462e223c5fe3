/*
 * Declares a Retrofit-style HTTP interface whose one method posts a GetRequest body to the notice
 * get endpoint and returns a Call of GetResponse. The path carries df and ver query parameters.
 */
package app.notice.api;

import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface NoticeApi {
    @POST("/api/ping-server.notice.base.get?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<GetResponse> get(@Body GetRequest request);
}
