/*
 * Declares one POST call for the standings collection. The CollectionRequest becomes the request
 * body and a CollectionResponse comes back in a Call. The query string fixes df and ver, and
 * BusinessType tags the call as ping-user.
 */
package standings;

import com.zalbemex.ping.mine.api.model.ping_user.user.standings.CollectionRequest;
import com.zalbemex.ping.mine.api.model.ping_user.user.standings.CollectionResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface StandingsCollectionApi {

    @BusinessType("ping-user")
    @POST("/api/ping-user.user.standings.collection?df=adat&ver=1.1.0")
    Call<CollectionResponse> collection(@Body CollectionRequest request);
}
