/*
 * Declares the two favorite endpoints for the network layer. Each method posts its request object
 * as the body and returns a Call that the caller still has to run.
 */
package com.zalbemex.ping.favorite.api.service.ping_user.user;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.ListRequest;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.ListResponse;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.PublishRequest;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.PublishResponse;

/**
 * The user's favorites.
 */
public interface FavoriteService {

    /**
     * The BusinessType tag routes the call to the ping-user service; the df and ver query
     * parameters are fixed parts of the path.
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.favorite.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);

    /**
     * Same routing as list; the request's op decides whether the favorite is added or removed.
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.favorite.publish?df=adat&ver=1.0.0")
    Call<PublishResponse> publish(@Body PublishRequest request);
}
