/*
 * Describes the ping-user post endpoints for detail, publish, pre-publish check, delete and
 * search, each as a POST call. Each method sends its request model as the body and returns a Call
 * typed to the matching response model. Every endpoint carries business type ping-user and, unlike
 * the two information-flow services, no page type.
 */
package com.zalbemex.ping.im.post.api.service.ping_user.post;

import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DeleteV2Request;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DeleteV2Response;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DetailRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DetailResponse;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishPreCheckRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishPreCheckResponse;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Request;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Response;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.SearchRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.SearchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The publish and delete calls target the V2 paths, so they use the V2 request and response
 * models, not plain ones.
 */
public interface BaseService {

    /**
     * 查询详情
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.detail?df=adat&ver=1.0.0")
    Call<DetailResponse> detail(@Body DetailRequest request);

    /**
     * 发布
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.publishV2?df=adat&ver=1.0.0")
    Call<PublishV2Response> publishV2(@Body PublishV2Request request);

    /**
     * 发布前预检查
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.publishPreCheck?df=adat&ver=1.0.0")
    Call<PublishPreCheckResponse> publishPreCheck(@Body PublishPreCheckRequest request);

    /**
     * 删除
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.deleteV2?df=adat&ver=1.0.0")
    Call<DeleteV2Response> deleteV2(@Body DeleteV2Request request);

    /**
     * Search has no description; it posts a SearchRequest and returns a SearchResponse under the
     * same business type.
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.search?df=adat&ver=1.0.0")
    Call<SearchResponse> search(@Body SearchRequest request);

}
