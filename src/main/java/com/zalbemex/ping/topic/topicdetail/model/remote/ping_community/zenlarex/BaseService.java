package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.zenlarex;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {
    /**
     * The path spells zenlaRex with a capital V, unlike this package name; keep it as written. The
     * request goes as the POST body.
     */
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.zenlaRex.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);

}
