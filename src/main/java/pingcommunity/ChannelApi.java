/*
 * Declares one POST call that sends a ListRequest as the body and answers with a ListResponse of
 * channels, tagged with its business type.
 */
package pingcommunity;

import com.zalbemex.boom.powerpage.api.model.pojo.ping_community.channel.ListRequest;
import com.zalbemex.boom.powerpage.api.model.pojo.ping_community.channel.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The local channels of a city.
 */
public interface ChannelApi {

    /**
     * The order of the two annotations does not matter; nothing is sent until the returned Call is
     * run.
     */
    @POST("/api/ping-community.channel.list?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<ListResponse> list(@Body ListRequest body);
}
