/*
 * Declares two remote POST calls to the ping-community video upload endpoints, each sending its
 * request object as the body and returning a Call for the matching response type.
 */
package app.video.upload;

import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.CreateRequest;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.CreateResponse;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.RefreshRequest;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.RefreshResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface VideoUploadApi {

    @BusinessType("ping-community")
    @POST("/api/ping-community.post.video.upLoad.create?df=adat&ver=1.0.0")
    Call<CreateResponse> create(@Body CreateRequest request);

    /**
     * Shares the create call's business tag, data format and version query; only the path and the
     * request and response types differ.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.post.video.upLoad.refresh?df=adat&ver=1.0.0")
    Call<RefreshResponse> refresh(@Body RefreshRequest request);
}
