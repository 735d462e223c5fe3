/*
 * Declares two Retrofit-style POST endpoints under the biudict base path that feed the event
 * table's filters. areaList returns the server-area tabs, and operationStatusList returns the
 * operation statuses. Their response types, AreaListResponse and OperationStatusListResponse, are
 * the ones GameEventModel turns into EventFilter lists, copying each entry's id and name. Both
 * carry the ping-server business type and the shared df and ver query values.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.biudict;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.AreaListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.OperationStatusListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base.OperationStatusListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface BaseService {

    /**
     * 加载开服表区服Tab列表
     */
    @POST("/api/ping-server.biudict.base.areaList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<AreaListResponse> areaList(
        @Body AreaListRequest request
    );

    /**
     * 加载开服表状态列表
     */
    @POST("/api/ping-server.biudict.base.operationStatusList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<OperationStatusListResponse> operationStatusList(
        @Body OperationStatusListRequest request
    );

}
