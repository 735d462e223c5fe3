/*
 * Declares the gateway call that publishes a tag the user typed. The request object goes out as
 * the POST body, and the returned Call yields a PublishResponse.
 */
package customtag;

import com.zalbemex.ping.post.tag.model.ping_community.moment.custom.tag.PublishRequest;
import com.zalbemex.ping.post.tag.model.ping_community.moment.custom.tag.PublishResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Publishes a tag the user typed for a moment post.
 */
public interface CustomTagApi {
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.custom.tag.publish?df=adat&ver=1.0.0")
    Call<PublishResponse> publish(@Body PublishRequest request);
}
