/*
 * Five methods follow one pattern: each creates a fresh request, copies its arguments into
 * request.data and passes the request to a single ShareService proxy. That proxy is the only state
 * the enum keeps between calls. Each method hands back the delegate's NGCall as given, so running
 * the call and handling its response are up to the caller.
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
import com.zalbemex.ping.common.maga.dto.Page;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton over ShareService: each method builds its request from the arguments.
 */
public enum ShareServiceImpl {
    INSTANCE;

    /**
     * Built when the enum class is initialised, on first use of INSTANCE, and then reused by every
     * method.
     */
    private final ShareService delegate = DiablobaseData.getInstance().createMasoXInterface(ShareService.class);

    public NGCall<ShareResponse> share(int type) {
        // Each call gets a new request, so no two callers share one; the next line writes into
        // request.data, which must already exist once the request is constructed.
        ShareRequest request = new ShareRequest();
        request.data.type = type;
        return delegate.share(request);
    }

    public NGCall<InstallResponse> install(String shareIdentifie, int actId, long shareBiuId) {
        InstallRequest request = new InstallRequest();
        // Values are copied unchanged; nothing is checked here, so whatever the caller gives
        // reaches the request.
        request.data.shareIdentifie = shareIdentifie;
        request.data.actId = actId;
        request.data.shareBiuId = shareBiuId;
        return delegate.install(request);
    }

    public NGCall<CashingPrizeResponse> cashingPrize(Integer id) {
        CashingPrizeRequest request = new CashingPrizeRequest();
        request.data.id = id;
        return delegate.cashingPrize(request);
    }

    public NGCall<MobileCheckInResponse> mobileCheckIn(int id, String mobile, int type) {
        MobileCheckInRequest request = new MobileCheckInRequest();
        request.data.id = id;
        request.data.mobile = mobile;
        request.data.type = type;
        return delegate.mobileCheckIn(request);
    }

    public NGCall<MyPrizeListResponse> myPrizeList(Page page) {
        MyPrizeListRequest request = new MyPrizeListRequest();
        // A new Page() asks for page 1 with 10 items.
        request.data.page = page;
        return delegate.myPrizeList(request);
    }
}
