/*
 * Interface whose implementation the framework builds from its annotations; BaseServiceImpl wraps
 * it and builds the requests.
 */
package com.zalbemex.ping.downloads.data.api.service.ping_server.biupackages;

import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.AutoDownloadListRequest;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.AutoDownloadListResponse;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchRequest;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * Both calls go to the ping-server business type and post their request object as the body;
     * the query string fixes df and ver on every call.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.biupackages.base.downPatch?df=adat&ver=1.0.0")
    Call<DownPatchResponse> downPatch(@Body DownPatchRequest request);

    /**
     * Sends the packages on the device so the server can pick which games to update or download by
     * itself.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.biupackages.base.autoDownloadList?df=adat&ver=1.0.0")
    Call<AutoDownloadListResponse> autoDownloadList(@Body AutoDownloadListRequest request);
}
