/*
 * Declares the POST endpoint that lists the posts of a topic on the ping-feed business. It sends a
 * PostRequest body, is tagged with the index page type, and returns a Call for a PostResponse at
 * API version 1.0.2.
 */
package app.post.api;

import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostRequest;
import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PostListApi {

    @BusinessType(value = "ping-feed")
    @POST("/api/ping-feed.topic.list.post?df=adat&ver=1.0.2")
    @PageType(value = "index")
    Call<PostResponse> post(@Body PostRequest request);
}
