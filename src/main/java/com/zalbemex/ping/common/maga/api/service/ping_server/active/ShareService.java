/*
 * Declares five POST calls of the share campaign, each annotated with the ping-server business
 * type and the same query string, sending its request model as the body and returning a Call typed
 * to the matching response. Each of these request models creates its Data in its constructor, so
 * callers set fields on it before passing it in.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.active;

import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.CashingPrizeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.CashingPrizeResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.InstallRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.InstallResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MobileCheckInRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MobileCheckInResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MyPrizeListResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.ShareRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.ShareResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The share campaign: report a share or an install that came from one, and the prizes won.
 */
public interface ShareService {

    /**
     * Reports a share; ShareRequest carries only type.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.share.share?df=adat&ver=1.0.0")
    Call<ShareResponse> share(@Body ShareRequest request);

    /**
     * Reports an install tied to a share through shareIdentifie, actId and shareBiuId.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.share.install?df=adat&ver=1.0.0")
    Call<InstallResponse> install(@Body InstallRequest request);

    /**
     * Cashes one prize by id; the answer's cashingResult reads false when unset.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.share.cashingPrize?df=adat&ver=1.0.0")
    Call<CashingPrizeResponse> cashingPrize(@Body CashingPrizeRequest request);

    /**
     * Sends id, mobile and type together; all three are wrappers or a string, so any can be null.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.share.mobileCheckIn?df=adat&ver=1.0.0")
    Call<MobileCheckInResponse> mobileCheckIn(@Body MobileCheckInRequest request);

    /**
     * Fetches one page by Page; the answer holds Pagination, the prize list and per-type counts.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.share.myPrizeList?df=adat&ver=1.0.0")
    Call<MyPrizeListResponse> myPrizeList(@Body MyPrizeListRequest request);
}
