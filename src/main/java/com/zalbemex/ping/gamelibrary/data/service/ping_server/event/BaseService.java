/*
 * Declares the single POST endpoint for the event table's data list. The ListResponse it returns
 * is the type GameEventModel.loadList maps into time-header and event rows. These ListRequest and
 * ListResponse classes live in the event package, separate from the tag package's classes of the
 * same names.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.event;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface BaseService {

    /**
     * 加载开服表数据列表
     */
    @POST("/api/ping-server.event.base.list?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ListResponse> list(
        @Body ListRequest request
    );

}
