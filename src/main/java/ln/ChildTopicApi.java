package ln;

import com.zalbemex.ping.post.base.model.pojo.ping_community.child.ListRequest;
import com.zalbemex.ping.post.base.model.pojo.ping_community.child.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The child topics of a topic, a page at a time after lastTopicId.
 */
public interface ChildTopicApi {
    @BusinessType("ping-community")
    @POST("/api/ping-community.topic.child.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);
}
